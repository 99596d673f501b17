/*
 * Builds the Swing input form for an order-point calculation and turns its text fields and combo
 * boxes into numbers and enum choices for the normal, gamma or discrete calculation. Three titled
 * sections sit side by side, each in its own scroll pane. The cost and service level section
 * changes its rows at run time: the calc mode and service level type listeners first strip the
 * optional rows with deletePanel and then re-add them through checkCalcMode, checkServiceLevel and
 * checkQuantityCheckbox, while the checkbox listener swaps rows 6 and 7 directly. The static parse
 * helpers show an error dialog and throw IllegalArgumentException on bad input, so their callers
 * only have to stop. storeSettings sends the same set of values to the ParameterStorage instance,
 * and setLoadedValues reads them back from a SettingsLoader.
 */
package view;

import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import lookandfeel.MyLookAndFeelChanger;

import model.CalcModeEnum;
import model.CalculationMethodEnum;
import model.ChosenDeficitEnum;
import model.DistributionLevelEnum;
import model.GammaDistributionAlgorithm;
import model.NormalDistributionAlgorithm;
import model.ServiceLevelEnum;

import belsario.Main;

import persistence.ParameterStorage;
import persistence.SettingsLoader;

import resource.Resource;

public class InputParameterPanel extends JPanel {
	
	/**
	 * Singletons fetched when the object is built; mainView is repainted after each row change and
	 * gives the calculate button the result panel and the registered input panel.
	 */
	MainView mainView = MainView.getInstance();
	LayoutHelper layoutHelper = LayoutHelper.getInstance();

	ResultPanel resultPanel;

	JPanel contentPanel;
	JPanel demandPanel;
	JPanel deliveryTimePanel;
	JPanel serviceLevelPanel;
	JPanel executionPanel;
	JPanel calculatedValuesPanel;
	JPanel explanationPanel;
	/**
	 * Reused for each of the three wrappers, so after construction it refers only to the service
	 * level pane.
	 */
	JScrollPane scrollPane;
	
	JLabel calculationMethodLabel;
	JLabel calculateQLabel;
	JLabel roundValueLabel;
	JLabel expectedValueDemandLabel;
	JLabel standardDeviationDemandLabel;
	JLabel expectedValueDeliveryTimeLabel;
	JLabel standardDeviationDeliveryTimeLabel;
	JLabel serviceLevelValueLabel;
	JLabel storageCostsLabel;
	JLabel fixedCostsLabel;
	JLabel orderPointValueLabel;
	JLabel deviationLabel;
	JLabel orderQuantityValueLabel;
	JLabel chosenDeficitLabel;

	JTextField expectedValueDemandInputField;
	JTextField standardDeviationDemandInputField;
	JTextField expectedValueDeliveryTimeInputField;
	JTextField standardDeviationDeliveryTimeInputField;
	JTextField serviceLevelValueInputField;
	
	/**
	 * Field initializers run before the constructor body, so buildInputFields later replaces this
	 * "0" field with an empty one; an empty order point still parses to 0.
	 */
	JTextField orderPointValueInputField = new JTextField("0", 5);
	JTextField roundValueInputField;

	JComboBox<ServiceLevelEnum> serviceLevelTypeComboBox;
	JComboBox<DistributionLevelEnum> distributionTypeComboBox;
	JComboBox<ChosenDeficitEnum> chosenDeficitComboBox;
	JComboBox<CalcModeEnum> calcModeComboBox;
	JComboBox<CalculationMethodEnum> calculationMethodComboBox;

	JCheckBox calculateQCheckBox;

	/**
	 * Never reassigned, so these three start at "0"; the calculate button and storeSettings read
	 * them even while they are not placed in the panel.
	 */
	JTextField storageCostsInputField = new JTextField("0", 5);
	JTextField fixedCostsInputField = new JTextField("0", 5);
	JTextField deviationValueInputField = new JTextField("0", 5);
	JTextField deliveryTimeInputField;

	JTextField bestOrderPointInputField;
	JTextField bestOrderPointDeficitInputField;
	JTextField orderQuantityValueInputField;
	JLabel explanationInputField;

	ServiceLevelEnum serviceLevel;
	DistributionLevelEnum distributionLevel;

	JTable calculatedValuesTable;

	GridBagLayout serviceLevelPanelLayout;

	NormalDistributionAlgorithm normalDistributionAlgorithm;
	GammaDistributionAlgorithm gammaDistributionAlgorithm;

 	/**
 	 * initialize has to run first so that the grid layout is set before buildInputFields adds the
 	 * three scroll panes.
 	 */
 	public InputParameterPanel(JPanel contentPanel) {
 		this.contentPanel = contentPanel;
		initialize();
		buildInputFields();
	}

