package calvinia;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map.Entry;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import belsario.ChosenDeficitEnum;
import belsario.DiscreteDistributionAlgorithm;

import view.LayoutHelper;

/**
 * Panel containing the results
 */
public class ResultPanel extends JPanel {
	MainView mainView = MainView.getInstance();
	LayoutHelper layoutHelper = LayoutHelper.getInstance();
	InputParameterPanel inputParameterPanel;
	private static ResultPanel instance = null;
	JTable calculatedValuesTable;
	MyTableCellRenderer tableCellRenderer;
	DiscreteDistributionAlgorithm discreteDistributionAlgorithm;
	boolean sporadicDemand;
	boolean bestOrderPointFound;
	String bestOrderPointFormulaString;
	TreeMap<Integer, Double> intervalTemp;
	JLabel valueRange;
	JLabel explanationInputField;
	String explanationFormulasString;
	String explanationValuesString;
	JPanel tabbedPanePanel;
	JPanel formulaPanel;
	JPanel calculatedValuesPanel;
	JPanel explanationPanel;
	JTabbedPane yIntervalTabbedPane;
	JTabbedPane yIntervalTabbedPaneReorderTime;
	Component tabbedPaneComponent;
	int bestOrderPointRow;
	int bestOrderPointValue;
	int minDeficitValue;
	int maxDeficitValue;
	double probabilityValueCumulated;
	double serviceLevelValue;
	JScrollPane scrollPane;
	DefaultTableModel calculatedValuesTableModel;
	GridLayout resultPanelLayout;
	GridBagLayout explanationPanelLayout;
	GridBagLayout calculatedValuesPanelLayout;
	GridBagLayout tabbedPanePanelLayout;
	Vector<Integer> yKeyRowData;

	/**
	 * get the singleton instance of this class
	 * 
	 * @return singleton instance
	 */
	public static synchronized ResultPanel getInstance() {
		// The instance is created lazily under the class lock. The constructor is public, so other
		// instances can still be created directly.
		if (instance == null)
			instance = new ResultPanel();
		return instance;
	}

	/**
	 * Constructor
	 */
	public ResultPanel() {
		initialize();
		buildOutputFields();
	}

