/*
 * Builds and drives the main calculator window: one frame per application, made through
 * getInstance or forceNewInstance and filled by initializeFields. A menu bar holds file load/save,
 * zoom, the calculate button and the decimal-places field, above an input panel and a result panel
 * shown side by side. The calculate handler reads both input tables into sorted maps and checks
 * probability sums, duplicates and the deficit choice. It then passes the maps to
 * DiscreteDistributionAlgorithm.convolution. The static parse helpers turn text-field and
 * table-cell text into numbers, showing an error dialog and throwing IllegalArgumentException on
 * bad input.
 */
package calvinia;

import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.TreeMap;

import javax.imageio.ImageIO;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

import almetra.MyLookAndFeelChanger;

import belsario.ChosenDeficitEnum;
import belsario.DeliveryTimeEnum;
import belsario.DiscreteDistributionAlgorithm;

import solvevik.ParameterStorage;
import solvevik.SettingsLoader;
import solvevik.SettingsSaver;

import misano.Resource;

import view.LayoutHelper;

public class MainView extends JFrame {

	/**
	 * Shared frame handed out by getInstance; forceNewInstance overwrites it, so later getInstance
	 * calls return the newest frame.
	 */
	private static MainView instance = null;

	LayoutHelper layoutHelper = LayoutHelper.getInstance();
	ParameterStorage loadedParameters = ParameterStorage.getInstance();

	DiscreteDistributionAlgorithm discreteDistributionAlgorithm;

	/**
	 * Input tables keyed by integer value with its probability; a TreeMap keeps the keys in
	 * ascending order for the algorithm.
	 */
	TreeMap<Integer, Double> xValuesMap, yValuesMap;
	int yValueAmountConstant, xValueAmount, yValueAmount;
	boolean loadedValues, sporadicValues;
	Object chosenDeficit;
	double xprobabilitySum;

	JLabel roundValueLabel;
	JTextField roundValueInputField;

	JMenuBar menubar;
	JMenu data;
	JMenuItem load, save;

	JPanel menubarPanel;
	InputParameterPanel inputParameterPanel;
	ResultPanel resultPanel;

	/**
	 * Builds no components, so callers must call initializeFields before showing the frame or
	 * pressing any button.
	 */
	private MainView() {
	}

	public synchronized static MainView getInstance() {
		if (instance == null) {
			instance = new MainView();
		}
		return instance;
	}

	public synchronized static MainView forceNewInstance() {
		instance = new MainView();
		return instance;
	}

