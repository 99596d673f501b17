/*
 * Builds and shows the application's main window as a single lazily created frame. main schedules
 * work on the Swing event thread that installs the look and feel, fetches the instance, calls
 * initializeFields once and then shows the frame. initializeFields sets the window icon and size,
 * then lays out a panel whose top holds the menu bar with zoom buttons and whose lower part stacks
 * the input parameter panel above the result panel. The menu actions save the input panel's
 * settings through ParameterStorage and SettingsSaver, load them back through SettingsLoader, open
 * the manual or show an info dialog.
 */
package view;

import java.awt.EventQueue;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import lookandfeel.MyLookAndFeel;
import lookandfeel.MyLookAndFeelChanger;

import model.NormalDistributionAlgorithm;

import persistence.ParameterStorage;
import persistence.SettingsLoader;
import persistence.SettingsSaver;

import resource.Resource;

public class MainView extends JFrame {

	/**
	 * Shared frame; it stays null until the first getInstance call creates it.
	 */
	private static MainView instance = null;

	LayoutHelper layoutHelper = LayoutHelper.getInstance();

	JMenuBar menubar;
	JMenu data;
	JMenu help;
	JMenuItem load;
	JMenuItem save;
	JMenuItem manual;
	JMenuItem info;

	InputParameterPanel inputParameterPanel;
	ResultPanel resultPanel;
	NormalDistributionAlgorithm normalDistributionAlgorithm;

	/**
	 * Builds nothing itself; all components are created in initializeFields, which has to run
	 * before the frame is shown.
	 */
	private MainView() {
	}

	public static void main(String[] args) {
		// Creating and showing Swing components on the event dispatch thread keeps them off the
		// main thread.
		EventQueue.invokeLater(new Runnable() {

			@Override
			public void run() {
				// Installed before any component exists, so every component built in
				// initializeFields uses it.
				MyLookAndFeel.install();
				MainView frame = MainView.getInstance();
				frame.initializeFields();
				frame.setVisible(true);
			}
		});
	}

	/**
	 * Synchronized so that two threads calling this at the same time cannot create two frames.
	 */
	public static synchronized MainView getInstance() {
		if (instance == null) {
			instance = new MainView();
		}
		return instance;
	}

	public void initializeFields() {

		// Fenster
		Image im = null;
		// On an IOException the stack trace is printed and im stays null, which is then passed to
		// setIconImage.
		try {
			// Load an image from the jar
			im = ImageIO.read(this.getClass().getResource(
					"/resource/calculator.png"));
		} catch (IOException ex) {
			ex.printStackTrace();
		}

		setIconImage(im);

		setSize(1000, 700);
		setTitle("Lagerhaltungspolitiken");
		// Passing null centers the window on the screen.
		setLocationRelativeTo(null);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		// general panel
		JPanel contentPanel = new JPanel();
		GridBagLayout contentPanelLayout = new GridBagLayout();
		contentPanelLayout.columnWidths = new int[] { 5 };
		contentPanelLayout.rowHeights = new int[] { 5, 5 };
		contentPanelLayout.columnWeights = new double[] { Double.MIN_VALUE };
		contentPanelLayout.rowWeights = new double[] { 0.0, Double.MIN_VALUE };
		contentPanel.setLayout(contentPanelLayout);
		layoutHelper.addComponent(getContentPane(), contentPanelLayout,
				contentPanel, 0, 0, 1, 1, 0, 0);

		// Menüleiste
		menubar = new JMenuBar();
		data = new JMenu("Datei");
		help = new JMenu("Hilfe");
		// file
		load = new JMenuItem("Öffnen", Resource.LOAD);
		save = new JMenuItem("Speichern", Resource.SAVE);

		// help
		manual = new JMenuItem("Handbuch", Resource.BOOK);
		info = new JMenuItem("Info", Resource.INFO);

		// add everything
		menubar.add(data);
		menubar.add(help);
		data.add(load);
		data.add(save);
		help.add(manual);
		help.add(info);

		// The menu bar is added as an ordinary child of contentPanel rather than through
		// setJMenuBar.
		layoutHelper.addComponent(contentPanel, contentPanelLayout, menubar, 0,
				0, 1, 1, 0, 0);

		// zoom buttons
		JButton zoomInButton = new JButton(Resource.ZOOM_IN);
		zoomInButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Zoom is handled by the shared MyLookAndFeelChanger instance.
				MyLookAndFeelChanger.getInstance().zoomIn();
			}
		});
		// Added after both menus, so the zoom buttons appear to the right of them.
		menubar.add(zoomInButton);
		JButton zoomOutButton = new JButton(Resource.ZOOM_OUT);
		zoomOutButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				MyLookAndFeelChanger.getInstance().zoomOut();
			}
		});
		menubar.add(zoomOutButton);

		// save settings
		save.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				try {
					try {
						// If storing the panel's values throws anything, the save stops here with
						// no file written and no dialog shown.
						inputParameterPanel.storeSettings();
					} catch (Exception e) {
						return;
					}
					// The saver is given the shared ParameterStorage only after storeSettings has
					// returned normally.
					SettingsSaver saver = new SettingsSaver(
							ParameterStorage.getInstance());
					boolean saved = saver.saveSettings();
					// A false result ends the action with no message.
					if (saved) {
						JOptionPane.showMessageDialog(null,
								"Einstellungen erfolgreich gespeichert ",
								"Information", JOptionPane.INFORMATION_MESSAGE);
					}
				} catch (IOException | ClassNotFoundException e) {
					// IOException and ClassNotFoundException are printed and reported to the user
					// in an error dialog.
					e.printStackTrace();
					JOptionPane.showMessageDialog(null, "Einstellungen konnten nicht gespeichert werden",
							"Fehler", JOptionPane.ERROR_MESSAGE);
				}

			}
		});

		// load settings
		load.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				try {
					SettingsLoader loader = new SettingsLoader(contentPanel);
					boolean loaded = loader.loadSettings();
					// A false result leaves the input panel unchanged.
					if (!loaded) {
						return;
					}
					// The field is read when the item is clicked, and by then it has been assigned
					// further down in initializeFields.
					inputParameterPanel.setLoadedValues(loader);
				} catch (IOException | ClassNotFoundException e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(null, "Einstellungen konnten nicht geladen werden",
							"Fehler", JOptionPane.ERROR_MESSAGE);
				}

			}
		});

		// open manual
		manual.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				// Opening the manual is delegated to resource.Resource.help.
				Resource.help();
			}
		});

		// show info
		info.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				JOptionPane
						.showMessageDialog(null,
								"<html>Lagerhaltungspolitiken<br>Version 1.0<br>"
										+ "Release: 08.01.2015",
								"Info", JOptionPane.INFORMATION_MESSAGE);

			}
		});

		// panel for input and result panel
		JPanel subPanel = new JPanel();
		// Two rows of equal height, filled in add order: input parameters on top, results below.
		subPanel.setLayout(new GridLayout(2, 1));
		layoutHelper.addComponent(contentPanel, contentPanelLayout, subPanel, 0,
				1, 1, 1, 0, 0);

		// parameter panel
		inputParameterPanel = new InputParameterPanel(contentPanel);
		subPanel.add(inputParameterPanel);

		// result panel
		resultPanel = new ResultPanel();
		subPanel.add(resultPanel);
	}
}
