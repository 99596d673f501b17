package solvevik;

import java.awt.Component;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * Diese Klasse implementiert die <code>saveSettings()</code>-Methode, um das ParameterStorage Objekt in eine lokale *.cvl Datei zu
 * speichern.
 * Der Pfad,in dem die Datei gespeichert werden soll muss mithilfe eines Filedialogs angegeben werden.
 * 
 */
public class SettingsSaver {

	private Component parent;
	private ParameterStorage parameterStorage;

	// Attribute die den dateityp definieren
	public static final String SETTINGSFILE_EXTENSION = ".cvl";
	public static final String SETTINGSFILE_DESCRIPTION = "Einstellungen (" + SETTINGSFILE_EXTENSION + ")";

	public SettingsSaver(ParameterStorage parameterStorage) {
		this.parameterStorage = parameterStorage;
	}

	/**
	 * Öffnet einen Filedialog in dem Verzeichnis, in welchem die letzte Datei gespeichert wurde oder der Benutzerpfad, falls keine
	 * Datei zuvor gespeichert wurde.
	 * Das ParameterStorage Objekt wird als Datentyp CVL gespeichert.
	 * 
	 * @return true bei erfolgreichem Speichervorgang;
	 * false falls der Filedialog mit "abbrechen" geschlossen wurde.
	 * 
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */

	public boolean saveSettings() throws IOException, ClassNotFoundException {
		String PATH_TYPE = LoadSaveUtility.SETTINGS_PATHTYPE;

		// Hole den Standardpfad
		JFileChooser saveFileDialog = null;
		if (LoadSaveUtility.getInstance().getDefaultPath(PATH_TYPE) != null) {
			saveFileDialog = new JFileChooser(LoadSaveUtility.getInstance().getDefaultPath(PATH_TYPE));
		}
		else {
			saveFileDialog = new JFileChooser();
		}

		// Erzeuge den ChooseFileDialog
		saveFileDialog.setFileSelectionMode(JFileChooser.FILES_ONLY);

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

		saveFileDialog.setFileFilter(filter);

		saveFileDialog.setVisible(true);

		int state = saveFileDialog.showSaveDialog(this.parent);

		// Durchführen des eigentlichen Speichervorgangs nur wenn der Dialog bestätigt wurde
		if (state != JFileChooser.APPROVE_OPTION) {
			return false;
		}

		FileOutputStream fos = null;
		ObjectOutput oos = null;

		try {
			File selectedFile = saveFileDialog.getSelectedFile();
			StringBuffer filePath = new StringBuffer();
			filePath.append(selectedFile.getAbsolutePath());

			// Setze Dateiendung auf .cvl fall diese nicht besteht
			if (!filePath.toString().endsWith(SETTINGSFILE_EXTENSION)) {
				filePath.append(SETTINGSFILE_EXTENSION);
			}

			// Setze den Standardpfad neu und speichere die Datei als *.cvl ab
			LoadSaveUtility.getInstance().setDefaultPath(selectedFile.getParent(), PATH_TYPE);

			fos = new FileOutputStream(filePath.toString());
			oos = new ObjectOutputStream(fos);

			oos.writeObject(this.parameterStorage);
			oos.flush();
		}
		finally {
			if (fos != null) {
				fos.close();
			}

			if (oos != null) {
				oos.close();
			}
		}
		return true;
	}

}
