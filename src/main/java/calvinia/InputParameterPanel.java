/*
 * Builds the Swing input panel where the user enters two discrete distributions, demands (d,
 * P{D=d}) and delivery times (l, P{L=l}), each in a two-column table whose row count comes from a
 * text field and an OK button. Every table model built here gets a listener: edits in the
 * probability column recompute the sum into a disabled output field, and edits in the value column
 * run an integer check that shows an error dialog. A combo box can switch the delivery time to a
 * constant, which swaps the delivery-time table for a single input field. storeSettings copies
 * fields, combo selections and table rows into the ParameterStorage singleton, and setLoadedValues
 * rebuilds the same widgets from a SettingsLoader's storage. The static parse helpers accept only
 * unsigned digits (plus dots and commas for decimals), treat empty input as zero and report bad
 * input through a dialog and an IllegalArgumentException.
 */
package calvinia;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

import belsario.ChosenDeficitEnum;
import belsario.DeliveryTimeEnum;

import solvevik.ParameterStorage;
import solvevik.SettingsLoader;

import misano.Resource;

import view.LayoutHelper;

/**
 * Lays out two stacked sub-panels in a two-row grid, with demands on top and delivery times below.
 */
public class InputParameterPanel extends JPanel{

	// reference to singleton
	MainView mainView = MainView.getInstance();
	LayoutHelper layoutHelper = LayoutHelper.getInstance();
	TreeMap<Integer,Double> xTableValues = new TreeMap<Integer,Double>();
	TreeMap<Integer,Double> xTableDataMap = new TreeMap<Integer,Double>();

	// declarations:
	JPanel          contentPanel;
	/**
	 * Each value panel uses a grid with three columns: label, field and button or combo box. Row 0
	 * holds the count input, row 1 the option combo box, row 2 the table and row 3 the sum output.
	 */
	JPanel          xValuePanel, yValuePanel, executionPanel, calculatedValuesPanel, explanationPanel;
	JScrollPane     xScrollPane, yScrollPane;
	/**
	 * The sum output fields are disabled, so only code writes them. storeSettings parses them back
	 * as doubles.
	 */
	JTextField      roundValueInputField, yValueAmountConstantInputField, xProbabilitySumOutputField, yProbabilitySumOutputField;
	public JTextField xValueAmountInputField, yValueAmountInputField;
	/**
	 * Counts are last set by an OK press or a load and are not updated while the text fields are
	 * edited. yValueAmountConstant is assigned only in setLoadedValues.
	 */
	int 			yValueAmount, xValueAmount, yValueAmountConstant;
	double          yProbabilitySum, xProbabilitySum;
	public JLabel         xValueAmountLabel, yValueAmountLabel;
	JLabel          yValueAmountConstantLabel, chosenDeficitLabel, xProbabilitySumLabel, yProbabilitySumLabel;
	private JButton xValueAmountButton, yValueAmountButton;
	JTable          xValuesTable, yValuesTable;
	DefaultTableModel xValuesTableModel, yValuesTableModel;
	/**
	 * Row data holds one two-element Vector per table row, value first and probability second.
	 * This is the format exchanged with ParameterStorage.
	 */
	Vector<Object>  xValuesRowData, xValuesOneRow, yValuesRowData, yValuesOneRow;
	Vector<String>  xValuesColumnData, yValuesColumnData;
	GridBagLayout   xValuePanelLayout, yValuePanelLayout;
	JComboBox<DeliveryTimeEnum> yValueAmountConstantComboBox;
	JComboBox<ChosenDeficitEnum> chosenDeficitComboBox;
	DeliveryTimeEnum yValueAmountConstantEnum;
	/**
	 * Assigned only when settings are loaded; choosing another item in the combo box does not
	 * change it.
	 */
	ChosenDeficitEnum chosenDeficit;
	
		
	/**
	 * Order matters here: initialize installs the two-row grid before buildInputFields adds the
	 * sub-panels into it.
	 */
	public InputParameterPanel(JPanel contentPanel)
	{
		this.contentPanel = contentPanel;
		initialize();
		buildInputFields();
	}
	
	private void initialize()
	{						
		// define main panel for the input parameters
		GridLayout inputParameterPanelLayout = new GridLayout(2,1);
		this.setBorder(new TitledBorder(UIManager
				.getBorder("TitledBorder.border"), "Eingabeparameter",
				TitledBorder.CENTER, TitledBorder.TOP, null, null));
		this.setLayout(inputParameterPanelLayout);
	}
	
	
	