	/**
	 * All listeners read inputParameterPanel, which is assigned only at the end of this method;
	 * they run later on user action, so they see the finished panel.
	 */
	public void initializeFields() {

		Image im = null;

		// If the icon cannot be read, the trace is printed and setIconImage receives null, leaving
		// the default icon.
		try {
			im = ImageIO.read(getClass().getResource("/resource/calculator.png"));
		} catch (IOException ex) {
			ex.printStackTrace();
		}

		setIconImage(im);
		setSize(1000, 700);
		setTitle("Faltung");
		setLocationRelativeTo(null);
		// Closing only hides the frame, so the singleton and its entered values survive and can be
		// shown again.
		setDefaultCloseOperation(HIDE_ON_CLOSE);

		final JPanel contentPanel = new JPanel();
		// Row 0 holds the menu bar and row 1 holds the split input/result area.
		GridBagLayout contentPanelLayout = new GridBagLayout();
		contentPanelLayout.columnWidths = new int[] { 5 };
		contentPanelLayout.rowHeights = new int[] { 5, 5 };
		contentPanelLayout.columnWeights = new double[] { Double.MIN_VALUE };
		contentPanelLayout.rowWeights = new double[] { 0.0, Double.MIN_VALUE };
		contentPanel.setLayout(contentPanelLayout);
		layoutHelper.addComponent(this.getContentPane(), contentPanelLayout, contentPanel, 0, 0, 1, 1, 0.0, 0.0);

		menubar = new JMenuBar();

		data = new JMenu("Datei");
		load = new JMenuItem("Öffnen", Resource.LOAD);
		save = new JMenuItem("Speichern", Resource.SAVE);
		data.add(load);
		data.add(save);
		menubar.add(data);
		layoutHelper.addComponent(contentPanel, contentPanelLayout, menubar, 0, 0, 1, 1, 0.0, 0.0);

		JButton zoomInButton = new JButton(Resource.ZOOM_IN);
		zoomInButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				MyLookAndFeelChanger.getInstance().zoomIn();
			}
		});
		menubar.add(zoomInButton);
		JButton zoomOutButton = new JButton(Resource.ZOOM_OUT);
		zoomOutButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				MyLookAndFeelChanger.getInstance().zoomOut();
			}
		});
		menubar.add(zoomOutButton);

		JButton calculateButton = new JButton("Berechnen", Resource.ACCEPT);
		calculateButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// Every validation failure either returns early after a dialog or throws
				// IllegalArgumentException from a parse helper. The catch at the end also swallows
				// NumberFormatException, a subclass, for example when the x probability sum field
				// is empty.
				try {
					// An edit still in progress is committed to the table model first; otherwise
					// row counts and getValueAt would miss the value being typed.
					if (inputParameterPanel.xValuesTable.isEditing()) {
						inputParameterPanel.xValuesTable.getCellEditor().stopCellEditing();
					}
					// An empty y sum becomes "0.0" so parseDouble below does not throw; the check
					// then fails unless constant delivery time is selected.
					if (inputParameterPanel.yProbabilitySumOutputField.getText().equals("")) {
						inputParameterPanel.yProbabilitySumOutputField.setText("0.0");
					}

					xValueAmount = inputParameterPanel.xValuesTable.getRowCount();

					if (inputParameterPanel.yValuesTable != null) {
						if (inputParameterPanel.yValuesTable.isEditing()) {
							inputParameterPanel.yValuesTable.getCellEditor().stopCellEditing();
						}

						yValueAmount = inputParameterPanel.yValuesTable.getRowCount();
					}

					// Compares exactly against 1, so a sum such as 0.9999 is rejected.
					if (Double.parseDouble(inputParameterPanel.xProbabilitySumOutputField.getText()) != 1) {
						JOptionPane.showMessageDialog(null,
								"Die Summe der Bedarfs-Wahrscheinlichkeiten muss genau 1 betragen!", "Fehler", JOptionPane.ERROR_MESSAGE);
						return;
					}

					if ((Double.parseDouble(inputParameterPanel.yProbabilitySumOutputField.getText()) != 1)
							&& (inputParameterPanel.yValueAmountConstantComboBox
									.getSelectedItem() != DeliveryTimeEnum.constant)) {
						JOptionPane.showMessageDialog(null,
								"Die Summe der Lieferzeit-Wahrscheinlichkeiten muss genau 1 betragen!", "Fehler", JOptionPane.ERROR_MESSAGE);
						return;
					}

					chosenDeficit = inputParameterPanel.chosenDeficitComboBox.getSelectedItem();

					yValueAmountConstant = MainView.parseTextFieldtoInt(
							inputParameterPanel.yValueAmountConstantInputField,
							inputParameterPanel.yValueAmountConstantLabel);

					if (inputParameterPanel.xValuesTable != null) {
						// Each row's first column is parsed twice, once for the duplicate test and
						// once for the key. Empty or null cells parse to key 0, so two blank rows
						// count as a duplicate.
						xValuesMap = new TreeMap<Integer, Double>();
						for (int i = 0; i <= (xValueAmount - 1); i++) {
							if (xValuesMap.containsKey(
									MainView.parseCelltoInt(inputParameterPanel.xValuesTable, i, 0))) {
								JOptionPane.showMessageDialog(null, "Doppelter Wert in Bedarfs-Tabelle", "Fehler", JOptionPane.ERROR_MESSAGE);
								return;
							}
							xValuesMap.put(MainView.parseCelltoInt(inputParameterPanel.xValuesTable, i, 0),
									MainView.parseCelltoDouble(inputParameterPanel.xValuesTable, i, 1));
						}
					} else {
						System.out.println("Fehler: Tabelle für X-Values ist leer!");
					}

					yValuesMap = new TreeMap<Integer, Double>();
					if (inputParameterPanel.yValuesTable != null) {
						for (int j = 0; j <= (yValueAmount - 1); j++) {
							if (yValuesMap.containsKey(
									MainView.parseCelltoInt(inputParameterPanel.yValuesTable, j, 0))) {
								JOptionPane.showMessageDialog(null, "Doppelter Wert in Lieferzeit-Tabelle", "Fehler",
										JOptionPane.ERROR_MESSAGE);
								return;
							}
							yValuesMap.put(MainView.parseCelltoInt(inputParameterPanel.yValuesTable, j, 0),
									MainView.parseCelltoDouble(inputParameterPanel.yValuesTable, j, 1));
						}
					} else if (inputParameterPanel.yValuesTable != null) {
						if (yValueAmountConstant == 0) {
							System.out.println("Fehler: Y-Tabelle UND konstante Lieferzeit leer!");
						} else {
							yValuesMap.put(0, 0.0);
						}
					}

					discreteDistributionAlgorithm = new DiscreteDistributionAlgorithm();

					if (inputParameterPanel.yValueAmountConstantInputField.getText().equals("")) {
						inputParameterPanel.yValueAmountConstantInputField.setText("0");
					}

					// The y table is checked for sporadic values only when the x values were not
					// already judged sporadic; the result is exposed through isSporadicValues.
					sporadicValues = discreteDistributionAlgorithm.valuesSporadic(inputParameterPanel.xValuesTable,
							xValuesMap, xValueAmount);
					if (!sporadicValues && inputParameterPanel.yValuesTable != null) {
						sporadicValues = discreteDistributionAlgorithm.valuesSporadic(inputParameterPanel.yValuesTable,
								yValuesMap, yValueAmount);
					}

					if (chosenDeficit == ChosenDeficitEnum.choose) {
						JOptionPane.showMessageDialog(null, "Es wurde keine Angabe zum Defizit ausgewählt!", "Fehler",
								JOptionPane.ERROR_MESSAGE);
						return;

					} else {
						// An empty field or "0" parses to 0, and then 20 decimal places are used;
						// the default text "5" passes 5 through.
						if (MainView.parseTextFieldtoInt(roundValueInputField, roundValueLabel) == 0) {
							discreteDistributionAlgorithm.convolution(xValuesMap, yValuesMap, yValueAmountConstant,
									chosenDeficit, 20);
						} else {
							discreteDistributionAlgorithm.convolution(xValuesMap, yValuesMap, yValueAmountConstant,
									chosenDeficit,
									MainView.parseTextFieldtoInt(roundValueInputField, roundValueLabel));
						}
					}

				} catch (IllegalArgumentException e) {
				}
			}
		});
		// Glue pushes the decimal-places label and field to the right end of the menu bar.
		menubar.add(calculateButton);

		menubar.add(Box.createHorizontalGlue());
		roundValueLabel = new JLabel("Stellen nach dem Komma");
		menubar.add(roundValueLabel);

		roundValueInputField = new JTextField(10);
		roundValueInputField.setText("5");
		// Caps the field at its preferred width so the menu bar does not stretch it.
		roundValueInputField.setMaximumSize(roundValueInputField.getPreferredSize());
		menubar.add(roundValueInputField);

		save.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent event) {
				try {
					try {
						// Copies the panel's current inputs into the ParameterStorage singleton;
						// any failure aborts the save without a message.
						inputParameterPanel.storeSettings();
					} catch (Exception ex) {
						return;
					}
					final SettingsSaver saver = new SettingsSaver(ParameterStorage.getInstance());
					final boolean saved = saver.saveSettings();
					if (saved) {
						JOptionPane.showMessageDialog(null, "Einstellungen erfolgreich gespeichert ", "Information",
								JOptionPane.INFORMATION_MESSAGE);
					}
				} catch (IOException | ClassNotFoundException ex) {
					ex.printStackTrace();
				}
			}
		});

		load.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent event) {
				try {
					final SettingsLoader loader = new SettingsLoader(contentPanel);
					final boolean loaded = loader.loadSettings();
					// Records whether a file was actually loaded; on failure or cancel the panel
					// is left unchanged.
					loadedValues = loaded;
					if (!loaded) {
						return;
					}
					inputParameterPanel.setLoadedValues(loader);
				} catch (IOException | ClassNotFoundException ex) {
					ex.printStackTrace();
				}
			}
		});

		JPanel subPanel = new JPanel();
		subPanel.setLayout(new GridLayout(1, 2));
		// Row 1 of the outer grid; GridLayout(1, 2) splits it into two equal columns.
		layoutHelper.addComponent(contentPanel, contentPanelLayout, subPanel, 0, 1, 1, 1, 0.0, 0.0);

		inputParameterPanel = new InputParameterPanel(contentPanel);
		subPanel.add(inputParameterPanel);

		resultPanel = new ResultPanel();
		subPanel.add(resultPanel);
	}

	public boolean isSporadicValues() {
		return sporadicValues;
	}

	public ResultPanel getResultPanel() {
		return resultPanel;
	}

	/**
	 * Accepts digits with commas or dots, with commas turned into dots, so "3,5" yields 3.5. Minus
	 * signs and letters fail the regex, and an empty field yields 0.
	 */
	public static double parseTextFieldtoDouble(JTextField textField, JLabel label, int maxValue) {
		double d = 0;
		String stringValue = textField.getText().replaceAll(",", ".");
		String regex = "[0-9.]+";
		if (stringValue.equals("")) {
			return 0;
		}
		if (!stringValue.matches(regex)) {
			JOptionPane.showMessageDialog(null, "Ungültiger Wert eingegeben bei " + label.getText(), "Fehler", JOptionPane.ERROR_MESSAGE);
			textField.requestFocus();
			throw new IllegalArgumentException();
		}
		// Text such as "1.2.3" passes the regex but not valueOf; the trace is printed and d stays
		// 0.
		try {
			d = Double.valueOf(stringValue);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		// The bound is exclusive: with maxValue 100, "100" is rejected and "99.9" accepted.
		if (d >= maxValue) {
			JOptionPane.showMessageDialog(null, "Wert zu groß bei " + label.getText(), "Fehler", JOptionPane.ERROR_MESSAGE);
			textField.requestFocus();
			throw new IllegalArgumentException();
		}
		return d;
	}

	/**
	 * Only plain digits are accepted, with no comma conversion, so "3,5" and "-2" raise the error
	 * dialog and exception.
	 */
	public static int parseTextFieldtoInt(JTextField textField, JLabel label) {
		int i = 0;
		String stringValue = textField.getText();
		String regex = "[0-9]+";
		if (stringValue.equals("")) {
			return 0;
		}
		if (!stringValue.matches(regex)) {
			JOptionPane.showMessageDialog(null, "Ungültiger Wert eingegeben bei " + label.getText(), "Fehler", JOptionPane.ERROR_MESSAGE);
			textField.requestFocus();
			throw new IllegalArgumentException();
		}
		// Digit strings beyond int range, such as "9999999999", fail here; the trace is printed
		// and 0 is returned.
		try {
			i = Integer.valueOf(stringValue);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return i;
	}

	/**
	 * A null or empty cell yields 0; otherwise this follows the text-field version, with no upper
	 * bound and no field name in the message.
	 */
	public static double parseCelltoDouble(JTable table, int row, int column) {
		double d = 0;
		if (table.getValueAt(row, column) == null) {
			return 0;
		}
		String stringValue = table.getValueAt(row, column).toString().replaceAll(",", ".");
		String regex = "[0-9.]+";
		if (stringValue.equals("")) {
			return 0;
		}
		if (!stringValue.matches(regex)) {
			JOptionPane.showMessageDialog(null, "Ungültiger Wert eingegeben", "Fehler", JOptionPane.ERROR_MESSAGE);
			table.requestFocus();
			throw new IllegalArgumentException();
		}
		try {
			d = Double.valueOf(stringValue);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return d;
	}

	/**
	 * Null or empty cells yield 0, which the calculate handler then treats as key 0. Overlong
	 * digit strings also return 0 after the trace.
	 */
	public static int parseCelltoInt(JTable table, int row, int column) {
		int i = 0;
		if (table.getValueAt(row, column) == null) {
			return 0;
		}
		String stringValue = table.getValueAt(row, column).toString();
		String regex = "[0-9]+";
		if (stringValue.equals("")) {
			return 0;
		}
		if (!stringValue.matches(regex)) {
			JOptionPane.showMessageDialog(null, "Ungültiger Wert eingegeben", "Fehler", JOptionPane.ERROR_MESSAGE);
			table.requestFocus();
			throw new IllegalArgumentException();
		}
		try {
			i = Integer.valueOf(stringValue);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return i;
	}
}
