/*
 * Shows the results of an inventory calculation in a read-only table in the upper half of the
 * panel, with a text explanation in the lower half. The constructor builds both halves once.
 * initializeResultTable must run after it, because it adds into calculatedValuesPanel. That method
 * reads the four selections of the shared MainView input panel, asks TableContent for column names
 * and one data row, and replaces any earlier table. A click on a cell reads the same four
 * selections again and hands the clicked model column (and, for BetaOptimal, the row) to the
 * singleton ExplanationComponent, whose explanation string then fills the lower label.
 */
package view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import model.CalcModeEnum;
import model.ChosenDeficitEnum;
import model.DistributionLevelEnum;
import model.ServiceLevelEnum;

/**
 * Holds two stacked sub-panels: calculatedValuesPanel gets new content on each
 * initializeResultTable call, while explanationPanel and its label are built only once.
 */
public class ResultPanel extends JPanel{
	// ------------------------------------------------------------------
	// CLASS VARIABLE
	// ------------------------------------------------------------------
	MainView mainView = MainView.getInstance();
	
	/**
	 * Upper half; its GridBagLayout holds only the scroll pane, which initializeResultTable swaps
	 * on each call.
	 */
	JPanel calculatedValuesPanel;
	JPanel explanationPanel;
	/**
	 * Lower-half label, empty at first; setExplanationInputField replaces its text after each
	 * click that matches a branch.
	 */
	JLabel explanationInputField;
	/**
	 * Null until the first initializeResultTable call, and that null check decides whether an old
	 * scroll pane must be removed first.
	 */
	JTable calculatedValuesTable;
	/**
	 * Kept so the next rebuild can remove exactly this component from calculatedValuesPanel.
	 */
	JScrollPane scrollPane;
	/**
	 * Replaced by a new model on each rebuild, never cleared in place.
	 */
	DefaultTableModel tableModel;
	
	GridLayout resultPanelLayout;
	/**
	 * Kept as a field because initializeResultTable reuses it to place each new scroll pane.
	 */
	GridBagLayout calculatedValuesPanelLayout;
	
	// ------------------------------------------------------------------
	// CLASS CONSTRUCTOR
	// ------------------------------------------------------------------
	public ResultPanel(){
		// Order matters: initialize installs the two-row GridLayout before buildOutputFields adds
		// the two sub-panels into it.
		initialize();
		buildOutputFields();
	}
	