	private void buildInputFields()
	{		
		//----------------x-Werte------------------//
		// new panel for x-values downcounter (basic panel + scroll pane (incl. table))
		xValuePanel = new JPanel();
		xValuePanel.setBorder(new TitledBorder(UIManager
				.getBorder("TitledBorder.border"), "Verteilung der Bedarfe",
				TitledBorder.CENTER, TitledBorder.TOP, null, null));
		xValuePanelLayout = new GridBagLayout();
		// Column weights 95, 1 and 1 hand nearly all spare width to the first column, roughly 95
		// of every 97 extra pixels.
		xValuePanelLayout.columnWidths = new int[] { 5, 5, 5 };
		xValuePanelLayout.rowHeights   = new int[] { 5, 5, 5 };
		xValuePanelLayout.columnWeights = new double[] { 95.0, 1.0, 1.0 };
		xValuePanelLayout.rowWeights    = new double[] { 0, 0, Double.MIN_VALUE };
		xValuePanel.setLayout(xValuePanelLayout);
		// The panel is added here, but wrapping it in a scroll pane next makes the viewport its
		// parent instead, because a Swing component has only one parent. That scroll pane is what
		// fills the top cell of the grid.
		layoutHelper.addComponent(this,xValuePanelLayout,xValuePanel,0,0,1,1,0,0);
		
		// add a scroll pane for the x-values
		xScrollPane = new JScrollPane(xValuePanel);
		xScrollPane.setBorder(BorderFactory.createEmptyBorder());
		this.add(xScrollPane);
						
		// input field: anzahl der einzelwerte
		xValueAmountLabel = new JLabel("Anzahl an Bedarfen");
		layoutHelper.addComponent(xValuePanel,xValuePanelLayout,xValueAmountLabel,0,0,1,1,0,0);
			
		// input field for xValueAmount
		xValueAmountInputField = new JTextField(5);
		layoutHelper.addComponent(xValuePanel,xValuePanelLayout,xValueAmountInputField,1,0,1,1,0,0);	
		
		// button (OK) create table
		xValueAmountButton = new JButton("OK", Resource.TABLE_ADD);
		layoutHelper.addComponent(xValuePanel,xValuePanelLayout,xValueAmountButton,2,0,1,1,0,0);
		
		// combo box for the deficit
		chosenDeficitLabel = new JLabel("Defizit berücksichtigen");
		layoutHelper.addComponent(xValuePanel,xValuePanelLayout,chosenDeficitLabel,0,1,1,1,0,0);
		// Offers every ChosenDeficitEnum constant. storeSettings reads the selection straight from
		// the combo box.
		chosenDeficitComboBox = new JComboBox<ChosenDeficitEnum>(ChosenDeficitEnum.values());
		layoutHelper.addComponent(xValuePanel,xValuePanelLayout,chosenDeficitComboBox,2,1,1,1,0,0);				
				
		// output for summe p_x
		xProbabilitySumLabel = new JLabel("Summe P{D=d}");
		layoutHelper.addComponent(xValuePanel,xValuePanelLayout,xProbabilitySumLabel,0,3,1,1,0,0);
		xProbabilitySumOutputField = new JTextField(5);
		layoutHelper.addComponent(xValuePanel,xValuePanelLayout,xProbabilitySumOutputField,1,3,1,1,0,0);
		// Disabled so the sum can only be produced by code, never typed in.
		xProbabilitySumOutputField.setEnabled(false);
		

		
		xValueAmountButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				System.out.println("XButton pressed");
				// A non-numeric count shows a dialog and throws IllegalArgumentException out of
				// the handler, so no table is built. An empty field gives 0 and a table with no
				// rows.
				xValueAmount = parseTextFieldtoInt(xValueAmountInputField, xValueAmountLabel);

				// The first press finds no table, so nothing is removed. Later presses take the
				// previous table's scroll pane out of grid row 2 before the new one is placed
				// there.
				if (xValuesTable != null)   // delete the old table from frame if there is one to create a new with the new size
				{
					xValuePanel.remove(xScrollPane);
					xValuePanel.remove(xValuesTable);
				}
				
				// A fresh model on each press means the listener added below is the only one on
				// it. Old cell values are discarded rather than carried over to the new size.
				xValuesTableModel  = new DefaultTableModel();
				xValuesTable       = layoutHelper.createJTableEditable(xValuesTableModel);
				xValuesTable.getTableHeader().setReorderingAllowed(false);
				
				// columns
				xValuesTableModel.addColumn("d");
				xValuesTableModel.addColumn("P{D=d}");
				// Adds xValueAmount rows. DefaultTableModel pads each empty vector to the two
				// columns with null cells, so a count of 3 gives three rows of nulls.
				for (int i = 0; i <= xValueAmount-1; i++)
				{
					xValuesRowData = new Vector<>();
					xValuesTableModel.addRow(xValuesRowData);		 
				}
							
				// add table into frame
				xScrollPane = new JScrollPane(xValuesTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
				// Row 2 with weights 1.0 lets the table take the spare space below the inputs.
				// From here on, the xScrollPane field refers to this table scroll pane, not the
				// outer one added to this panel.
				layoutHelper.addComponent(xValuePanel,xValuePanelLayout,xScrollPane,0,2,1,1,1.0,1.0);
				xScrollPane.setPreferredSize(new Dimension(200,180));	
				// Resets the sum display to 0.0 because all the new rows are empty.
				xProbabilitySumOutputField.setText(String.valueOf(0.0));
				// Swing does not lay out again by itself after add or remove, so repaint and
				// validate are needed to show the changed children.
				repaint();
				validate();
				setVisible(true);				
				
				
				if (xValuesTableModel != null)
				{	
					// Cell edits report their column: column 1 edits refresh the sum, and column 0
					// edits recheck every index. Row insertions report all columns, so they match
					// neither branch.
					xValuesTableModel.addTableModelListener(new TableModelListener()
					{
								public void tableChanged(TableModelEvent evt)
								{
									if (evt.getColumn() == 1)
									{
										calculateProbabilitySum(xValuesTable, xProbabilitySumOutputField);
									}
									else if (evt.getColumn() == 0)
									{
										checkIndex(xValuesTable);
									}									
								}
					});			
				}
				
			}			
		});
		
		//----------------y-Werte------------------//
		// new panel for y-values downcounter (basic panel + scroll pane (incl. table))
		yValuePanel = new JPanel();
		yValuePanel.setBorder(new TitledBorder(UIManager
				.getBorder("TitledBorder.border"), "Verteilung der Lieferzeiten",
				TitledBorder.CENTER, TitledBorder.TOP, null, null));
		yValuePanelLayout = new GridBagLayout();
		yValuePanelLayout.columnWidths = new int[] { 5, 5, 5 };
		yValuePanelLayout.rowHeights   = new int[] { 5, 5, 5 };
		yValuePanelLayout.columnWeights = new double[] { 95.0, 1.0, 1.0 };
		yValuePanelLayout.rowWeights    = new double[] { 0, 0, Double.MIN_VALUE };
		yValuePanel.setLayout(yValuePanelLayout);
		// Uses the same layout and scroll pane wrapping as the demand panel, filling the bottom
		// grid cell.
		layoutHelper.addComponent(this,yValuePanelLayout,yValuePanel,0,1,1,1,0,0);
		
		// add a scroll pane for the y-values
		yScrollPane = new JScrollPane(yValuePanel);
		yScrollPane.setBorder(BorderFactory.createEmptyBorder());
		this.add(yScrollPane);
						
		// input field: anzahl der einzelwerte
		yValueAmountLabel = new JLabel("Anzahl an Lieferzeiten");
		layoutHelper.addComponent(yValuePanel,yValuePanelLayout,yValueAmountLabel,0,0,1,1,0,0);
			
		// input field for yValueAmount
		yValueAmountInputField = new JTextField(5);
		layoutHelper.addComponent(yValuePanel,yValuePanelLayout,yValueAmountInputField,1,0,1,1,0,0);	
		
		// button (OK) create table
		yValueAmountButton = new JButton("OK", Resource.TABLE_ADD);
		layoutHelper.addComponent(yValuePanel,yValuePanelLayout,yValueAmountButton,2,0,1,1,0,0);
		
		// combo box for constant yValueAmount
		yValueAmountConstantLabel = new JLabel("konstante Lieferzeit");
		layoutHelper.addComponent(yValuePanel,yValuePanelLayout,yValueAmountConstantLabel,0,1,1,1,0,0);
		// Created here, but only placed in the panel while the constant delivery-time option is
		// selected.
		yValueAmountConstantInputField = new JTextField();
		yValueAmountConstantComboBox = new JComboBox<DeliveryTimeEnum>(DeliveryTimeEnum.values());
		layoutHelper.addComponent(yValuePanel,yValuePanelLayout,yValueAmountConstantComboBox,2,1,1,1,0,0);						

		// output for summe p_y
		yProbabilitySumLabel = new JLabel("Summe P{Y=y}");
		layoutHelper.addComponent(yValuePanel,yValuePanelLayout,yProbabilitySumLabel,0,3,1,1,0,0);
		yProbabilitySumOutputField = new JTextField(5);
		layoutHelper.addComponent(yValuePanel,yValuePanelLayout,yProbabilitySumOutputField,1,3,1,1,0,0);
		yProbabilitySumOutputField.setEnabled(false);		
		
		
		// Choosing constant places the constant field at row 1, column 1 and drops any
		// delivery-time table. Setting yValuesTable to null means storeSettings saves no
		// delivery-time rows and the OK handler has nothing to remove. Choosing not_constant takes
		// the field out and clears it.
		yValueAmountConstantComboBox.addActionListener(new ActionListener()
		{
			
			@Override
			public void actionPerformed(ActionEvent arg0)
			{
				if (yValueAmountConstantComboBox.getSelectedItem() == DeliveryTimeEnum.constant)
				{
					layoutHelper.addComponent(yValuePanel,yValuePanelLayout,yValueAmountConstantInputField,1,1,1,1,0,0);
					if (yValuesTable != null)
					{
						yValuePanel.remove(yScrollPane);
						yValuePanel.remove(yValuesTable);
						yValuesTable = null;
						yProbabilitySumOutputField.setText(String.valueOf(0.0));
					}
				}
				else if (yValueAmountConstantComboBox.getSelectedItem() == DeliveryTimeEnum.not_constant)
				{
					yValuePanel.remove(yValueAmountConstantInputField);
					// With the text cleared, storeSettings parses the constant as 0.
					yValueAmountConstantInputField.setText("");
				}
				repaint();
				validate();
				setVisible(true);
			}
		});
			
			
		yValueAmountButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				System.out.println("YButton pressed");
				// The delivery-time table is only built while the non-constant option is chosen;
				// otherwise the user is sent back to the combo box.
				if(yValueAmountConstantComboBox.getSelectedItem() == DeliveryTimeEnum.constant )
				{
					JOptionPane.showMessageDialog(null,"Bitte wählen Sie zuerst bei konstanter Lieferzeit 'nein', falls " +
							"die Lieferzeit nicht konstant sein soll ", "Fehler",JOptionPane.ERROR_MESSAGE);
					yValueAmountConstantComboBox.requestFocus();
				}
				else
				{
					yValueAmount = parseTextFieldtoInt(yValueAmountInputField, yValueAmountLabel);
					if (yValuesTable != null)   // delete the old table from frame if there is one to create a new with the new size
					{
						yValuePanel.remove(yScrollPane);
						yValuePanel.remove(yValuesTable);
					}

					yValuesTableModel  = new DefaultTableModel();
					yValuesTable       = layoutHelper.createJTableEditable(yValuesTableModel);
					yValuesTable.getTableHeader().setReorderingAllowed(false);

					// columns
					yValuesTableModel.addColumn("l");
					yValuesTableModel.addColumn("P{L=l}");
					for (int i = 0; i <= yValueAmount-1; i++)
					{
						yValuesRowData = new Vector<>();
						yValuesTableModel.addRow(yValuesRowData);		 
					}

					// add table into frame
					yScrollPane = new JScrollPane(yValuesTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
					layoutHelper.addComponent(yValuePanel,yValuePanelLayout,yScrollPane,0,2,1,1,1.0,1.0);
					yScrollPane.setPreferredSize(new Dimension(200,180));
					yProbabilitySumOutputField.setText(String.valueOf(0.0));
					// Leaves the combo box showing not_constant next to the freshly built table.
					yValueAmountConstantComboBox.setSelectedItem(DeliveryTimeEnum.not_constant);
					repaint();
					validate();
					setVisible(true);				


					if (yValuesTableModel != null)
					{	
						yValuesTableModel.addTableModelListener(new TableModelListener()
						{
									public void tableChanged(TableModelEvent evt)
									{
										if (evt.getColumn() == 1)
										{
											calculateProbabilitySum(yValuesTable, yProbabilitySumOutputField);
										}
										else if (evt.getColumn() == 0)
										{
											checkIndex(yValuesTable);
										}									
									}
						});			
					}
				}
			}			
		});
		
	}
	
	
	/**
	 * Rebuilds the panel from the ParameterStorage held by loader. It first removes the existing
	 * table scroll panes, then copies counts, constant, sums and combo selections. It then creates
	 * the demand table from the stored rows, and builds the delivery-time table only when stored
	 * rows exist. Stored row data must be a Vector of two-element row Vectors, as storeSettings
	 * writes it.
	 */
	public void setLoadedValues(SettingsLoader loader)
	{
		/* get the loaded parameterstorage object and all its attributes */
		ParameterStorage loadedParameterStorage = loader.getParameterStorage();	
		
		/* check whether scroll panes are clear */		
		if(this.xScrollPane != null)
		{
			// Before any OK press, xScrollPane is the outer pane and not a child of xValuePanel,
			// so Container.remove leaves the panel unchanged.
			this.xValuePanel.remove(xScrollPane);
		}
		if(this.yScrollPane != null)
		{
			this.yValuePanel.remove(yScrollPane);
			// The table is built again below only if the loaded settings hold delivery-time rows.
			this.yValuesTable = null;
		}
		
		/* set all loaded values to corresponding instance variables */
		this.xValueAmountInputField.setText(Integer.toString(loadedParameterStorage.getxValueAmount()));
		this.xValueAmount = loadedParameterStorage.getxValueAmount();
		this.yValueAmountInputField.setText(Integer.toString(loadedParameterStorage.getyValueAmount()));
		this.yValueAmount = loadedParameterStorage.getyValueAmount();
		this.yValueAmountConstantInputField.setText(Integer.toString(loadedParameterStorage.getyValueAmountConstant()));
		this.yValueAmountConstant = loadedParameterStorage.getyValueAmountConstant();
		this.yProbabilitySumOutputField.setText(Double.toString(loadedParameterStorage.getyProbabilitySum()));
		this.xProbabilitySumOutputField.setText(Double.toString(loadedParameterStorage.getXprobabilitySum()));
				
		// which comboBox option was selected?
		this.yValueAmountConstantComboBox.setSelectedItem(loadedParameterStorage.getyValueAmountConstantComboBox());
		this.chosenDeficitComboBox.setSelectedItem(loadedParameterStorage.getChosenDeficit());
		this.chosenDeficit = loadedParameterStorage.getChosenDeficit();
		
		/* fill x table */
		// initialize table parts
		this.xValuesRowData = loadedParameterStorage.getxValuesRowData();
		// Must not be null. An empty vector, which storeSettings writes whenever no delivery-time
		// table existed, skips building that table below.
		this.yValuesRowData =  loadedParameterStorage.getyValuesRowData();	
		this.xValuesColumnData = new Vector<String>();
		this.xValuesColumnData.add("d");
		this.xValuesColumnData.add("P{D=d}");
		
		
		// The cast below requires the helper to build this table on a DefaultTableModel.
		xValuesTable = layoutHelper.createJTableEditable(this.xValuesRowData,this.xValuesColumnData);
		xValuesTable.getTableHeader().setReorderingAllowed(false);
		this.xValuesTableModel = (DefaultTableModel) xValuesTable.getModel();	
		// Recomputes the sum from the loaded cells, overwriting the stored sum that was written
		// into the field above.
		calculateProbabilitySum(xValuesTable,this.xProbabilitySumOutputField);
		
		// Uses the same column dispatch as the OK button's listener. It is needed because this
		// table has a new model without listeners.
		xValuesTableModel.addTableModelListener(new TableModelListener()
		{
					public void tableChanged(TableModelEvent evt)
					{
						if (evt.getColumn() == 1)
						{
							calculateProbabilitySum(xValuesTable, xProbabilitySumOutputField);
						}
						else if (evt.getColumn() == 0)
						{
							checkIndex(xValuesTable);
						}									
					}
		});
		
		xScrollPane = new JScrollPane(xValuesTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		layoutHelper.addComponent(xValuePanel,xValuePanelLayout,xScrollPane,0,2,1,1,1.0,1.0);
		xScrollPane.setPreferredSize(new Dimension(200,180));	
			
		
		/* fill y table */
		if(!this.yValuesRowData.isEmpty())
		{
			// initialize table parts
			this.yValuesColumnData = new Vector<String>();
			this.yValuesColumnData.add("l");
			this.yValuesColumnData.add("P{L=l}");
			
			yValuesTable = layoutHelper.createJTableEditable(this.yValuesRowData,this.yValuesColumnData);
			yValuesTable.getTableHeader().setReorderingAllowed(false);
			this.yValuesTableModel = (DefaultTableModel) yValuesTable.getModel();	
			calculateProbabilitySum(yValuesTable,this.yProbabilitySumOutputField);
			
			yValuesTableModel.addTableModelListener(new TableModelListener()
			{
						public void tableChanged(TableModelEvent evt)
						{
							if (evt.getColumn() == 1)
							{
								calculateProbabilitySum(yValuesTable, yProbabilitySumOutputField);
							}
							else if (evt.getColumn() == 0)
							{
								checkIndex(yValuesTable);
							}									
						}
			});		
			
			// add table into frame
			yScrollPane = new JScrollPane(yValuesTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			layoutHelper.addComponent(yValuePanel,yValuePanelLayout,yScrollPane,0,2,1,1,1.0,1.0);
			yScrollPane.setPreferredSize(new Dimension(200,180));
		}
		
		// Relays out the panel after the scroll panes were replaced.
		this.repaint();
		this.validate();
		this.setVisible(true);
	}
	
	
	
	/**
	 * Collects the panel state into the ParameterStorage singleton. The demand table is required:
	 * without it, a dialog is shown and nothing is stored, although xValuesRowData has already
	 * been replaced by an empty vector. Any field that fails to parse throws
	 * IllegalArgumentException before initialize is reached, so the storage keeps its earlier
	 * values.
	 */
	public void storeSettings()
	{
		// save the table data
		
		// x table
		this.xValuesRowData = new Vector<Object>();
		if(this.xValuesTable == null)
		{	JOptionPane.showMessageDialog(null, "Die Bedarfs-Tabelle ist leer. Bitte vor dem Speichern mit Daten" +
			" füllen", "Fehler", JOptionPane.ERROR_MESSAGE);
			return;
		}
		//make sure to stop editing of cells of which the focus was lost
		if(xValuesTable.isEditing())
			{ xValuesTable.getCellEditor().stopCellEditing();}
		// Stopping the active editor first commits a value still being typed; otherwise the last
		// edited cell would be read with its old content. Cells are copied as they are, nulls and
		// unparsed text included, so a row holding 5 and the text 0,2 becomes a vector of those
		// same two objects.
		for(int i = 0; i <= this.xValuesTable.getRowCount()-1; i++)
		{
			Object xRowValue = this.xValuesTable.getValueAt(i,0);
			Object xRowProb  = this.xValuesTable.getValueAt(i,1);
			this.xValuesOneRow = new Vector<Object>();
			this.xValuesOneRow.add(xRowValue);
			this.xValuesOneRow.add(xRowProb);
			this.xValuesRowData.add(xValuesOneRow);
		}
		
		// y table
		this.yValuesRowData = new Vector<Object>();
		// Without a delivery-time table an empty vector is stored. setLoadedValues relies on that
		// emptiness to skip rebuilding the table.
		if(this.yValuesTable != null)
		{	
			//make sure to stop editing of cells of which the focus was lost
			if(yValuesTable.isEditing())
				{ yValuesTable.getCellEditor().stopCellEditing();}
			for(int i = 0; i <= this.yValuesTable.getRowCount()-1; i++)
			{
				Object yRowValue = this.yValuesTable.getValueAt(i,0);
				Object yRowProb  = this.yValuesTable.getValueAt(i,1);
				this.yValuesOneRow = new Vector<Object>();
				this.yValuesOneRow.add(yRowValue);
				this.yValuesOneRow.add(yRowProb);
				this.yValuesRowData.add(yValuesOneRow);
			}
		}
		
		// get the parameter storage object and initialize
		ParameterStorage parameterStorage = ParameterStorage.getInstance();
		// Counts and sums are read back from the text fields, not from the int fields, so a count
		// typed after the last OK press is what gets stored. An empty constant field stores 0.
		parameterStorage.initialize(parseTextFieldtoInt(this.xValueAmountInputField,this.xValueAmountLabel),
									parseTextFieldtoInt(this.yValueAmountInputField,this.yValueAmountLabel),
									parseTextFieldtoInt(this.yValueAmountConstantInputField,this.yValueAmountConstantLabel),
									parseTextFieldtoDouble(this.yProbabilitySumOutputField,this.yProbabilitySumLabel),
									parseTextFieldtoDouble(this.xProbabilitySumOutputField,this.xProbabilitySumLabel),
									(ChosenDeficitEnum)this.chosenDeficitComboBox.getSelectedItem(),
									(DeliveryTimeEnum)this.yValueAmountConstantComboBox.getSelectedItem(),
									this.xValuesRowData,
									this.yValuesRowData);
	}
	
	
	/**
	 * Turns a field's text into a non-negative double, accepting a comma or a dot as the decimal
	 * separator: "0,25" becomes 0.25 and "" becomes 0.0. Text with other characters, such as "-1"
	 * or "1e3", gets a dialog naming the label, focus back on the field and an
	 * IllegalArgumentException. Text that passes the pattern but is not a number, like "1.2.3" or
	 * ".", makes Double.valueOf fail, so the stack trace is printed and 0.0 is returned.
	 */
	public static double parseTextFieldtoDouble(JTextField input, JLabel label)
	{
		// replace all occurrences of ',' by '.'
		String temp    = input.getText().replaceAll(",", ".");
				
		// regular expression
		String doubleRegex = "[0-9.]+";
		double value = 0.0;
		
		if(temp.equals("")) // no value entered
			return 0.0;
		if(!temp.matches(doubleRegex)) // check whether value input was correct
		{
			JOptionPane.showMessageDialog(null, "Ungültiger Wert eingegeben bei "+ label.getText(), "Fehler", JOptionPane.ERROR_MESSAGE);    
			input.requestFocus();
			throw new IllegalArgumentException();	
		}
		try
		{
			value = Double.valueOf(temp);
		}
		catch(NumberFormatException e)
		{
			e.printStackTrace();
		}	
		return value;
	}
		
	
	
	
	
	
	// parse text field value to int
	public static int parseTextFieldtoInt(JTextField input,JLabel label)
	{
		// Accepts only unsigned digit strings: "12" gives 12, "" gives 0, and "-3" or " 7" get the
		// error dialog, focus and IllegalArgumentException. A digit string too large for an int,
		// such as "3000000000", fails in Integer.valueOf, so the trace is printed and 0 is
		// returned.
		String temp    = input.getText();
			
		// regular expression
		String intRegex = "[0-9]+";
		int value = 0;
		if(temp.equals("")) // no value entered
			return 0;
		if(!temp.matches(intRegex)) // check whether value input was correct
		{
			JOptionPane.showMessageDialog(null, "Ungültiger Wert eingegeben bei "+ label.getText(), "Fehler", JOptionPane.ERROR_MESSAGE);    
			input.requestFocus();
			throw new IllegalArgumentException();	
		}
		try
		{
			value = Integer.valueOf(temp);
		}
		catch(NumberFormatException e)
		{
			e.printStackTrace();
		}	
		return value;
	}
	

	
	
	// further input methods
	public void calculateProbabilitySum(JTable table, JTextField outputField)
	{
		// Sums column 1 of the given table into the xProbabilitySum field, for the delivery-time
		// table as well, and writes the result to outputField. Cells 0.2, "0,3" and null give 0.5.
		// A cell like "abc" shows a dialog and adds nothing, while the other rows still count. The
		// text is the plain double, so 0.1 plus 0.2 shows 0.30000000000000004.
		xProbabilitySum = 0;
		for (int row = 0; row <= table.getRowCount()-1; row++)
		{	
			// A null probability cell adds nothing to the sum.
			if(table.getValueAt(row, 1)!=null) 
			{
				try
				{
					xProbabilitySum += parseCelltoDouble(table,row,1);	
				}	catch(IllegalArgumentException error)
				{
					JOptionPane.showMessageDialog(null, "Ungültiger Wert eingegeben", "Fehler", JOptionPane.ERROR_MESSAGE);
				}
			}
		}
		outputField.setText(String.valueOf(xProbabilitySum));
	}
	
	
	
	
	/**
	 * Runs parseCelltoInt over column 0 of every row only for its checks, and the parsed values
	 * are discarded. The first invalid cell shows one dialog, and the thrown exception ends the
	 * loop, so later rows are not checked. Null and empty cells pass.
	 */
	public void checkIndex(JTable table)
	{
		int columnNumber = 0;
		int rowNumber = 0;
		try
		{	
			for (rowNumber = 0; rowNumber <= table.getRowCount()-1; rowNumber++)
			{			
				parseCelltoInt(table,rowNumber,columnNumber);						
			}
		}	
		catch(IllegalArgumentException error){}
	}

	
	/**
	 * Builds a text sum of value*probability terms from columns 0 and 1: rows (1, 0.5) and (2,
	 * 0.5) give "1*0.5 + 2*0.5". Empty cells appear as "null", and a table with no rows gives "".
	 */
	public String getTableData(JTable table)
	{
		String dataString = "";
		for (int row = 0; row <= table.getRowCount()-1; row++)
		{	
			if (row != 0)
			{
				dataString = dataString + " + ";
			}
			dataString = dataString + table.getValueAt(row, 0);
			dataString = dataString + "*"+ table.getValueAt(row, 1);			
		}
		return dataString;
	}
	
	// parse cell value to double
	public static double parseCelltoDouble(JTable table,int row,int column)
	{	
		// Uses the same pattern and comma handling as parseTextFieldtoDouble, but shows no dialog,
		// leaving callers to report the exception. The cell must be non-null because toString is
		// called on it, which is why calculateProbabilitySum checks for null first.
		double value    = 0.0;
		String temp     = table.getValueAt(row, column).toString();
		// replace all occurrences of ',' by '.'
		temp = temp.replaceAll(",", ".");	
		// regular expression
		String doubleRegex = "[0-9.]+";
		
		if(temp.equals("")) // no value entered
			return 0;
		if(!temp.matches(doubleRegex)) // check whether value input was correct
		{
			throw new IllegalArgumentException();	
		}
		try
		{
			value = Double.valueOf(temp);
		}
		catch(NumberFormatException e)
		{
			e.printStackTrace();
		}	
		return value;
	}
	
	
	// parse cell value to int
	public static int parseCelltoInt(JTable table,int row,int column)
	{
		// Unlike parseCelltoDouble, a null cell returns 0, and a bad cell shows its own dialog and
		// moves focus to the table before throwing. Overflowing digit strings return 0 after the
		// trace is printed.
		int value = 0;
		if(table.getValueAt(row,column)== null)
			return 0;
		String stringValue = table.getValueAt(row, column).toString();		
		String intRegex = "[0-9]+"; // regular expression
		
		if(stringValue.equals("")) // no value entered
			return 0;
		if(!stringValue.matches(intRegex)) // check whether value input was correct
		{
			JOptionPane.showMessageDialog(null, "Ungültiger Wert eingegeben", "Fehler", JOptionPane.ERROR_MESSAGE);    
			table.requestFocus();
			throw new IllegalArgumentException();	
		}
		try
		{
			value = Integer.valueOf(stringValue);
		}
		catch(NumberFormatException e)
		{
			e.printStackTrace();
		}	
		return value;
	}
	
	
	// allows to access data from outside and set them at particular cell position
	public void setData(JTable calculatedValuesTable, Object value, int row_index, int col_index)
	{
		// Writes through the model, so row_index and col_index are model indices. The model's
		// listeners see the change, so a column 1 write into one of this panel's tables recomputes
		// its sum.
		calculatedValuesTable.getModel().setValueAt( value, row_index, col_index);
	}
	
	
	// getters 
	public int getxValueAmount() 
	{
		// Returns the count from the last OK press or load, not the current field text.
		return xValueAmount;
	}
	
	public int getyValueAmount()
	{
		return yValueAmount;
	}
	
	// setters
	public void setxValueAmount(int xValueAmount)
	{
		// Changes only the int field; the text field and the table keep their size.
		this.xValueAmount = xValueAmount;
	}
	
	public void setyValueAmount(int yValueAmount)
	{
		this.yValueAmount = yValueAmount;
	}
	
	
	public int getyValueAmountConstant()
	{
		// Assigned only by setLoadedValues, so editing the constant field does not change the
		// returned value.
		return yValueAmountConstant;
	}
	
	public ChosenDeficitEnum getChosenDeficit()
	{
		// Null until settings have been loaded, because only setLoadedValues assigns
		// chosenDeficit.
		return chosenDeficit;
	}
}
