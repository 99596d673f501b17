package solvevik;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * Diese Klasse implementiert die <code>loadSettings()</code>-Methode zum Lade eines Settings-Objekts aus einer lokalen Datei.
 * 
 */
public class SettingsLoader {

	private Component parent;

	// Attribute die den dateityp definieren
	public static final String SETTINGSFILE_EXTENSION = ".cvl";
	public static final String SETTINGSFILE_DESCRIPTION = "Einstellungen (" + SETTINGSFILE_EXTENSION + ")";

	private ParameterStorage parameterStorage;
	private String selectedFilePath;

	public SettingsLoader(Component parent) {
		this.parent = parent;
	}

	/**
	 * returns the parameterStorage (containing all parameter from the *.cvl file)
	 * 
	 * @return
	 */
	public ParameterStorage getParameterStorage() {
		return parameterStorage;
	}

	/**
	 * returns the selectedFilePath
	 * 
	 * @return
	 */
	public String getSelectedFilePath() {
		return selectedFilePath;
	}

	/**
	 * Öffnet einen Filedialog in dem Verzeichnis, in welchem die letzte Datei gespeichert wurde. Liest die ausgewählte Datei
	 * (*.cvl) als ParameterStorage Objekt ein.
	 * 
	 * @return true bei erfolgreichem Ladevorgang; false falls der Filedialog mit "abbrechen" geschlossen wurde.
	 * 
	 * @throws IOException auch, wenn die Datei keine Einstellungen enthält
	 * @throws ClassNotFoundException
	 */
	public boolean loadSettings() throws IOException, ClassNotFoundException {
		String PATH_TYPE = LoadSaveUtility.SETTINGS_PATHTYPE;

		// Hole den Standardpfad
		JFileChooser loadFileDialog = null;
		if (LoadSaveUtility.getInstance().getDefaultPath(PATH_TYPE) != null) {
			loadFileDialog = new JFileChooser(LoadSaveUtility.getInstance().getDefaultPath(PATH_TYPE));
		}
		else {
			loadFileDialog = new JFileChooser();
		}

		// Erzeuge den ChooseFileDialog
		loadFileDialog.setFileSelectionMode(JFileChooser.FILES_ONLY);

		// Erzeuge einen Filter für den ChooseFileDialog
		FileFilter filter = new FileFilter() {

			@Override
			public String getDescription() {
				return SETTINGSFILE_DESCRIPTION;
			}

			@Override
			public boolean accept(File f) {
				if (f.isDirectory()) {
					return true;
				}

				return f.getName().toLowerCase().endsWith(SETTINGSFILE_EXTENSION);
			}
		};

		loadFileDialog.setFileFilter(filter);

		loadFileDialog.setVisible(true);

		int state = loadFileDialog.showOpenDialog(this.parent);

		// Durchführen des eigentlichen Ladevorganges nur wenn der Dialog bestätigt wurde
		if (state != JFileChooser.APPROVE_OPTION) {
			return false;
		}

		FileInputStream fis = null;
		ObjectInputStream ois = null;

		try {
			File selectedFile = loadFileDialog.getSelectedFile();

			this.selectedFilePath = selectedFile.getAbsolutePath();

			fis = new FileInputStream(selectedFilePath);
			ois = new ObjectInputStream(fis);
			// Nur die Klassen, die ein gespeichertes ParameterStorage enthält
			ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter("solvevik.ParameterStorage;belsario.ChosenDeficitEnum;belsario.DeliveryTimeEnum;"
					+ "java.lang.Enum;java.util.Vector;java.util.TreeMap;java.lang.Object;java.lang.Number;java.lang.Integer;java.lang.Double;!*"));

			// Setze standardpfad neu
			LoadSaveUtility.getInstance().setDefaultPath(selectedFile.getParent(), PATH_TYPE);

			Object parameterStorageObject = ois.readObject();
			if (parameterStorageObject instanceof ParameterStorage) {
				this.parameterStorage = (ParameterStorage) parameterStorageObject;
			}
			else {
				throw new InvalidClassException("Keine Einstellungsdatei: " + selectedFilePath);
			}

		}
		finally {
			if (fis != null) {
				fis.close();
			}

			if (ois != null) {
				ois.close();
			}
		}
		return true;
	}

}