	private void initialize(){
		// The empty title leaves only the line of the default titled border around the whole
		// panel.
		this.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "", TitledBorder.CENTER, TitledBorder.TOP, null, new Color(0, 0, 0)));
		
		// Two rows and one column of equal height; cells fill in the order components are added,
		// so the first sub-panel added takes the top half and the second the bottom half.
		resultPanelLayout = new GridLayout(2, 1);
		this.setLayout(resultPanelLayout);
	}
	
	/**
	 * Builds both sub-panels once; no table is created here, so calculatedValuesPanel stays empty
	 * until initializeResultTable runs.
	 */
	private void buildOutputFields(){
		// ---------------------------------------------------------------
		// CALCULATED VALUES PANEL
		// ---------------------------------------------------------------
		calculatedValuesPanel = new JPanel();
		calculatedValuesPanel.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "Rechenergebnisse", TitledBorder.CENTER, TitledBorder.TOP, null, new Color(0, 0, 0)));

		calculatedValuesPanelLayout = new GridBagLayout();
		// Arrays of three zeros set no minimum widths or heights for the first three columns and
		// rows.
		calculatedValuesPanelLayout.columnWidths = new int[3];
		calculatedValuesPanelLayout.rowHeights = new int[3];
		calculatedValuesPanel.setLayout(calculatedValuesPanelLayout);

		// The constraints are stored in calculatedValuesPanelLayout, but this panel is laid out by
		// its GridLayout, so add order decides the position: added first, the results panel lands
		// in the top row.
		addComponent(this, calculatedValuesPanelLayout, calculatedValuesPanel,  0, 0, 1, 1, 0.0, 0.0);
	
		// ---------------------------------------------------------------
		// EXPLANATION PANEL
		// ---------------------------------------------------------------
		explanationPanel = new JPanel();
		explanationPanel.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "Rechenschritte", TitledBorder.CENTER, TitledBorder.TOP, null, new Color(0, 0, 0)));
		
		GridBagLayout explanationPanelLayout = new GridBagLayout();
		explanationPanelLayout.columnWidths = new int[3];
		explanationPanelLayout.rowHeights = new int[3];
		// The trailing Double.MIN_VALUE weight sends extra space to an empty third column and row,
		// so the label stays at its preferred size in the top left rather than being centred.
		explanationPanelLayout.columnWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
		explanationPanelLayout.rowWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
		explanationPanel.setLayout(explanationPanelLayout);

		// Added second, so the GridLayout puts the explanation panel in the bottom row; the gridy
		// value plays no part here.
		addComponent(this, explanationPanelLayout, explanationPanel,  0, 1, 1, 1, 0.0, 0.0);
		
		explanationInputField = new JLabel();
		// Cell 0,0 with zero weights: the label takes only its preferred size, which grows with
		// its text.
		addComponent(explanationPanel, explanationPanelLayout, explanationInputField, 0, 0, 1, 1, 0.0, 0.0);
		
		this.setVisible(true);
		this.repaint();
	}
	
	/**
	 * Builds a fresh table for the current input selections, installs it inside a scroll pane in
	 * the upper half and returns it. Each call replaces the model, table, listener and scroll pane
	 * instead of updating them.
	 */
	public JTable initializeResultTable(){
		if(calculatedValuesTable != null){
			// Removing the scroll pane also takes the old table inside it off screen; the table
			// field is overwritten further down.
			calculatedValuesPanel.remove(scrollPane);
		}
		
		// A new TableContent is made per call, and both of its generators get the same four
		// selections, so the header and the row describe the same case.
		TableContent tableContent = new TableContent();
		
		// String vector and table model to set content
		Vector<Vector<String>> dataVector = new Vector<Vector<String>>();
		// The casts require each combo box to hold items of the named enum type; any other item
		// type would throw ClassCastException here.
		Vector<String> rowData = tableContent.generateTableRowContent((ServiceLevelEnum) mainView.inputParameterPanel.serviceLevelTypeComboBox.getSelectedItem(),
				(DistributionLevelEnum) mainView.inputParameterPanel.distributionTypeComboBox.getSelectedItem(),
				(ChosenDeficitEnum) mainView.inputParameterPanel.chosenDeficitComboBox.getSelectedItem(),
				(CalcModeEnum) mainView.inputParameterPanel.calcModeComboBox.getSelectedItem());
		Vector<String> columnNames = tableContent.generateTableColumnContent((ServiceLevelEnum) mainView.inputParameterPanel.serviceLevelTypeComboBox.getSelectedItem(),
				(DistributionLevelEnum) mainView.inputParameterPanel.distributionTypeComboBox.getSelectedItem(),
				(ChosenDeficitEnum) mainView.inputParameterPanel.chosenDeficitComboBox.getSelectedItem(),
				(CalcModeEnum) mainView.inputParameterPanel.calcModeComboBox.getSelectedItem());
		
		dataVector.add(rowData);
		// DefaultTableModel treats the outer vector as rows and the second vector as headers, so
		// the table starts with one data row under the generated column names.
		tableModel = new DefaultTableModel(dataVector, columnNames);
		
		// Enum constants are compared by identity. For BetaOptimal, the generated data row is
		// replaced by seven labelled rows.
		if(mainView.inputParameterPanel.serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.BetaOptimal){
			Vector<String> row1 = new Vector<String>();
			row1.add("q(opt)");
			Vector<String> row2 = new Vector<String>();
			row2.add("E(Fehlmenge)");
			Vector<String> row3 = new Vector<String>();
			row3.add("v(opt)");
			Vector<String> row4 = new Vector<String>();
			row4.add("s(opt)");
			Vector<String> row5 = new Vector<String>();
			row5.add("k(Lagrange)");
			Vector<String> row6 = new Vector<String>();
			row6.add("Differenz q");
			Vector<String> row7 = new Vector<String>();
			row7.add("Differenz s");
			
			// Removing row 0 first leaves the seven labels at indices 0 to 6. Each added vector
			// has one element; DefaultTableModel pads added rows to the column count, so the other
			// cells start as null.
			tableModel.removeRow(0);
			tableModel.addRow(row1);
			tableModel.addRow(row2);
			tableModel.addRow(row3);
			tableModel.addRow(row4);
			tableModel.addRow(row5);
			tableModel.addRow(row6);
			tableModel.addRow(row7);
			
			if(mainView.inputParameterPanel.distributionTypeComboBox.getSelectedItem() == DistributionLevelEnum.Gammaverteilung){
				// At this point index 2 is v(opt) (0 q(opt), 1 E(Fehlmenge), 2 v(opt)), so gamma
				// runs keep six rows, and s(opt) moves up to index 2.
				tableModel.removeRow(2);
			}
		}
			
		// Overriding this to refuse every edit means a click selects a cell instead of opening an
		// editor, and the shown values stay as generated.
		calculatedValuesTable = new JTable(tableModel){
			@Override
			public boolean isCellEditable(int row, int column){
				return false;
			}
		};
		
		// Each new table gets its own listener; the previous table and its listener leave the
		// panel with the removed scroll pane.
		calculatedValuesTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
		        JTable target = (JTable)e.getSource();
		        // These are -1 when nothing is selected. The column is taken in model order, so a
		        // column moved by dragging its header keeps its own explanation.
		        int column = target.convertColumnIndexToModel(target.getSelectedColumn());
		        int row = target.getSelectedRow();
		        
		        // All branches use this one shared instance: a setter is called with the algorithm
		        // and column, and getExplanationString is read right after it, so the set must
		        // come before the read.
		        ExplanationComponent explanationComponent = ExplanationComponent.getInstance();
		        		        
		        // Fall 1: Lagerbestand = Bestellpunkt, Normalverteilung, Alpha, ohne Fehlmengen
		        if(((mainView.inputParameterPanel.serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.Alpha)
		        		&& (mainView.inputParameterPanel.distributionTypeComboBox.getSelectedItem() == DistributionLevelEnum.Normalverteilung
		        		&& (mainView.inputParameterPanel.chosenDeficitComboBox.getSelectedItem() == ChosenDeficitEnum.Ohne_Defizit)
		        		&& (mainView.inputParameterPanel.calcModeComboBox.getSelectedItem() == CalcModeEnum.Bestorderpoint)))){
		        	
		            // The selections are read at click time, not when the table was built, so the
		            // explanation follows the combo boxes as they stand now. In the Alpha and Beta
		            // cases only the column is passed; the clicked row plays no part.
		            explanationComponent.setAlphaNormalDistributionNoDeficit(mainView.inputParameterPanel.normalDistributionAlgorithm, column);
		            
		            setExplanationInputField(explanationComponent.getExplanationString());
		        }//-----------------------------------------------------------------------------------------------------------------------------------------------------------------
		        
		        // Fall 2: Servicelevel, Normalverteilung, Alpha, ohne Fehlmenge
		        if(((mainView.inputParameterPanel.serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.Alpha)
		        		&& (mainView.inputParameterPanel.distributionTypeComboBox.getSelectedItem() == DistributionLevelEnum.Normalverteilung
		        		&& (mainView.inputParameterPanel.chosenDeficitComboBox.getSelectedItem() == ChosenDeficitEnum.Ohne_Defizit)
		        		&& (mainView.inputParameterPanel.calcModeComboBox.getSelectedItem() == CalcModeEnum.Servicelevel)))){
		        	
		        	// This if starts a separate chain that runs through Fall 10. Its conditions
		        	// differ from Fall 1's in at least one selection, so at most one of them
		        	// matches, and splitting the tests into several chains does not change which
		        	// text is shown.
		        	explanationComponent.setAlphaNormalDistributionServiceLevelNoDeficit(mainView.inputParameterPanel.normalDistributionAlgorithm, column);
		            
		            setExplanationInputField(explanationComponent.getExplanationString());
		 
		        }
		        // Fall 3: Nachbestellen, Normalverteilung, Alpha, mit Fehlmengen
		        else if(((mainView.inputParameterPanel.serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.Alpha)
		        		&& (mainView.inputParameterPanel.distributionTypeComboBox.getSelectedItem() == DistributionLevelEnum.Normalverteilung
		        		&& (mainView.inputParameterPanel.chosenDeficitComboBox.getSelectedItem() == ChosenDeficitEnum.Mit_Defizit)
		        		&& (mainView.inputParameterPanel.calcModeComboBox.getSelectedItem() == CalcModeEnum.Bestorderpoint)))){
		        	
		            explanationComponent.setAlphaNormalDistributionWithDeficit(mainView.inputParameterPanel.normalDistributionAlgorithm, column);
		            
		            setExplanationInputField(explanationComponent.getExplanationString());
		        }
		        // Fall 4: Servicelevel, Normalverteilung, Alpha, mit Fehlmenge
		        else if(((mainView.inputParameterPanel.serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.Alpha)
		        		&& (mainView.inputParameterPanel.distributionTypeComboBox.getSelectedItem() == DistributionLevelEnum.Normalverteilung
		        		&& (mainView.inputParameterPanel.chosenDeficitComboBox.getSelectedItem() == ChosenDeficitEnum.Mit_Defizit)
		        		&& (mainView.inputParameterPanel.calcModeComboBox.getSelectedItem() == CalcModeEnum.Servicelevel)))){
		        	

		        	explanationComponent.setAlphaNormalDistributionServiceLevelWithDeficit(mainView.inputParameterPanel.normalDistributionAlgorithm, column);
		        	setExplanationInputField(explanationComponent.getExplanationString());
		        }
		        // Fall 5: Lagerbestand=Bestellpunkt, Normalverteilung, Beta, ohne Fehlmengen
		        else if(((mainView.inputParameterPanel.serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.Beta)
		        		&& (mainView.inputParameterPanel.distributionTypeComboBox.getSelectedItem() == DistributionLevelEnum.Normalverteilung
		        		&& (mainView.inputParameterPanel.chosenDeficitComboBox.getSelectedItem() == ChosenDeficitEnum.Ohne_Defizit)
		        		&& (mainView.inputParameterPanel.calcModeComboBox.getSelectedItem() == CalcModeEnum.Bestorderpoint)))){
		        	
		        	explanationComponent.setBetaNormalDistributionNoDeficit(mainView.inputParameterPanel.normalDistributionAlgorithm, column);

		        	setExplanationInputField(explanationComponent.getExplanationString());
		        }
		        // Fall 6: Servicelevel, Normalverteilung, Beta, ohne Fehlmengen
		        else if(((mainView.inputParameterPanel.serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.Beta)
		        		&& (mainView.inputParameterPanel.distributionTypeComboBox.getSelectedItem() == DistributionLevelEnum.Normalverteilung
		        		&& (mainView.inputParameterPanel.chosenDeficitComboBox.getSelectedItem() == ChosenDeficitEnum.Ohne_Defizit)
		        		&& (mainView.inputParameterPanel.calcModeComboBox.getSelectedItem() == CalcModeEnum.Servicelevel)))){
		        	
		        	explanationComponent.setBetaNormalDistributionServiceLevelNoDeficit(mainView.inputParameterPanel.normalDistributionAlgorithm, column);
		        	setExplanationInputField(explanationComponent.getExplanationString());
		        	
		        }
		        // Fall 7: Nachbestellen, Normalverteilung, Beta, mit Fehlmengen
		        else if(((mainView.inputParameterPanel.serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.Beta)
		        		&& (mainView.inputParameterPanel.distributionTypeComboBox.getSelectedItem() == DistributionLevelEnum.Normalverteilung
		        		&& (mainView.inputParameterPanel.chosenDeficitComboBox.getSelectedItem() == ChosenDeficitEnum.Mit_Defizit)
		        		&& (mainView.inputParameterPanel.calcModeComboBox.getSelectedItem() == CalcModeEnum.Bestorderpoint)))){
		        	
		        	explanationComponent.setBetaNormalDistributionWithDeficit(mainView.inputParameterPanel.normalDistributionAlgorithm, column);
		        	setExplanationInputField(explanationComponent.getExplanationString());
		        }
		        // Fall 8: Servicelevel, Normalverteilung, Beta, mit Fehlmengen
		        else if(((mainView.inputParameterPanel.serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.Beta)
		        		&& (mainView.inputParameterPanel.distributionTypeComboBox.getSelectedItem() == DistributionLevelEnum.Normalverteilung
		        		&& (mainView.inputParameterPanel.chosenDeficitComboBox.getSelectedItem() == ChosenDeficitEnum.Mit_Defizit)
		        		&& (mainView.inputParameterPanel.calcModeComboBox.getSelectedItem() == CalcModeEnum.Servicelevel)))){
		        	
		        	explanationComponent.setBetaNormalDistributionServiceLevelWithDeficit(mainView.inputParameterPanel.normalDistributionAlgorithm, column);
		        	setExplanationInputField(explanationComponent.getExplanationString());
		        }
		        
		        // Fall 9: Normalverteilung, simultane Berechnung, Beta optimal
		        else if((mainView.inputParameterPanel.distributionTypeComboBox.getSelectedItem() == DistributionLevelEnum.Normalverteilung)
		        		&& (mainView.inputParameterPanel.serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.BetaOptimal)){
		        	
		        	// The BetaOptimal cases alone receive the table and the row, because their
		        	// results sit in labelled rows. This test checks only the distribution and
		        	// BetaOptimal; deficit and calc mode are ignored.
		        	explanationComponent.setSimultaneousCalculation(mainView.inputParameterPanel.normalDistributionAlgorithm, calculatedValuesTable, column, row);
		        	setExplanationInputField(explanationComponent.getExplanationString());
		        }
		        
		        // Fall 10: Gammaverteilung, Lagerbestand = Bestellpunkt, Alpha, ohne Fehlmengen
		        else if((mainView.inputParameterPanel.serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.Alpha
		        		&& mainView.inputParameterPanel.distributionTypeComboBox.getSelectedItem() == DistributionLevelEnum.Gammaverteilung
		        		&& mainView.inputParameterPanel.chosenDeficitComboBox.getSelectedItem() == ChosenDeficitEnum.Ohne_Defizit
		        		&& mainView.inputParameterPanel.calcModeComboBox.getSelectedItem() == CalcModeEnum.Bestorderpoint)){
		        	
		        	// Gamma cases pass gammaDistributionAlgorithm where the normal cases pass
		        	// normalDistributionAlgorithm.
		        	explanationComponent.setAlphaGammaDistributionNoDeficit(mainView.inputParameterPanel.gammaDistributionAlgorithm, column);
		        	setExplanationInputField(explanationComponent.getExplanationString());
		        }
		        
		        // Starts a third chain; as with Fall 1, its conditions exclude all earlier
		        // branches, so one click never updates the label twice. A selection combination
		        // that matches no branch leaves the previous explanation text in place.
		        if((mainView.inputParameterPanel.serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.Alpha
		        		&& mainView.inputParameterPanel.distributionTypeComboBox.getSelectedItem() == DistributionLevelEnum.Gammaverteilung
		        		&& mainView.inputParameterPanel.chosenDeficitComboBox.getSelectedItem() == ChosenDeficitEnum.Ohne_Defizit
		        		&& mainView.inputParameterPanel.calcModeComboBox.getSelectedItem() == CalcModeEnum.Servicelevel)){
		        	explanationComponent.setAlphaGammaDistributionServiceLevelNoDeficit(mainView.inputParameterPanel.gammaDistributionAlgorithm, column);
		        	setExplanationInputField(explanationComponent.getExplanationString());
		        }
		        
		        else if((mainView.inputParameterPanel.serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.Alpha
		        		&& mainView.inputParameterPanel.distributionTypeComboBox.getSelectedItem() == DistributionLevelEnum.Gammaverteilung
		        		&& mainView.inputParameterPanel.chosenDeficitComboBox.getSelectedItem() == ChosenDeficitEnum.Mit_Defizit
		        		&& mainView.inputParameterPanel.calcModeComboBox.getSelectedItem() == CalcModeEnum.Bestorderpoint)){
		        	explanationComponent.setAlphaGammaDistributionWithDeficit(mainView.inputParameterPanel.gammaDistributionAlgorithm, column);
		        	setExplanationInputField(explanationComponent.getExplanationString());
		        }
		        
		        else if((mainView.inputParameterPanel.serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.Alpha
		        		&& mainView.inputParameterPanel.distributionTypeComboBox.getSelectedItem() == DistributionLevelEnum.Gammaverteilung
		        		&& mainView.inputParameterPanel.chosenDeficitComboBox.getSelectedItem() == ChosenDeficitEnum.Mit_Defizit
		        		&& mainView.inputParameterPanel.calcModeComboBox.getSelectedItem() == CalcModeEnum.Servicelevel)){
		        	explanationComponent.setAlphaGammaDistributionServiceLevelWithDeficit(mainView.inputParameterPanel.gammaDistributionAlgorithm, column);
		        	setExplanationInputField(explanationComponent.getExplanationString());
		        }
		        
		        else if((mainView.inputParameterPanel.serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.Beta
		        		&& mainView.inputParameterPanel.distributionTypeComboBox.getSelectedItem() == DistributionLevelEnum.Gammaverteilung
		        		&& mainView.inputParameterPanel.chosenDeficitComboBox.getSelectedItem() == ChosenDeficitEnum.Ohne_Defizit
		        		&& mainView.inputParameterPanel.calcModeComboBox.getSelectedItem() == CalcModeEnum.Bestorderpoint)){
		        	explanationComponent.setBetaGammaDistributionNoDeficit(mainView.inputParameterPanel.gammaDistributionAlgorithm, column);
		        	setExplanationInputField(explanationComponent.getExplanationString());
		        }
		        
		        else if((mainView.inputParameterPanel.serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.Beta
		        		&& mainView.inputParameterPanel.distributionTypeComboBox.getSelectedItem() == DistributionLevelEnum.Gammaverteilung
		        		&& mainView.inputParameterPanel.chosenDeficitComboBox.getSelectedItem() == ChosenDeficitEnum.Mit_Defizit
		        		&& mainView.inputParameterPanel.calcModeComboBox.getSelectedItem() == CalcModeEnum.Bestorderpoint)){
		        	explanationComponent.setBetaGammaDistributionWithDeficit(mainView.inputParameterPanel.gammaDistributionAlgorithm, column);
		        	setExplanationInputField(explanationComponent.getExplanationString());
		        }
		        
		        else if((mainView.inputParameterPanel.serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.Beta
		        		&& mainView.inputParameterPanel.distributionTypeComboBox.getSelectedItem() == DistributionLevelEnum.Gammaverteilung
		        		&& mainView.inputParameterPanel.chosenDeficitComboBox.getSelectedItem() == ChosenDeficitEnum.Ohne_Defizit
		        		&& mainView.inputParameterPanel.calcModeComboBox.getSelectedItem() == CalcModeEnum.Servicelevel)){
		        	explanationComponent.setBetaGammaDistributionServiceLevelNoDeficit(mainView.inputParameterPanel.gammaDistributionAlgorithm, column);
		        	setExplanationInputField(explanationComponent.getExplanationString());
		        }
		        
		        else if((mainView.inputParameterPanel.serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.Beta
		        		&& mainView.inputParameterPanel.distributionTypeComboBox.getSelectedItem() == DistributionLevelEnum.Gammaverteilung
		        		&& mainView.inputParameterPanel.chosenDeficitComboBox.getSelectedItem() == ChosenDeficitEnum.Mit_Defizit
		        		&& mainView.inputParameterPanel.calcModeComboBox.getSelectedItem() == CalcModeEnum.Servicelevel)){
		        	explanationComponent.setBetaGammaDistributionServiceLevelWithDeficit(mainView.inputParameterPanel.gammaDistributionAlgorithm, column);
		        	setExplanationInputField(explanationComponent.getExplanationString());
		        }
		        
		        else if((mainView.inputParameterPanel.distributionTypeComboBox.getSelectedItem() == DistributionLevelEnum.Gammaverteilung)
		        		&& (mainView.inputParameterPanel.serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.BetaOptimal)){
		        	// As in Fall 9, only the distribution and BetaOptimal are tested. The row
		        	// passed refers to the six-row gamma layout built above, where index 2 is
		        	// s(opt), not v(opt).
		        	explanationComponent.setGammaSimultaneousCalculation(mainView.inputParameterPanel.gammaDistributionAlgorithm, calculatedValuesTable, column, row);
		        	setExplanationInputField(explanationComponent.getExplanationString());
		        }
		        

		    }
		});
	
			
		// Scrollpane & scrollpane extensions
		scrollPane = new JScrollPane(calculatedValuesTable ,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		
		// Resize off to get the table in a normal size
		if(mainView.inputParameterPanel.serviceLevelTypeComboBox.getSelectedItem() == ServiceLevelEnum.BetaOptimal){
			// With auto-resize off, columns keep their own widths and the horizontal scrollbar can
			// scroll them, instead of every column being squeezed into the viewport width.
			calculatedValuesTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
		}
		
		// Weights of 1.0 with fill BOTH let the scroll pane take all the space of
		// calculatedValuesPanel, where it is the only component.
		addComponent(calculatedValuesPanel, calculatedValuesPanelLayout, scrollPane, 0, 0, 1, 1, 1.0, 1.0);

		this.repaint();
		// validate recomputes the layout after the remove and add above; without it the new scroll
		// pane may stay unsized or hidden until something else triggers a layout.
		this.validate();	
		this.setVisible(true);
		
		// The returned table is the same instance held in calculatedValuesTable, which the click
		// handler passes to the BetaOptimal explanations.
		return calculatedValuesTable;
	}
	
	// ------------------------------------------------------------------
	// CLASS METHODS
	// ------------------------------------------------------------------
	static void addComponent(Container cont, GridBagLayout gbl, Component c, int x, int y, int width, int height, double weightx, double weighty){
		// Places c in cont through gbl. The constraints only take effect when gbl is cont's layout
		// manager; otherwise c is placed by that manager's own rules, as with this panel's
		// GridLayout.
		GridBagConstraints gbc = new GridBagConstraints();
		// Fill BOTH stretches the component across its whole cell; with zero weights the cell
		// itself keeps only its preferred size.
		gbc.fill = GridBagConstraints.BOTH;
		// Leaves a 2-pixel gap on every side of the component.
		gbc.insets = new Insets(2, 2, 2, 2);
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = width;
		gbc.gridheight = height;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		// GridBagLayout stores a copy of the constraints, so the object built above is not shared
		// with any other component.
		gbl.setConstraints(c, gbc);
		cont.add(c);
	}
	
	/**
	 * Same placement as addComponent plus a SOUTHWEST anchor. The anchor only counts when a
	 * component does not fill its cell, and with fill BOTH set here the component is stretched to
	 * the cell.
	 */
	static void addLayout(Container cont, GridBagLayout gbl, Component c, int x, int y, int width, int height, double weightx, double weighty){
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.insets = new Insets(2, 2, 2, 2);
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = width;
		gbc.gridheight = height;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		
		gbl.setConstraints(c, gbc);
		cont.add(c);
	}
	
	/**
	 * Replaces the whole label text; the label's preferred size, and so its cell in the
	 * explanation panel, follows the new text.
	 */
	public void setExplanationInputField(String text){
		explanationInputField.setText(text);
	}
	
	/**
	 * Indexes the model, not the view, so a column dragged to a new header position still answers
	 * to its model index, matching the converted column used by the click handler.
	 */
	public Object getData(JTable table, int row_index, int col_index){
		return table.getModel().getValueAt(row_index, col_index);
	}
}