	/**
	 * Panel initialization
	 */
	private void initialize() {
		setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "", TitledBorder.CENTER,
				TitledBorder.TOP, null, new Color(0, 0, 0)));
		// Two equal rows hold the values area on top and the calculation steps below.
		resultPanelLayout = new GridLayout(2, 1);
		setLayout(resultPanelLayout);
	}

	/**
	 * Building output fields
	 */
	private void buildOutputFields() {
		// component 1: scrollpane at the top of the resultpanel
		calculatedValuesPanel = new JPanel();
		calculatedValuesPanel.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"),
				"Gesamtnachfrage in der Wiederbeschaffungszeit", TitledBorder.CENTER, TitledBorder.TOP, null,
				new Color(0, 0, 0)));
		calculatedValuesPanelLayout = new GridBagLayout();
		calculatedValuesPanelLayout.columnWidths = new int[3];
		calculatedValuesPanelLayout.rowHeights = new int[3];
		calculatedValuesPanel.setLayout(calculatedValuesPanelLayout);
		layoutHelper.addComponent(this, calculatedValuesPanelLayout, calculatedValuesPanel, 0, 0, 1, 1, 0, 0);
		// This local scroll pane shadows the field, which stays null until one of the add methods
		// builds a table.
		JScrollPane scrollPane = new JScrollPane(calculatedValuesPanel);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		add(scrollPane);
		// component 2: a panel showing the calculation steps
		explanationPanel = new JPanel();
		explanationPanel.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "Rechenschritte",
				TitledBorder.CENTER, TitledBorder.TOP, null, new Color(0, 0, 0)));
		explanationPanelLayout = new GridBagLayout();
		explanationPanelLayout.columnWidths = new int[3];
		explanationPanelLayout.rowHeights = new int[3];
		explanationPanelLayout.columnWeights = new double[] { 0, 0, Double.MIN_VALUE };
		explanationPanelLayout.rowWeights = new double[] { 0, 0, Double.MIN_VALUE };
		explanationPanel.setLayout(explanationPanelLayout);
		layoutHelper.addComponent(this, explanationPanelLayout, explanationPanel, 0, 1, 1, 1, 0, 0);
		explanationInputField = new JLabel();
		layoutHelper.addComponent(explanationPanel, explanationPanelLayout, explanationInputField, 0, 0, 1, 1, 0, 0);
		setVisible(true);
		repaint();
	}

	/**
	 * Adding a tabbed pane component to the ResultPanel
	 * 
	 * @param resultMap
	 *            Tree Map containing y values and respective probability
	 * @param explanationValuesMap
	 *            Tree Map containing Calculation Values of explanations
	 * @param explanationFormulasMap
	 *            Tree Map containing Formulas of explanations
	 * @param chosenDeficit
	 *            the selected deficit model
	 * @return all the correctly put together components
	 */
	public Component addTabbedPaneReorderTime(final TreeMap<Integer, Double> resultMap,
			final TreeMap<Integer, String> explanationValuesMap, final TreeMap<Integer, String> explanationFormulasMap,
			final Object chosenDeficit) {
		// A previous result is removed before the new one is built. On the first call both fields
		// are still null, because buildOutputFields assigns only a local scroll pane, so nothing
		// is removed.
		if (scrollPane != null || calculatedValuesTable != null)
			calculatedValuesPanel.removeAll();
		tabbedPanePanel = new JPanel();
		formulaPanel = new JPanel();
		int rowCounter = 0;
		calculatedValuesTableModel = new DefaultTableModel();
		calculatedValuesTableModel.addColumn("y*");
		calculatedValuesTableModel.addColumn("P{Y*=y*}");
		// TreeMap iterates in ascending key order, so table rows are sorted by y. addRow pads the
		// one-element vector to the column count, and column 1 is filled right after.
		for (Entry<Integer, Double> entry : resultMap.entrySet()) {
			// Fill each row with values
			yKeyRowData = new Vector<Integer>();
			yKeyRowData.add(entry.getKey());
			Double probabilityValue = entry.getValue();
			calculatedValuesTableModel.addRow(yKeyRowData);
			calculatedValuesTableModel.setValueAt(probabilityValue, rowCounter, 1);
			rowCounter++;
		}
		calculatedValuesTable = layoutHelper.createJTableNotEditable(calculatedValuesTableModel);
		// following line prevents you from dragging/reordering the columns
		calculatedValuesTable.getTableHeader().setReorderingAllowed(false);
		// TreeMap.firstKey and lastKey throw on an empty map, so resultMap must not be empty.
		final int yIntervalMinValue = resultMap.firstKey();
		final int yIntervalMaxValue = resultMap.lastKey();
		scrollPane = new JScrollPane(calculatedValuesTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabbedPanePanelLayout = new GridBagLayout();
		tabbedPanePanelLayout.columnWidths = new int[] { 5, 5 };
		tabbedPanePanelLayout.rowHeights = new int[] { 5, 5 };
		tabbedPanePanelLayout.columnWeights = new double[] { 1, 1 };
		tabbedPanePanelLayout.rowWeights = new double[] { 0, Double.MIN_VALUE };
		tabbedPanePanel.setLayout(tabbedPanePanelLayout);
		scrollPane.setPreferredSize(new Dimension(450, 180));
		// Turn off JTable's auto resize
		calculatedValuesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// The sporadic flag is read from MainView on every call, so each table reflects the
		// setting at the time it was built.
		sporadicDemand = mainView.isSporadicValues();
		String valueString;
		// Enum constants are singletons, so identity comparison works even though the parameter is
		// typed Object. Only the no-deficit case with sporadic demand lists the individual values;
		// every other case shows a closed interval.
		if (chosenDeficit == ChosenDeficitEnum.no_deficit) {
			if (sporadicDemand) {
				// With sporadic demand the key set is shown as a list, e.g. "[2, 4, 7]", because
				// the values need not be contiguous.
				valueString = resultMap.keySet().toString();
				valueRange = new JLabel("W(Y*):" + resultMap.keySet());
			} else {
				valueString = "[" + yIntervalMinValue + "," + yIntervalMaxValue + "]";
				valueRange = new JLabel("W(Y*): [" + yIntervalMinValue + "," + yIntervalMaxValue + "]");
			}
		} else {
			valueString = "[" + yIntervalMinValue + "," + yIntervalMaxValue + "]";
			valueRange = new JLabel("W(Y*): [" + yIntervalMinValue + "," + yIntervalMaxValue + "]");
		}

		layoutHelper.addComponent(tabbedPanePanel, tabbedPanePanelLayout, valueRange, 0, 0, 1, 1, 0, 0);
		layoutHelper.addComponent(tabbedPanePanel, tabbedPanePanelLayout, scrollPane, 0, 1, 1, 1, 1, 1);
		// Calculation steps:
		valueRange.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// maxDeficitValue is read when the label is clicked, not when the tab is built.
				// Subtracting it lets the maximum be shown as a sum. Example: max 12 and u_max 4
				// display as "8 + 4".
				int minusDeficit = yIntervalMaxValue - maxDeficitValue;
				if (chosenDeficit == ChosenDeficitEnum.no_deficit) {
					explanationValuesString = " = " + valueString;
					explanationFormulasString = "<html>[min(W(Y<sup>(" + mainView.yValuesMap.firstKey()
							+ ")</sup>)) , max(W(Y<sup>(" + mainView.yValuesMap.lastKey() + ")</sup>))]</html>";
				} else if (chosenDeficit == ChosenDeficitEnum.deficit) {
					explanationValuesString = valueString + " = " + "[" + yIntervalMinValue + " + " + minDeficitValue
							+ " , " + minusDeficit + " + " + maxDeficitValue + "]";
					explanationFormulasString = "<html>[min(W(Y<sup>(" + mainView.yValuesMap.firstKey()
							+ ")</sup>)) + u<sub>min</sub>, max(W(Y<sup>(" + mainView.yValuesMap.lastKey()
							+ ")</sup>)) + u<sub>max</sub>]" + "</html>";
				}
				// The explanation panel is emptied first so the new labels do not stack on the
				// previous ones in the same grid cells; repaint and validate then lay out and show
				// them.
				explanationPanel.removeAll();
				JLabel formulaLabel = new JLabel(explanationFormulasString);
				layoutHelper.addComponent(explanationPanel, explanationPanelLayout, formulaLabel, 0, 0, 1, 1, 1, 1);
				JLabel valueLabel = new JLabel(explanationValuesString);
				layoutHelper.addComponent(explanationPanel, explanationPanelLayout, valueLabel, 0, 1, 1, 1, 1, 1);
				repaint();
				validate();
				setVisible(true);
			}
		});
		calculatedValuesTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				setExplanationField(e, explanationValuesMap, explanationFormulasMap);
			}
		});
		// The returned panel is also kept in the tabbedPanePanel field, which the next add method
		// overwrites.
		return tabbedPanePanel;
	}

	/**
	 * Adding a tabbed pane component to the ResultPanel (for each Y-Interval one)
	 * 
	 * @param yInterval
	 *            Tree Map containing y values and respective probability
	 * @param valuesInterval
	 *            Tree Map containing Calculation Values of explanations
	 * @param formulaInterval
	 *            Tree Map containing Formulas of explanations
	 * @return all the correctly put together components
	 */
	public JTabbedPane addTabbedPane(final TreeMap<Integer, TreeMap<Integer, Double>> yInterval,
			final TreeMap<Integer, TreeMap<Integer, String>> valuesInterval,
			final TreeMap<Integer, TreeMap<Integer, String>> formulaInterval) {
		yIntervalTabbedPane = new JTabbedPane(SwingConstants.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
		for (Entry<Integer, TreeMap<Integer, Double>> currentYInterval : yInterval.entrySet()) {
			// Both explanation maps are looked up by the same key as the interval. Every key of
			// yInterval must also be present in valuesInterval and formulaInterval, or that tab's
			// table gets null maps to look up in when clicked.
			final TreeMap<Integer, String> intervalTempValues = valuesInterval.get(currentYInterval.getKey());
			final TreeMap<Integer, String> intervalTempFormulas = formulaInterval.get(currentYInterval.getKey());
			int rowCounter = 0;
			// insert y value and probability in table model
			calculatedValuesTableModel = new DefaultTableModel();
			calculatedValuesTableModel.addColumn("y");
			calculatedValuesTableModel.addColumn("P{Y=y}");
			intervalTemp = yInterval.get(currentYInterval.getKey());
			// Each tab is numbered by its stage, the interval's key.
			int actualYKey = currentYInterval.getKey();
			for (Entry<Integer, Double> entry : intervalTemp.entrySet()) {
				// Fill each row with values
				yKeyRowData = new Vector<Integer>();
				yKeyRowData.add(entry.getKey());
				double probabilityValue = entry.getValue();
				calculatedValuesTableModel.addRow(yKeyRowData);
				calculatedValuesTableModel.setValueAt(probabilityValue, rowCounter, 1);
				rowCounter++;
			}
			calculatedValuesTable = layoutHelper.createJTableNotEditable(calculatedValuesTableModel);
			// following line prevents you from dragging/reordering the columns
			calculatedValuesTable.getTableHeader().setReorderingAllowed(false);
			// The listener captures this iteration's maps, so each tab's table explains its own
			// rows even though the shared fields are overwritten by later iterations.
			calculatedValuesTable.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					setExplanationField(e, intervalTempValues, intervalTempFormulas);
				}
			});
			tabbedPanePanel = new JPanel();
			tabbedPanePanelLayout = new GridBagLayout();
			tabbedPanePanelLayout.columnWidths = new int[] { 5, 5, 5 };
			tabbedPanePanelLayout.rowHeights = new int[] { 5, 5, 5 };
			tabbedPanePanelLayout.columnWeights = new double[] { 1, 1, 1 };
			tabbedPanePanelLayout.rowWeights = new double[] { 0, 0, Double.MIN_VALUE };
			tabbedPanePanel.setLayout(tabbedPanePanelLayout);
			scrollPane = new JScrollPane(calculatedValuesTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			scrollPane.setPreferredSize(new Dimension(450, 180));
			// Turn off JTable's auto resize
			calculatedValuesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			final int yIntervalMinValue = intervalTemp.firstKey();
			final int yIntervalMaxValue = intervalTemp.lastKey();
			sporadicDemand = mainView.isSporadicValues();
			String valueString;
			if (sporadicDemand) {
				valueString = intervalTemp.keySet().toString();
				valueRange = new JLabel("W(Y" + actualYKey + "):" + intervalTemp.keySet());
			} else {
				valueString = "[" + yIntervalMinValue + "," + yIntervalMaxValue + "]";
				valueRange = new JLabel("W(Y" + actualYKey + "): [" + yIntervalMinValue + "," + yIntervalMaxValue + "]");
			}
			// valueString and actualYKey are per-iteration locals captured here. Each tab's label
			// therefore keeps its own text, while intervalTemp and valueRange are reused by the
			// next iteration.
			valueRange.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					explanationValuesString = " = " + valueString;
					explanationFormulasString = "<html>" + "[min(W(Y<sup>(" + actualYKey + "-1)</sup>)) + d(min) "
							+ ", max(W(Y<sup>(" + actualYKey + "-1)</sup>)) + d(max)" + "]" + "</html>";
					explanationPanel.removeAll();
					JLabel formulaLabel = new JLabel(explanationFormulasString);
					layoutHelper.addComponent(explanationPanel, explanationPanelLayout, formulaLabel, 0, 0, 1, 1, 1, 1);
					JLabel valueLabel = new JLabel(explanationValuesString);
					layoutHelper.addComponent(explanationPanel, explanationPanelLayout, valueLabel, 0, 1, 1, 1, 1, 1);
					repaint();
					validate();
					setVisible(true);
				}
			});
			layoutHelper.addComponent(tabbedPanePanel, tabbedPanePanelLayout, valueRange, 0, 0, 1, 1, 0, 0);
			layoutHelper.addComponent(tabbedPanePanel, tabbedPanePanelLayout, scrollPane, 0, 1, 1, 1, 1, 1);
			yIntervalTabbedPane.addTab("Y(" + actualYKey + ") ", tabbedPanePanel);
		}
		return yIntervalTabbedPane;
	}

	/**
	 * adding a deficit tabbed pane
	 * 
	 * @param yIntervalDeficit
	 *            y interval map
	 * @param expectedDeficitValue
	 *            expected deficit of model
	 * @param intervalDeficitFormulas
	 *            explanation formulas map
	 * @param intervalDeficitValues
	 *            explanation values map
	 * @return panel
	 */
	public Component addTabbedPaneDeficit(final TreeMap<Integer, Double> yIntervalDeficit, double expectedDeficitValue,
			final TreeMap<Integer, String> intervalDeficitValues, final TreeMap<Integer, String> intervalDeficitFormulas) {
		int rowCounter = 0;
		// insert y value and probability in table model
		calculatedValuesTableModel = new DefaultTableModel();
		calculatedValuesTableModel.addColumn("u");
		calculatedValuesTableModel.addColumn("P{U=u}");
		calculatedValuesTableModel.addColumn("E(D)");
		for (Entry<Integer, Double> entry : yIntervalDeficit.entrySet()) {
			// Fill each row with values
			yKeyRowData = new Vector<Integer>();
			yKeyRowData.add(entry.getKey());
			double probabilityValue = entry.getValue();
			calculatedValuesTableModel.addRow(yKeyRowData);
			calculatedValuesTableModel.setValueAt(probabilityValue, rowCounter, 1);
			rowCounter++;
		}
		// The expected deficit is written into row 0 only, so yIntervalDeficit must hold at least
		// one entry; on an empty model, setValueAt on row 0 throws.
		calculatedValuesTableModel.setValueAt(expectedDeficitValue, 0, 2);
		calculatedValuesTable = layoutHelper.createJTableNotEditable(calculatedValuesTableModel);
		// following line prevents you from dragging/reordering the columns
		calculatedValuesTable.getTableHeader().setReorderingAllowed(false);
		calculatedValuesTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				JTable target = (JTable) e.getSource();
				int row = target.getSelectedRow(); // select a row
				int column = target.getSelectedColumn(); // select a column
				// Only the single E(D) cell in row 0, column 2 gets the E(D) formula; every other
				// click looks up the explanation by the row's u value.
				if (column == 2 && row == 0) {
					explanationValuesString = target.getValueAt(0, 2) + " = "
							+ mainView.inputParameterPanel.getTableData(mainView.inputParameterPanel.xValuesTable);
					explanationFormulasString = "<html>" + "E(D) = <sub>d(min)</sub>\u2211<sup>d(max)</sup>" + "d * P{D=d}"
							+ "</html>";
				} else {
					// The lookup key is the Integer that was put into column 0, so it matches the
					// TreeMap's Integer keys; a key column holding another type would make the
					// TreeMap lookup fail rather than return null.
					explanationValuesString = intervalDeficitValues.get(target.getValueAt(row, 0));
					explanationFormulasString = intervalDeficitFormulas.get(target.getValueAt(row, 0));
				}
				explanationPanel.removeAll();
				JLabel formulaLabel = new JLabel(explanationFormulasString);
				layoutHelper.addComponent(explanationPanel, explanationPanelLayout, formulaLabel, 0, 0, 1, 1, 1, 1);
				JLabel valueLabel = new JLabel(explanationValuesString);
				layoutHelper.addComponent(explanationPanel, explanationPanelLayout, valueLabel, 0, 1, 1, 1, 1, 1);
				repaint();
				validate();
				setVisible(true);
			}
		});
		calculatedValuesTable.getTableHeader().setReorderingAllowed(false);
		tabbedPanePanel = new JPanel();
		tabbedPanePanelLayout = new GridBagLayout();
		tabbedPanePanelLayout.columnWidths = new int[] { 5, 5, 5 };
		tabbedPanePanelLayout.rowHeights = new int[] { 5, 5, 5 };
		tabbedPanePanelLayout.columnWeights = new double[] { 1, 1, 1 };
		tabbedPanePanelLayout.rowWeights = new double[] { 0, 0, Double.MIN_VALUE };
		tabbedPanePanel.setLayout(tabbedPanePanelLayout);
		scrollPane = new JScrollPane(calculatedValuesTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		scrollPane.setPreferredSize(new Dimension(450, 180));
		// Turn off JTable's auto resize
		calculatedValuesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sporadicDemand = mainView.isSporadicValues();
		// The deficit range runs from 0 to the largest x value less one. Example: x keys 1..5 or
		// 2..5 give [0,4]; x keys 0..3 give [0,2]. These fields are also read
		// by the range label of addTabbedPaneReorderTime when it is clicked, so that label shows
		// the values from the most recent addTabbedPaneDeficit call.
		minDeficitValue = 0;
		maxDeficitValue = mainView.xValuesMap.lastKey() - 1;
		String valueString = "[" + minDeficitValue + "," + maxDeficitValue + "]";
		valueRange = new JLabel("W(U):" + valueString);
		layoutHelper.addComponent(tabbedPanePanel, tabbedPanePanelLayout, valueRange, 0, 0, 1, 1, 0, 0);
		layoutHelper.addComponent(tabbedPanePanel, tabbedPanePanelLayout, scrollPane, 0, 1, 1, 1, 1, 1);
		valueRange.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				explanationValuesString = "[" + minDeficitValue + "," + maxDeficitValue + "]" + " = " + "["
						+ minDeficitValue + " , " + mainView.xValuesMap.lastKey() + " - 1" + "]";
				explanationFormulasString = "<html>[0 , max(W(D) - 1)]</html>";
				explanationPanel.removeAll();
				JLabel formulaLabel = new JLabel(explanationFormulasString);
				layoutHelper.addComponent(explanationPanel, explanationPanelLayout, formulaLabel, 0, 0, 1, 1, 1, 1);
				JLabel valueLabel = new JLabel(explanationValuesString);
				layoutHelper.addComponent(explanationPanel, explanationPanelLayout, valueLabel, 0, 1, 1, 1, 1, 1);
				repaint();
				validate();
				setVisible(true);
			}
		});
		return tabbedPanePanel;
	}

	/**
	 * adding a no deficit tabbed pane
	 * 
	 * @param yIntervalNoDeficit
	 *            y interval map
	 * @param intervalNoDeficitFormulas
	 *            explanation formulas map
	 * @param intervalNoDeficitValues
	 *            explanation values map
	 * @return panel
	 */
	public Component addTabbedPaneNoDeficit(final TreeMap<Integer, Double> yIntervalNoDeficit,
			final TreeMap<Integer, String> intervalNoDeficitValues, final TreeMap<Integer, String> intervalNoDeficitFormulas) {
		int rowCounter = 0;
		// insert y value and probability in table model
		calculatedValuesTableModel = new DefaultTableModel();
		calculatedValuesTableModel.addColumn("y");
		calculatedValuesTableModel.addColumn("P{Y=y}");
		for (Entry<Integer, Double> entry : yIntervalNoDeficit.entrySet()) {
			// Fill each row with values
			yKeyRowData = new Vector<Integer>();
			yKeyRowData.add(entry.getKey());
			double probabilityValue = entry.getValue();
			calculatedValuesTableModel.addRow(yKeyRowData);
			calculatedValuesTableModel.setValueAt(probabilityValue, rowCounter, 1);
			rowCounter++;
		}
		calculatedValuesTable = layoutHelper.createJTableNotEditable(calculatedValuesTableModel);
		// following line prevents you from dragging/reordering the columns
		calculatedValuesTable.getTableHeader().setReorderingAllowed(false);
		calculatedValuesTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				setExplanationField(e, intervalNoDeficitValues, intervalNoDeficitFormulas);
			}
		});
		tabbedPanePanel = new JPanel();
		tabbedPanePanelLayout = new GridBagLayout();
		tabbedPanePanelLayout.columnWidths = new int[] { 5, 5, 5 };
		tabbedPanePanelLayout.rowHeights = new int[] { 5, 5, 5 };
		tabbedPanePanelLayout.columnWeights = new double[] { 1, 1, 1 };
		tabbedPanePanelLayout.rowWeights = new double[] { 0, 0, Double.MIN_VALUE };
		tabbedPanePanel.setLayout(tabbedPanePanelLayout);
		scrollPane = new JScrollPane(calculatedValuesTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		scrollPane.setPreferredSize(new Dimension(450, 180));
		// Turn off JTable's auto resize
		calculatedValuesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		final int yIntervalMinValue = yIntervalNoDeficit.firstKey();
		final int yIntervalMaxValue = yIntervalNoDeficit.lastKey();
		sporadicDemand = mainView.isSporadicValues();
		String valueString;
		if (sporadicDemand) {
			valueString = yIntervalNoDeficit.keySet().toString();
			valueRange = new JLabel("W(Y):" + valueString);
		} else {
			valueString = "[" + yIntervalMinValue + "," + yIntervalMaxValue + "]";
			valueRange = new JLabel("W(Y):" + valueString);
		}
		valueRange.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				explanationValuesString = " = " + valueString;
				explanationFormulasString = "<html>[min(W(Y<sup>(" + mainView.yValuesMap.firstKey()
						+ ")</sup>)) , max(W(Y<sup>(" + mainView.yValuesMap.lastKey() + ")</sup>))]" + "</html>";
				explanationPanel.removeAll();
				JLabel formulaLabel = new JLabel(explanationFormulasString);
				layoutHelper.addComponent(explanationPanel, explanationPanelLayout, formulaLabel, 0, 0, 1, 1, 1, 1);
				JLabel valueLabel = new JLabel(explanationValuesString);
				layoutHelper.addComponent(explanationPanel, explanationPanelLayout, valueLabel, 0, 1, 1, 1, 1, 1);
				repaint();
				validate();
				setVisible(true);
			}
		});
		layoutHelper.addComponent(tabbedPanePanel, tabbedPanePanelLayout, valueRange, 0, 0, 1, 1, 0, 0);
		layoutHelper.addComponent(tabbedPanePanel, tabbedPanePanelLayout, scrollPane, 0, 1, 1, 1, 1, 1);
		return tabbedPanePanel;
	}

	/**
	 * Adding a orderPoint Table to the result panel
	 * 
	 * @param resultMap
	 *            Map containing y values and respective probability
	 * @param explanationValuesMap
	 *            Tree Map containing Calculation Values of explanations
	 * @param explanationFormulasMap
	 *            Tree Map containing Formulas of explanations
	 * @param yTabbedPanes
	 *            yTabbedPanes
	 * @param serviceLevel
	 *            alpha service level
	 * @param roundValue
	 *            number of digits to be rounded to
	 */
	public void setBestOrderPoint(final TreeMap<Integer, Double> resultMap,
			final TreeMap<Integer, String> explanationValuesMap, final TreeMap<Integer, String> explanationFormulasMap,
			JTabbedPane yTabbedPanes, double serviceLevel, int roundValue) {
		if (scrollPane != null || calculatedValuesTable != null)
			calculatedValuesPanel.removeAll();
		serviceLevelValue = serviceLevel;
		tabbedPanePanel = new JPanel();
		formulaPanel = new JPanel();
		int rowCounter = 0;
		calculatedValuesTableModel = new DefaultTableModel();
		calculatedValuesTableModel.addColumn("y*");
		calculatedValuesTableModel.addColumn("P{Y*=y*}");
		calculatedValuesTableModel.addColumn("<html>ϕ<sub>Y*</sub>(y*)</html>");
		probabilityValueCumulated = 0;
		bestOrderPointFound = false;
		for (Entry<Integer, Double> entry : resultMap.entrySet()) {
			// Fill each row with values
			yKeyRowData = new Vector<Integer>();
			yKeyRowData.add(entry.getKey());
			Double probabilityValue = entry.getValue();
			calculatedValuesTableModel.addRow(yKeyRowData);
			calculatedValuesTableModel.setValueAt(probabilityValue, rowCounter, 1);
			// set cumulated probability and round it
			probabilityValueCumulated = round(probabilityValueCumulated + probabilityValue, roundValue);
			calculatedValuesTableModel.setValueAt(probabilityValueCumulated, rowCounter, 2);
			// The first row whose running sum reaches the service level becomes the best order
			// point; the flag keeps later rows from replacing it. Example: probabilities 0.2, 0.5,
			// 0.3 with level 0.6 give sums 0.2, 0.7, 1.0, so row 1 is chosen. If no row reaches
			// the level, bestOrderPointRow and bestOrderPointValue keep the values they held
			// before this call.
			if (probabilityValueCumulated >= serviceLevelValue && !bestOrderPointFound) {
				// first row reaching the service level is the best order point
				bestOrderPointValue = entry.getKey();
				bestOrderPointRow = rowCounter;
				// Columns 1 and 2 of the row above are already filled at this point, so its
				// cumulative value can be read back from the model. The first row has none above,
				// its lower bound is 0.
				bestOrderPointFormulaString = (rowCounter == 0 ? 0.0 : calculatedValuesTableModel.getValueAt(rowCounter - 1, 2)) + "<=" + serviceLevelValue
						+ "<=" + probabilityValueCumulated;
				bestOrderPointFound = true;
			}
			rowCounter++;
		}
		calculatedValuesTable = layoutHelper.createJTableNotEditable(calculatedValuesTableModel);
		// following line prevents you from dragging/reordering the columns
		calculatedValuesTable.getTableHeader().setReorderingAllowed(false);
		// The highlighted cell is column 0 of the best order point row, i.e. its y* value. The
		// renderer is registered for Object.class, so it applies to columns whose class resolves
		// to Object.
		calculatedValuesTable.setDefaultRenderer(Object.class, new MyTableCellRenderer(bestOrderPointRow, 0));
		scrollPane = new JScrollPane(calculatedValuesTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabbedPanePanelLayout = new GridBagLayout();
		tabbedPanePanelLayout.columnWidths = new int[] { 5, 5 };
		tabbedPanePanelLayout.rowHeights = new int[] { 5, 5 };
		tabbedPanePanelLayout.columnWeights = new double[] { 1, 1 };
		tabbedPanePanelLayout.rowWeights = new double[] { 0, Double.MIN_VALUE };
		tabbedPanePanel.setLayout(tabbedPanePanelLayout);
		scrollPane.setPreferredSize(new Dimension(450, 180));
		// Turn off JTable's auto resize
		calculatedValuesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		valueRange = new JLabel(
				"Alpha-Servicegrad = " + serviceLevelValue + " | " + " s(opt) = " + bestOrderPointValue);
		layoutHelper.addComponent(tabbedPanePanel, tabbedPanePanelLayout, valueRange, 0, 0, 1, 1, 0, 0);
		layoutHelper.addComponent(tabbedPanePanel, tabbedPanePanelLayout, scrollPane, 0, 1, 1, 1, 1, 1);
		// add tab to yTabbedPanes panel
		yTabbedPanes.addTab("s(opt)", tabbedPanePanel);
		// Each call adds a further "s(opt)" tab to the given pane and places that pane in row 1 of
		// the values panel.
		layoutHelper.addComponent(calculatedValuesPanel, calculatedValuesPanelLayout, yTabbedPanes, 0, 1, 1, 1, 1, 1);
		// Calculation steps with mouse clicks:
		calculatedValuesTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				JTable target = (JTable) e.getSource();
				int row = target.getSelectedRow(); // select a row
				int column = target.getSelectedColumn(); // select a column
				explanationValuesString = explanationValuesMap.get(target.getValueAt(row, 0));
				explanationFormulasString = explanationFormulasMap.get(target.getValueAt(row, 0));
				// Clicking the highlighted cell replaces the looked-up explanation with the
				// bracketing inequality. It reads the row above, so the explanation uses the
				// cumulative value just below the service level. The first row has no row above
				// and keeps its looked-up explanation.
				if (row == bestOrderPointRow && column == 0 && row > 0) {
					explanationValuesString = "<html>ϕ(" + target.getValueAt(bestOrderPointRow - 1, 0) + ")" + " = "
							+ target.getValueAt(bestOrderPointRow - 1, 2) + " ≤ " + serviceLevelValue + " ≤ "
							+ target.getValueAt(bestOrderPointRow, 2) + " ϕ(" + target.getValueAt(bestOrderPointRow, 0) + ")";
					explanationFormulasString = "";
				}
				explanationPanel.removeAll();
				JLabel formulaLabel = new JLabel(explanationFormulasString);
				layoutHelper.addComponent(explanationPanel, explanationPanelLayout, formulaLabel, 0, 0, 1, 1, 1, 1);
				JLabel valueLabel = new JLabel(explanationValuesString);
				layoutHelper.addComponent(explanationPanel, explanationPanelLayout, valueLabel, 0, 1, 1, 1, 1, 1);
				repaint();
				validate();
				setVisible(true);
			}
		});
		repaint();
		validate();
		setVisible(true);
	}

	/**
	 * set explanation field
	 * 
	 * @param e
	 *            mouseevent
	 * @param explanationValuesMap
	 *            explanation values
	 * @param explanationFormulasMap
	 *            explanation formulas
	 */
	public void setExplanationField(MouseEvent e, final TreeMap<Integer, String> explanationValuesMap,
			final TreeMap<Integer, String> explanationFormulasMap) {
		JTable target = (JTable) e.getSource();
		int row = target.getSelectedRow(); // select a row
		explanationValuesString = explanationValuesMap.get(target.getValueAt(row, 0));
		explanationFormulasString = explanationFormulasMap.get(target.getValueAt(row, 0));
		// The row's y value in column 0 is the key into both explanation maps; a missing key
		// yields a null label text.
		explanationPanel.removeAll();
		JLabel formulaLabel = new JLabel(explanationFormulasString);
		layoutHelper.addComponent(explanationPanel, explanationPanelLayout, formulaLabel, 0, 0, 1, 1, 1, 1);
		JLabel valueLabel = new JLabel(explanationValuesString);
		layoutHelper.addComponent(explanationPanel, explanationPanelLayout, valueLabel, 0, 1, 1, 1, 1, 1);
		repaint();
		validate();
		setVisible(true);
	}

	/**
	 * round method
	 * 
	 * @param value
	 *            cell value
	 * @param places
	 *            places to be rounded to
	 * @return rounded value
	 */
	private static double round(double value, int places) {
		// A negative scale would round to tens or hundreds, so it is rejected.
		if (places < 0)
			throw new IllegalArgumentException();
		// new BigDecimal(double) takes the exact binary value of the double, and HALF_UP is
		// applied to that value. Example: 0.1 + 0.2 gives 0.30000000000000004, which rounds to 0.3
		// at 2 places; 0.125 is exact in binary and rounds to 0.13.
		BigDecimal bd = new BigDecimal(value);
		bd = bd.setScale(places, RoundingMode.HALF_UP);
		return bd.doubleValue();
	}

	/**
	 * custom table cell renderer that draws a border around one cell
	 */
	class MyTableCellRenderer extends DefaultTableCellRenderer {
		private int rowToSelect = 0;
		private int columnToSelect = 0;

		public MyTableCellRenderer(int rowToSelect, int columnToSelect) {
			this.rowToSelect = rowToSelect;
			this.columnToSelect = columnToSelect;
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			// super sets the border on every call, so the blue border set below does not carry
			// over to other cells that reuse this component.
			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			if (row == rowToSelect && column == columnToSelect)
				setBorder(new LineBorder(Color.BLUE, 2));
			else {
				// Cells other than the highlighted one are drawn in black, even when selected.
				setForeground(Color.BLACK);
			}
			return this;
		}
	}

	/**
	 * set the text of the explanation input field
	 * 
	 * @param string
	 *            string
	 */
	public void setExplanationInputField(String string) {
		explanationInputField.setText(string);

	}

	/**
	 * Row and column are model indices, not view indices.
	 */
	public Object getData(JTable calculatedValuesTable, int row_index, int col_index) {
		return calculatedValuesTable.getModel().getValueAt(row_index, col_index);
	}

}