	private void initialize() {

		// initialize the inputParameter-panel
		GridLayout inputParameterPanelLayout = new GridLayout(1, 2);
		this.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "Eingabeparameter", TitledBorder.CENTER, TitledBorder.TOP, null, null));
		// With a non-zero row count GridLayout ignores the column count, so the three panes added
		// below become three equal columns in a single row.
		this.setLayout(inputParameterPanelLayout);

	}

	private void buildInputFields() {

		// demand
		demandPanel = new JPanel();
		demandPanel.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "Bedarf", TitledBorder.CENTER, TitledBorder.TOP, null, null));
		GridBagLayout demandPanelLayout = new GridBagLayout();
		// Only two columns hold components: labels in column 0 and inputs in column 1.
		demandPanelLayout.columnWidths = new int[] {5, 5, 5};
		demandPanelLayout.rowHeights = new int[] {5, 5, 5};
		demandPanelLayout.columnWeights = new double[] {0.0, 0.0, Double.MIN_VALUE};
		demandPanelLayout.rowWeights = new double[] {0.0, 0.0, 0.0, Double.MIN_VALUE};
		demandPanel.setLayout(demandPanelLayout);
		layoutHelper.addComponent(this, demandPanelLayout, demandPanel, 0, 0, 1, 1, 0.0, 0.0);
		// A borderless scroll pane lets each section scroll on its own when the window is smaller
		// than its content.
		scrollPane = new JScrollPane(demandPanel);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		add(scrollPane);
		expectedValueDemandLabel = new JLabel("Erwartungswert");
		layoutHelper.addComponent(demandPanel, demandPanelLayout, expectedValueDemandLabel, 0, 0, 1, 1, 0.0, 0.0);
		expectedValueDemandInputField = new JTextField(10);
		layoutHelper.addComponent(demandPanel, demandPanelLayout, expectedValueDemandInputField, 1, 0, 1, 1, 0.0, 0.0);
		standardDeviationDemandLabel = new JLabel("Standardabweichung");
		layoutHelper.addComponent(demandPanel, demandPanelLayout, standardDeviationDemandLabel, 0, 1, 1, 1, 0.0, 0.0);
		standardDeviationDemandInputField = new JTextField(10);
		layoutHelper.addComponent(demandPanel, demandPanelLayout, standardDeviationDemandInputField, 1, 1, 1, 1, 0.0, 0.0);
		roundValueLabel = new JLabel("Stellen nach dem Komma");
		layoutHelper.addComponent(demandPanel, demandPanelLayout, roundValueLabel, 0, 4, 1, 1, 0.0, 0.0);
		roundValueInputField = new JTextField(10);
		// Default of five decimal places; if the user clears the field, parseTextFieldtoInt
		// returns 20 instead.
		roundValueInputField.setText("5");
		layoutHelper.addComponent(demandPanel, demandPanelLayout, roundValueInputField, 1, 4, 1, 1, 0.0, 0.0);

		// delivery time
		deliveryTimePanel = new JPanel();
		deliveryTimePanel.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "Lieferzeit", TitledBorder.CENTER, TitledBorder.TOP, null, null));
		GridBagLayout deliveryTimePanelLayout = new GridBagLayout();
		deliveryTimePanelLayout.columnWidths = new int[] {5, 5, 5};
		deliveryTimePanelLayout.rowHeights = new int[] {5, 5, 5};
		deliveryTimePanelLayout.columnWeights = new double[] {0.0, 0.0, 0.0, Double.MIN_VALUE};
		deliveryTimePanelLayout.rowWeights = new double[] {0.0, 0.0, 0.0, Double.MIN_VALUE};
		deliveryTimePanel.setLayout(deliveryTimePanelLayout);
		layoutHelper.addComponent(this, deliveryTimePanelLayout, deliveryTimePanel, 0, 1, 1, 1, 0.0, 0.0);
		scrollPane = new JScrollPane(deliveryTimePanel);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		add(scrollPane);
		expectedValueDeliveryTimeLabel = new JLabel("Erwartungswert");
		layoutHelper.addComponent(deliveryTimePanel, deliveryTimePanelLayout, expectedValueDeliveryTimeLabel, 0, 0, 1, 1,
				0.0, 0.0);
		expectedValueDeliveryTimeInputField = new JTextField(5);
		layoutHelper.addComponent(deliveryTimePanel, deliveryTimePanelLayout, expectedValueDeliveryTimeInputField, 1, 0, 1,
				1, 0.0, 0.0);
		standardDeviationDeliveryTimeLabel = new JLabel("Standardabweichung");
		layoutHelper.addComponent(deliveryTimePanel, deliveryTimePanelLayout, standardDeviationDeliveryTimeLabel, 0, 1, 1,
				1, 0.0, 0.0);
		standardDeviationDeliveryTimeInputField = new JTextField(5);
		layoutHelper.addComponent(deliveryTimePanel, deliveryTimePanelLayout, standardDeviationDeliveryTimeInputField, 1,
				1, 1, 1, 0.0, 0.0);

		// Button to execute calculation
		JButton calculateButton = new JButton("Berechnen", Resource.ACCEPT);
		// Each click creates a fresh result table and fresh algorithm objects, then branches on
		// the distribution type. A distribution matching none of the three branches does nothing.
		calculateButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {	
				
				// The table is created first so that both algorithm objects receive the new table
				// and the result panel's tableModel.
				calculatedValuesTable = mainView.resultPanel.initializeResultTable();
				normalDistributionAlgorithm = new NormalDistributionAlgorithm(mainView.inputParameterPanel, calculatedValuesTable, mainView.resultPanel.tableModel);
				gammaDistributionAlgorithm = new GammaDistributionAlgorithm(mainView.inputParameterPanel, calculatedValuesTable, mainView.resultPanel.tableModel);
				
				// The normal and gamma branches pass the same argument list and differ only in the
				// algorithm object. Arguments are evaluated left to right, so the first bad field
				// shows its dialog and throws before later fields are read and before any
				// calculation starts.
				if (distributionTypeComboBox.getSelectedItem() == DistributionLevelEnum.Normalverteilung) {
					try {
						normalDistributionAlgorithm.calculateBestOrderPoint(
								parseTextFieldtoDouble(expectedValueDemandInputField, expectedValueDemandLabel),
								parseTextFieldtoDouble(standardDeviationDemandInputField, standardDeviationDemandLabel),
								parseTextFieldtoDouble(expectedValueDeliveryTimeInputField, expectedValueDeliveryTimeLabel),
								parseTextFieldtoDouble(standardDeviationDeliveryTimeInputField, standardDeviationDeliveryTimeLabel),
								parseTextFieldtoDouble(serviceLevelValueInputField, serviceLevelValueLabel, 1),
								parseTextFieldtoDouble(storageCostsInputField, storageCostsLabel),
								parseTextFieldtoDouble(fixedCostsInputField, fixedCostsLabel),
								parseTextFieldtoDouble(orderPointValueInputField, orderPointValueLabel),
								parseTextFieldtoDouble(deviationValueInputField, deviationLabel),
								parseTextFieldtoDouble(orderQuantityValueInputField, orderQuantityValueLabel),
								(ServiceLevelEnum) serviceLevelTypeComboBox.getSelectedItem(),
								(DistributionLevelEnum) distributionTypeComboBox.getSelectedItem(),
								(ChosenDeficitEnum) chosenDeficitComboBox.getSelectedItem(),
								(CalcModeEnum) calcModeComboBox.getSelectedItem(),
								(CalculationMethodEnum) calculationMethodComboBox.getSelectedItem(),
								calculateQCheckBox.isSelected(),
								parseTextFieldtoInt(roundValueInputField, roundValueLabel));
					} catch (IllegalArgumentException ex) {
						// Exception has been treated before, no further treatment needed
					}
				}
				else if (distributionTypeComboBox.getSelectedItem() == DistributionLevelEnum.Gammaverteilung) {
					try {
						gammaDistributionAlgorithm.calculateBestOrderPoint(
								parseTextFieldtoDouble(expectedValueDemandInputField, expectedValueDemandLabel),
								parseTextFieldtoDouble(standardDeviationDemandInputField, standardDeviationDemandLabel),
								parseTextFieldtoDouble(expectedValueDeliveryTimeInputField, expectedValueDeliveryTimeLabel),
								parseTextFieldtoDouble(standardDeviationDeliveryTimeInputField, standardDeviationDeliveryTimeLabel),
								parseTextFieldtoDouble(serviceLevelValueInputField, serviceLevelValueLabel, 1),
								parseTextFieldtoDouble(storageCostsInputField, storageCostsLabel),
								parseTextFieldtoDouble(fixedCostsInputField, fixedCostsLabel),
								parseTextFieldtoDouble(orderPointValueInputField, orderPointValueLabel),
								parseTextFieldtoDouble(deviationValueInputField, deviationLabel),
								parseTextFieldtoDouble(orderQuantityValueInputField, orderQuantityValueLabel),
								(ServiceLevelEnum) serviceLevelTypeComboBox.getSelectedItem(),
								(DistributionLevelEnum) distributionTypeComboBox.getSelectedItem(),
								(ChosenDeficitEnum) chosenDeficitComboBox.getSelectedItem(),
								(CalcModeEnum) calcModeComboBox.getSelectedItem(),
								(CalculationMethodEnum) calculationMethodComboBox.getSelectedItem(),
								calculateQCheckBox.isSelected(),
								parseTextFieldtoInt(roundValueInputField, roundValueLabel));
					} catch (IllegalArgumentException ex) {
						// Exception has been treated before, no further treatment needed
					}
				}
				else if (distributionTypeComboBox.getSelectedItem() == DistributionLevelEnum.Diskreteverteilung) {
					// This check is needed because parseTextFieldtoDouble turns an empty field
					// into 0 without a message, so the discrete path would otherwise go on with 0.
					if (serviceLevelValueInputField.getText().equals("")) {
						JOptionPane.showMessageDialog(null, "Der Wert des Servicegrades muss angegeben werden!",
								"Fehler", JOptionPane.ERROR_MESSAGE);
						return;
					}
					try {
						// Only the service level is passed on, bounded below 1 by the maxValue
						// overload; the distribution listener has disabled the demand and delivery
						// time inputs for this case.
						Object[] args = {parseTextFieldtoDouble(serviceLevelValueInputField, serviceLevelValueLabel, 1)};
						Main.main(args);
					} catch (IllegalArgumentException ex) {
						// Exception has been treated before, no further treatment needed
					}
				}
			}
			
			
		});
		layoutHelper.addComponent(deliveryTimePanel, deliveryTimePanelLayout, calculateButton, 0, 4, 1, 1, 0.0, 0.0);

		// button to reset input values
		JButton resetButton = new JButton("Zurücksetzen", Resource.RESET);
		resetButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// No field is cleared here: the current content panel is removed and
				// MainView.initializeFields does the rebuilding, after which the zoom is applied.
				mainView.remove(contentPanel);
				mainView.initializeFields();
				MyLookAndFeelChanger.getInstance().zoom(120);
				
			} // - actionPerformed
		});
		layoutHelper.addComponent(deliveryTimePanel, deliveryTimePanelLayout, resetButton, 1, 4, 1, 1, 0.0, 0.0);

		// service level
		serviceLevelPanel = new JPanel();
		serviceLevelPanel.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "Kostensätze und Servicelevel", TitledBorder.CENTER, TitledBorder.TOP, null, null));
		// Row plan of this grid: 0 calc mode, 1 service level value or order point, 2 service
		// level type, 3 distribution, 4 deficit, 5 calculate-Q checkbox, 6 order quantity or
		// storage costs, 7 fixed costs, 8 calculation method or deviation, 9 calculation method
		// when deviation takes row 8. deletePanel clears rows 1 and 5 to 9 and the listeners
		// refill them.
		serviceLevelPanelLayout = new GridBagLayout();
		serviceLevelPanelLayout.columnWidths = new int[] {5, 5, 5};
		serviceLevelPanelLayout.rowHeights = new int[] {5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5};
		serviceLevelPanelLayout.columnWeights = new double[] {0.0, 0.0, Double.MIN_VALUE};
		serviceLevelPanelLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
				Double.MIN_VALUE};
		serviceLevelPanel.setLayout(serviceLevelPanelLayout);
		layoutHelper.addComponent(this, serviceLevelPanelLayout, serviceLevelPanel, 0, 2, 1, 1, 0.0, 0.0);
		scrollPane = new JScrollPane(serviceLevelPanel);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		add(scrollPane);

		// calc mode
		JLabel resultLabel = new JLabel("Steuerungsgrößen");
		layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, resultLabel, 0, 0, 1, 1, 0.0, 0.0);
		// The box starts on the enum's first constant; no listener is registered yet, so this
		// selection rebuilds no rows.
		calcModeComboBox = new JComboBox<CalcModeEnum>(CalcModeEnum.values());
		layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, calcModeComboBox, 1, 0, 1, 1, 0.0, 0.0);
		// service level value
		serviceLevelValueLabel = new JLabel("Servicegrad");
		// Row 1 starts with the service level value whatever the initial calc mode is; only a
		// later selection changes it.
		layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, serviceLevelValueLabel, 0, 1, 1, 1, 0.0, 0.0);
		serviceLevelValueInputField = new JTextField(10);
		layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, serviceLevelValueInputField, 1, 1, 1, 1, 0.0, 0.0);
		// service level type
		JLabel serviceLevelTypeLabel = new JLabel("Art");
		layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, serviceLevelTypeLabel, 0, 2, 1, 1, 0.0, 0.0);
		serviceLevelTypeComboBox = new JComboBox<ServiceLevelEnum>(ServiceLevelEnum.values());
		layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, serviceLevelTypeComboBox, 1, 2, 1, 1, 0.0,
				0.0);

		// ZUSATZWERTE!
		calculateQLabel = new JLabel("Q berechnen");
		// The optional components below are created here but not placed; they appear only when a
		// listener or check method adds them to the grid.
		calculateQCheckBox = new JCheckBox();
		calculationMethodLabel = new JLabel("Fehlmenge");
		calculationMethodComboBox = new JComboBox<CalculationMethodEnum>(CalculationMethodEnum.values());

		// orderPoint
		orderPointValueLabel = new JLabel("Bestellpunkt");
		// Replaces the "0" field from the field initializer with an empty one.
		orderPointValueInputField = new JTextField(5);

		// orderQuantity
		orderQuantityValueLabel = new JLabel("Bestellmenge");
		orderQuantityValueInputField = new JTextField(5);

		// storageCosts
		storageCostsLabel = new JLabel("Lagerkostensatz");

		// fixedCosts
		fixedCostsLabel = new JLabel("Fixe Kosten");

		// deviation
		deviationLabel = new JLabel("Abweichung ε");

		// Each branch clears the optional rows, puts the matching control into row 1 (service
		// level value for best order point, order point for service level mode) and lets
		// checkServiceLevel restore rows 5 to 8 for Beta. chosenDeficitComboBox is created further
		// down in this method, which works because the listener only runs on selection events
		// after construction.
		calcModeComboBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				if (calcModeComboBox.getSelectedItem() == CalcModeEnum.Bestorderpoint) {

					deletePanel();

					// Re-enables boxes that the BetaOptimal or discrete branches may have locked.
					if (serviceLevelTypeComboBox.isEnabled() == false) {
						serviceLevelTypeComboBox.setEnabled(true);
					}
					if (chosenDeficitComboBox.isEnabled() == false) {
						chosenDeficitComboBox.setEnabled(true);
					}

					// serviceLevelValue
					layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, serviceLevelValueLabel, 0, 1, 1, 1,
							0.0, 0.0);
					layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, serviceLevelValueInputField, 1, 1, 1,
							1, 0.0, 0.0);	
					// For Beta, checkServiceLevel restores the rows deletePanel removed; for other
					// types the optional rows stay empty here.
					checkServiceLevel();

					mainView.repaint();
					mainView.setVisible(true);
				}

				else if (calcModeComboBox.getSelectedItem() == CalcModeEnum.Servicelevel) {

					deletePanel();

					if (serviceLevelTypeComboBox.isEnabled() == false) {
						serviceLevelTypeComboBox.setEnabled(true);
					}
					if (chosenDeficitComboBox.isEnabled() == false) {
						chosenDeficitComboBox.setEnabled(true);
					}

					// bestOrderPoint
					layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, orderPointValueLabel, 0, 1, 1, 1,
							0.0, 0.0);
					layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, orderPointValueInputField, 1, 1, 1, 1,
							0.0, 0.0);
					checkServiceLevel();

					mainView.repaint();
					mainView.setVisible(true);
				}

			}
		});

		// Rebuilds the optional rows for the chosen type. Beta shows the checkbox, rows 6 and 7 by
		// checkbox state and the calculation method in row 8. Alpha shows only row 1. BetaOptimal
		// fixes the calc mode, deficit and Q, then adds deviation in row 8 and the calculation
		// method in row 9.
		serviceLevelTypeComboBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				if (serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.Beta) {

					// Varianten von BETA num.

					deletePanel();
					// Restores row 1, which deletePanel removed, according to the current calc
					// mode.
					checkCalcMode();

					// calculateQ
					layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, calculateQLabel, 0, 5, 1, 1, 0.0, 0.0);
					layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, calculateQCheckBox, 1, 5, 1, 1, 0.0, 0.0);

					// Re-enabled because the BetaOptimal branch disables the checkbox.
					if (calculateQCheckBox.isEnabled() == false) {
						calculateQCheckBox.setEnabled(true);
					}

					// storageCosts/fixedCosts/orderQuantity depending on calculateQCheckBox
					checkQuantityCheckbox();

					// calculationmethod
					layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, calculationMethodLabel, 0, 8, 1, 1, 0.0,
							0.0);
					layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, calculationMethodComboBox, 1, 8, 1, 1,
							0.0, 0.0);

					// Unconditionally re-enables the three boxes that the BetaOptimal branch
					// locks.
					chosenDeficitComboBox.setEnabled(true);
					serviceLevelTypeComboBox.setEnabled(true);
					calcModeComboBox.setEnabled(true);

					mainView.repaint();
					mainView.setVisible(true);

				}

				else if (serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.Alpha) {

					// Alpha num.
					deletePanel();
					// Alpha needs nothing beyond row 1, so only checkCalcMode runs.
					checkCalcMode();

					chosenDeficitComboBox.setEnabled(true);
					serviceLevelTypeComboBox.setEnabled(true);
					calcModeComboBox.setEnabled(true);

					mainView.repaint();
					mainView.validate();
					mainView.setVisible(true);
				}

				else if (serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.BetaOptimal) {

					// Optimal
					deletePanel();

					if (serviceLevelTypeComboBox.isEnabled() == false) {
						serviceLevelTypeComboBox.setEnabled(true);
					}
					if (chosenDeficitComboBox.isEnabled() == false) {
						chosenDeficitComboBox.setEnabled(true);
					}

					// Selecting the mode runs the calc mode listener, which clears the optional
					// rows again and places the service level value in row 1; this branch adds
					// nothing to row 1 itself. The box is locked only after that.
					calcModeComboBox.setSelectedItem(CalcModeEnum.Bestorderpoint);
					calcModeComboBox.setEnabled(false);
					// While BetaOptimal is chosen, the deficit is fixed to Mit_Defizit and cannot
					// be changed.
					chosenDeficitComboBox.setSelectedItem(ChosenDeficitEnum.Mit_Defizit);
					chosenDeficitComboBox.setEnabled(false);

					// calculate Q
					layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, calculateQLabel, 0, 5, 1, 1, 0.0, 0.0);
					layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, calculateQCheckBox, 1, 5, 1, 1, 0.0, 0.0);

					// storagecosts/fixedcosts/orderquantity depending on calculateQ
					checkQuantityCheckbox();
					// If the box was unchecked, checkQuantityCheckbox has just added the order
					// quantity row, and checking it now fires the item listener, which swaps that
					// row for storage and fixed costs. If it was already checked, no item event
					// fires and the cost rows just added stay.
					calculateQCheckBox.setSelected(true);
					calculateQCheckBox.setEnabled(false);

					// deviation

					layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, deviationLabel, 0, 8, 1, 1, 0.0, 0.0);
					// Deviation takes row 8 here, which moves the calculation method down to row
					// 9.
					layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, deviationValueInputField, 1, 8, 1, 1, 0.0, 0.0);

					// calculationMethod

					layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, calculationMethodLabel, 0, 9, 1, 1, 0.0, 0.0);
					layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, calculationMethodComboBox, 1, 9, 1, 1, 0.0, 0.0);

					mainView.repaint();
					mainView.setVisible(true);

				}

			}
		});

		// Toggling Q swaps rows 6 and 7. Checked: storage and fixed costs fill rows 6 and 7.
		// Unchecked: both are hidden and reset to "0", and order quantity returns to row 6 unless
		// the type is Alpha. Components are removed one by one instead of through deletePanel, so
		// rows 1, 5 and 8 stay as they are.
		calculateQCheckBox.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {

				if (calculateQCheckBox.isSelected()) {

					// orderquantity
					if (orderQuantityValueLabel != null) {
						// Removed first so that row 6 is free for the storage costs.
						serviceLevelPanel.remove(orderQuantityValueLabel);
					}

					if (orderQuantityValueInputField != null) {
						serviceLevelPanel.remove(orderQuantityValueInputField);
					}

					if (calculateQLabel == null) {
						layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, calculateQLabel, 0, 5, 1, 1, 0.0, 0.0);
					}
					if (calculateQCheckBox == null) {
						layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, calculateQCheckBox, 1, 5, 1, 1, 0.0, 0.0);
					}

					// storage costs
					layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, storageCostsLabel, 0, 6, 1, 1, 0.0, 0.0);
					layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, storageCostsInputField, 1, 6, 1, 1, 0.0,
							0.0);
					// fixed costs
					layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, fixedCostsLabel, 0, 7, 1, 1, 0.0, 0.0);
					layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, fixedCostsInputField, 1, 7, 1, 1, 0.0, 0.0);

				}

				else if (calculateQCheckBox.isSelected() == false) {

					// orderquantity
					if (orderQuantityValueLabel != null) {
						serviceLevelPanel.remove(orderQuantityValueLabel);
					}

					if (orderQuantityValueInputField != null) {
						serviceLevelPanel.remove(orderQuantityValueInputField);
					}

					// storage costs
					if (storageCostsLabel != null) {
						serviceLevelPanel.remove(storageCostsLabel);
					}

					if (storageCostsInputField != null) {
						// Resetting to "0" before hiding keeps a value typed earlier out of the
						// calculation, which still reads this field while it is hidden.
						storageCostsInputField.setText("0");
						serviceLevelPanel.remove(storageCostsInputField);
					}

					// fixed costs
					if (fixedCostsLabel != null) {
						serviceLevelPanel.remove(fixedCostsLabel);
					}

					if (fixedCostsInputField != null) {
						fixedCostsInputField.setText("0");
						serviceLevelPanel.remove(fixedCostsInputField);
					}

					if (calculateQLabel == null) {
						layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, calculateQLabel, 0, 5, 1, 1, 0.0, 0.0);
					}
					if (calculateQCheckBox == null) {
						layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, calculateQCheckBox, 1, 5, 1, 1, 0.0, 0.0);
					}


					// orderquantity input depending on serviceLevelType-comboBox
					if (serviceLevelTypeComboBox.getSelectedItem() != ServiceLevelEnum.Alpha) {

						// Alpha never shows the quantity row, so unchecking under Alpha leaves
						// rows 6 and 7 empty.
						layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, orderQuantityValueLabel, 0, 6, 1, 1, 0.0,
								0.0);
						layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, orderQuantityValueInputField, 1, 6, 1, 1,
								0.0, 0.0);

					}
				}

				mainView.repaint();
				mainView.setVisible(true);

			}

		});

		// Distribution type component
		JLabel distributionTypeLabel = new JLabel("Verteilung");
		layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, distributionTypeLabel, 0, 3, 1, 1, 0.0, 0.0);
		distributionTypeComboBox = new JComboBox<DistributionLevelEnum>(DistributionLevelEnum.values());
		layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, distributionTypeComboBox, 1, 3, 1, 1, 0.0,
				0.0);

		// The discrete distribution disables the four demand and delivery time inputs, forces
		// best-order-point mode with Alpha (each selection runs that box's listener and rebuilds
		// the rows), then locks both boxes and hides the deficit controls. Any other distribution
		// undoes the enabling and hiding but keeps the current selections. chosenDeficitLabel is
		// assigned later in this method, which works because events only arrive after
		// construction.
		distributionTypeComboBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				if (distributionTypeComboBox.getSelectedItem() == DistributionLevelEnum.Diskreteverteilung) {
					expectedValueDemandInputField.setEnabled(false);
					standardDeviationDemandInputField.setEnabled(false);
					expectedValueDeliveryTimeInputField.setEnabled(false);
					standardDeviationDeliveryTimeInputField.setEnabled(false);
					
					calcModeComboBox.setSelectedItem(CalcModeEnum.Bestorderpoint);
					serviceLevelTypeComboBox.setSelectedItem(ServiceLevelEnum.Alpha);
					
					// The boxes are disabled only after the selections, because the Alpha and calc
					// mode listeners re-enable them while they run.
					calcModeComboBox.setEnabled(false);
					serviceLevelTypeComboBox.setEnabled(false);
					
					// Hidden rather than removed, so row 4 keeps its place and comes back with the
					// same selection.
					chosenDeficitLabel.setVisible(false);
					chosenDeficitComboBox.setVisible(false);
				} else {
					expectedValueDemandInputField.setEnabled(true);
					standardDeviationDemandInputField.setEnabled(true);
					expectedValueDeliveryTimeInputField.setEnabled(true);
					standardDeviationDeliveryTimeInputField.setEnabled(true);
					calcModeComboBox.setEnabled(true);
					serviceLevelTypeComboBox.setEnabled(true);
					chosenDeficitLabel.setVisible(true);
					chosenDeficitComboBox.setVisible(true);
				}

				mainView.repaint();
				mainView.setVisible(true);

			}

		});

		// chosen deficit
		chosenDeficitLabel = new JLabel("Defizit");
		layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, chosenDeficitLabel, 0, 4, 1, 1, 0.0, 0.0);
		chosenDeficitComboBox = new JComboBox<ChosenDeficitEnum>(ChosenDeficitEnum.values());
		layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, chosenDeficitComboBox, 1, 4, 1, 1, 0.0,
				0.0);

	}// - buildInputFields()

	/**
	 * Writes the stored numbers back as text, then restores the selections. A changed selection
	 * runs that box's listener, so the order matters: the distribution goes first because it may
	 * force mode and type, the service level type comes after the calc mode because its listener
	 * reads the mode through checkCalcMode, and the checkbox comes last because its listener reads
	 * the type. The checkbox fires only when its state actually changes.
	 */
	public void setLoadedValues(SettingsLoader loader) {
		ParameterStorage loadedParameterStorage = loader.getParameterStorage();
		// toPlainString writes no exponent, e.g. 0.00010 for 1.0E-4, so parseTextFieldtoDouble
		// accepts every loaded value.
		expectedValueDemandInputField.setText(BigDecimal.valueOf(loadedParameterStorage.getExpectationDemandValue()).toPlainString());
		standardDeviationDemandInputField.setText(BigDecimal.valueOf(loadedParameterStorage.getStandardDeviationDemandValue()).toPlainString());
		expectedValueDeliveryTimeInputField.setText(BigDecimal.valueOf(loadedParameterStorage.getExpectedDeliveryTimeValue()).toPlainString());
		standardDeviationDeliveryTimeInputField.setText(BigDecimal.valueOf(loadedParameterStorage.getStandardDeviationDeliveryTimeValue()).toPlainString());
		serviceLevelValueInputField.setText(BigDecimal.valueOf(loadedParameterStorage.getServiceLevelValue()).toPlainString());
		orderPointValueInputField.setText(BigDecimal.valueOf(loadedParameterStorage.getOrderPointValue()).toPlainString());
		deviationValueInputField.setText(BigDecimal.valueOf(loadedParameterStorage.getDeviationValue()).toPlainString());
		storageCostsInputField.setText(BigDecimal.valueOf(loadedParameterStorage.getStorageCostsValue()).toPlainString());
		fixedCostsInputField.setText(BigDecimal.valueOf(loadedParameterStorage.getFixedCostsValue()).toPlainString());
		orderQuantityValueInputField.setText(BigDecimal.valueOf(loadedParameterStorage.getOrderQuantityValue()).toPlainString());
		// Written as plain digits, which is the only form parseTextFieldtoInt accepts.
		roundValueInputField.setText(Integer.toString(loadedParameterStorage.getRoundValueInputField()));
		
		distributionTypeComboBox.setSelectedItem(loadedParameterStorage.getDistributionLevelType());
		chosenDeficitComboBox.setSelectedItem(loadedParameterStorage.getChosenDeficit());
		calcModeComboBox.setSelectedItem(loadedParameterStorage.getCalcMode());
		calculationMethodComboBox.setSelectedItem(loadedParameterStorage.getCalculationMethod());
		serviceLevelTypeComboBox.setSelectedItem(loadedParameterStorage.getServiceLevelType());
		calculateQCheckBox.setSelected(loadedParameterStorage.isCalculateQuantityCheckBox());
		
	}
	
	/**
	 * Gathers the same values, in the same order, as the calculate button and hands them to the
	 * shared ParameterStorage. A bad field shows its dialog and the IllegalArgumentException
	 * leaves this method uncaught, so initialize is not called and nothing is stored.
	 */
	public void storeSettings() {
		ParameterStorage.getInstance().initialize(
				parseTextFieldtoDouble(expectedValueDemandInputField, expectedValueDemandLabel),
				parseTextFieldtoDouble(standardDeviationDemandInputField, standardDeviationDemandLabel),
				parseTextFieldtoDouble(expectedValueDeliveryTimeInputField, expectedValueDeliveryTimeLabel),
				parseTextFieldtoDouble(standardDeviationDeliveryTimeInputField, standardDeviationDeliveryTimeLabel),
				parseTextFieldtoDouble(serviceLevelValueInputField, serviceLevelValueLabel, 1),
				parseTextFieldtoDouble(storageCostsInputField, storageCostsLabel),
				parseTextFieldtoDouble(fixedCostsInputField, fixedCostsLabel),
				parseTextFieldtoDouble(orderPointValueInputField, orderPointValueLabel),
				parseTextFieldtoDouble(deviationValueInputField, deviationLabel),
				parseTextFieldtoDouble(orderQuantityValueInputField, orderQuantityValueLabel),
				(ServiceLevelEnum) serviceLevelTypeComboBox.getSelectedItem(),
				(DistributionLevelEnum) distributionTypeComboBox.getSelectedItem(),
				(ChosenDeficitEnum) chosenDeficitComboBox.getSelectedItem(),
				(CalcModeEnum) calcModeComboBox.getSelectedItem(),
				(CalculationMethodEnum) calculationMethodComboBox.getSelectedItem(),
				calculateQCheckBox.isSelected(),
				parseTextFieldtoInt(roundValueInputField, roundValueLabel));
	}

	/**
	 * Accepts a comma or a dot as the decimal separator and otherwise only digits, so a minus
	 * sign, spaces or an exponent are rejected. Example: "2,5" becomes "2.5" and returns 2.5; ""
	 * returns 0 with no message; "-3" shows the error dialog naming the label, moves focus to the
	 * field and throws IllegalArgumentException, which callers swallow because the user has
	 * already been told.
	 */
	public static double parseTextFieldtoDouble(JTextField textField, JLabel label) {
				
		double d = 0;
		String stringValue = textField.getText();		
		// Every comma becomes a dot, so "1,000,5" turns into "1.000.5", matches the pattern and
		// then fails in Double.valueOf.
		stringValue = stringValue.replaceAll(",", ".");
		String regex = "[0-9.]+";
			
		if (stringValue.equals("")) {
			return 0;
		} else if (stringValue.matches(regex) == false) {
			JOptionPane.showMessageDialog(null, "Ungültiger Wert eingegeben bei " + label.getText(), "Fehler",
					JOptionPane.ERROR_MESSAGE);
			textField.requestFocus();
			throw new IllegalArgumentException();
		} else {
			try {
				d = Double.valueOf(stringValue);
			} catch (NumberFormatException e) {
				// Digits and dots such as "1..5" pass the pattern but are no number.
				JOptionPane.showMessageDialog(null, "Ungültiger Wert eingegeben bei " + label.getText(), "Fehler",
						JOptionPane.ERROR_MESSAGE);
				textField.requestFocus();
				throw new IllegalArgumentException();
			}
		}
		return d;
	}// - parseTextFieldtoDouble
	
	/**
	 * Same parsing as the overload above, plus an exclusive upper bound with its own message. With
	 * maxValue 1, "0,95" returns 0.95 while "1" or "1.0" are rejected; an empty field still
	 * returns 0, which lies below the bound.
	 */
	public static double parseTextFieldtoDouble(JTextField textField, JLabel label, int maxValue) {
		
		double d = 0;
		String stringValue = textField.getText();		
		stringValue = stringValue.replaceAll(",", ".");
		String regex = "[0-9.]+";			
		if (stringValue.equals("")) {
			return 0;
		} else if (stringValue.matches(regex) == false) {
			JOptionPane.showMessageDialog(null, "Ungültiger Wert eingegeben bei " + label.getText(), "Fehler",
					JOptionPane.ERROR_MESSAGE);
			textField.requestFocus();
			throw new IllegalArgumentException();
		} else {
			try {
				d = Double.valueOf(stringValue);
			} catch (NumberFormatException e) {
				// Digits and dots such as "1..5" pass the pattern but are no number.
				JOptionPane.showMessageDialog(null, "Ungültiger Wert eingegeben bei " + label.getText(), "Fehler",
						JOptionPane.ERROR_MESSAGE);
				textField.requestFocus();
				throw new IllegalArgumentException();
			}
		}
		if(d >= maxValue) {
			JOptionPane.showMessageDialog(null, "Wert zu groß bei " + label.getText(), "Fehler",
					JOptionPane.ERROR_MESSAGE);
			textField.requestFocus();
			throw new IllegalArgumentException();
		}
		return d;
	}// - parseTextFieldtoDouble if maxvalue
	
	/**
	 * Accepts digits only, with no comma handling: "3" gives 3, while "3.0" or "-1" show the error
	 * dialog and throw. An empty field returns 20 rather than 0. A digit string too large for an
	 * int, such as "9999999999", matches the pattern, fails in Integer.valueOf, prints the stack
	 * trace and returns 0.
	 */
	public static int parseTextFieldtoInt(JTextField textField, JLabel label) {
		
		int i = 0;
		String stringValue = textField.getText();
		String regex = "[0-9]+";
			
		if (stringValue.equals("")) {
			return 20;
		} else if (stringValue.matches(regex) == false) {
			JOptionPane.showMessageDialog(null, "Ungültiger Wert eingegeben bei " + label.getText(), "Fehler",
					JOptionPane.ERROR_MESSAGE);
			textField.requestFocus();
			throw new IllegalArgumentException();
		} else {
			try {
				i = Integer.valueOf(stringValue);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		return i;
	}// - int parseTextFieldtoInt

	/**
	 * The parameter shadows the field of the same name, so the value goes into the model of
	 * whichever table the caller passes.
	 */
	public void setData(JTable calculatedValuesTable, Object obj, int row_index, int col_index) {
		calculatedValuesTable.getModel().setValueAt(obj, row_index, col_index);
	}
	
	/**
	 * Removes the components of row 1 and rows 5 to 9 from serviceLevelPanel and leaves rows 0, 2,
	 * 3 and 4 alone. Container.remove does nothing for a component that is not a child, so a
	 * partly filled panel is fine. Callers must re-add row 1 afterwards, or the panel shows
	 * neither the service level nor the order point.
	 */
	private void deletePanel () {
		// orderPoint
		if (orderPointValueLabel != null) {
			serviceLevelPanel.remove(orderPointValueLabel);
		}
		if (orderPointValueInputField != null) {
			serviceLevelPanel.remove(orderPointValueInputField);
		}
		// serviceLevelValue
		if (serviceLevelValueLabel != null) {
			serviceLevelPanel.remove(serviceLevelValueLabel);
		}
		if (serviceLevelValueInputField != null) {
			serviceLevelPanel.remove(serviceLevelValueInputField);
		}
		// deviation
		if (deviationLabel != null) {
			serviceLevelPanel.remove(deviationLabel);
		}
		if (deviationValueInputField != null) {
			serviceLevelPanel.remove(deviationValueInputField);
		}
		// orderQuantity
		if (orderQuantityValueLabel != null) {
			serviceLevelPanel.remove(orderQuantityValueLabel);
		}
		if (orderQuantityValueInputField != null) {
			serviceLevelPanel.remove(orderQuantityValueInputField);
		}
		//calculateQ
		if (calculateQLabel != null) {
			serviceLevelPanel.remove(calculateQLabel);
		}
		if (calculateQCheckBox != null) {
			serviceLevelPanel.remove(calculateQCheckBox);
		}
		// storage costs
		if (storageCostsLabel != null) {
			serviceLevelPanel.remove(storageCostsLabel);
		}
		if (storageCostsInputField != null) {
			serviceLevelPanel.remove(storageCostsInputField);
		}
		// fixed costs
		if (fixedCostsLabel != null) {
			serviceLevelPanel.remove(fixedCostsLabel);
		}
		if (fixedCostsInputField != null) {
			serviceLevelPanel.remove(fixedCostsInputField);
		}
		// calculation method
		if (calculationMethodLabel != null) {
			serviceLevelPanel.remove(calculationMethodLabel);
		}
		if (calculationMethodComboBox != null) {
			serviceLevelPanel.remove(calculationMethodComboBox);
		}
	}
	
	/**
	 * Fills row 1 after deletePanel: the order point in service level mode and the service level
	 * value in best-order-point mode. A mode matching neither branch leaves row 1 empty.
	 */
	private void checkCalcMode() {

		if (calcModeComboBox.getSelectedItem() == CalcModeEnum.Servicelevel) {
			layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, orderPointValueLabel, 0, 1, 1, 1,
					0.0, 0.0);
			layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, orderPointValueInputField, 1, 1, 1, 1,
					0.0, 0.0);
		} else if (calcModeComboBox.getSelectedItem() == CalcModeEnum.Bestorderpoint) {
			layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, serviceLevelValueLabel, 0, 1, 1, 1,
					0.0, 0.0);
			layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, serviceLevelValueInputField, 1, 1, 1,
					1, 0.0, 0.0);
		}
	}
	
	/**
	 * Re-adds rows 5 to 8 for Beta only: the checkbox, then order quantity in row 6 when Q is
	 * unchecked or storage and fixed costs in rows 6 and 7 when it is checked, then the
	 * calculation method in row 8. Other types get no rows here.
	 */
	private void checkServiceLevel() {

		if (serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.Beta) {

			layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, calculateQLabel, 0, 5, 1, 1, 0.0, 0.0);
			layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, calculateQCheckBox, 1, 5, 1, 1, 0.0,
					0.0);

			// Re-enabled because the checkbox stays disabled after the BetaOptimal branch.
			if (calculateQCheckBox.isEnabled() == false) {
				calculateQCheckBox.setEnabled(true);
			}
			if (calculateQCheckBox.isSelected() == false) {

				layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, orderQuantityValueLabel, 0, 6, 1,
						1, 0.0, 0.0);
				layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, orderQuantityValueInputField, 1, 6,
						1, 1, 0.0, 0.0);

			} else if (calculateQCheckBox.isSelected()) {

				// storage costs
				layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, storageCostsLabel, 0, 6, 1, 1, 0.0,
						0.0);
				layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, storageCostsInputField, 1, 6, 1, 1,
						0.0, 0.0);
				// fixed costs
				layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, fixedCostsLabel, 0, 7, 1, 1, 0.0,
						0.0);
				layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, fixedCostsInputField, 1, 7, 1, 1,
						0.0, 0.0);

			}

			layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, calculationMethodLabel, 0, 8, 1, 1,
					0.0, 0.0);
			layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, calculationMethodComboBox, 1, 8, 1, 1,
					0.0, 0.0);

		}

	}

	/**
	 * Fills rows 6 and 7 from the checkbox state, the same rows checkServiceLevel builds, without
	 * touching row 5 or the calculation method. Unchecked: order quantity in row 6 and row 7
	 * empty. Checked: storage costs in row 6 and fixed costs in row 7.
	 */
	private void checkQuantityCheckbox() {

		if (calculateQCheckBox.isSelected() == false) {

			layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, orderQuantityValueLabel, 0, 6, 1, 1, 0.0,
					0.0);
			layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, orderQuantityValueInputField, 1, 6, 1, 1,
					0.0, 0.0);

		} else if (calculateQCheckBox.isSelected()) {

			// storage costs
			layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, storageCostsLabel, 0, 6, 1, 1, 0.0, 0.0);
			layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, storageCostsInputField, 1, 6, 1, 1, 0.0,
					0.0);
			// fixed costs
			layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, fixedCostsLabel, 0, 7, 1, 1, 0.0, 0.0);
			layoutHelper.addComponent(serviceLevelPanel, serviceLevelPanelLayout, fixedCostsInputField, 1, 7, 1, 1, 0.0,
					0.0);

		}

	}
}
