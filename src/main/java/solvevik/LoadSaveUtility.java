package solvevik;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Diese Utility Klasse speichert und lädt die Standardpfade der Filedialoge in <code>path.properties</code>.
 */
public class LoadSaveUtility {

	private static LoadSaveUtility instance = null;

	public static final String SETTINGS_PATHTYPE = "settings";
	public static final String RESULTS_PATHTYPE = "results";

	/**
	 * Gibt die Objektinstanz zurück bzw. erstellt ein neues Obejekt, falls die Instanz leer ist.
	 * 
	 * @return Die LoadSaveUtility Objektinstanz.
	 */
	public static LoadSaveUtility getInstance() {
		if (instance == null) {
			instance = new LoadSaveUtility();
		}
		return instance;
	}

	/**
	 * Setzt den defaultPath für einen speziellen pathType für die Programmeinstellungen bei der Benutzung des
	 * FileDialogs.
	 * 
	 * @param defaultPath
	 *            Der ausgewählte Pfad.
	 * @param pathType
	 */
	public void setDefaultPath(String defaultPath, String pathType) {
		BufferedOutputStream output = null;
		try {
			Properties props = new Properties();

			BufferedInputStream inputRead = null;

			try {
				inputRead = new BufferedInputStream(new FileInputStream("path.properties"));
				props.load(inputRead);
				props.setProperty(pathType, defaultPath);
				inputRead.close();
			}
			catch (IOException e1) {
				if (inputRead != null) {
					inputRead.close();
				}
			}

			if (!props.containsKey(pathType)) {
				props.put(pathType, defaultPath);
			}

			output = new BufferedOutputStream(new FileOutputStream("path.properties"));
			props.store(output, pathType);

			output.close();
		}
		catch (IOException ex) {
			if (output != null) {
				try {
					output.close();
				}
				catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Gibt den defaultPath für einen speziellen pathType für die Programmeinstellungen bei der Benutzung des
	 * FileDialogs zurück.
	 * 
	 * @param pathType
	 * @return Der default Pfad als String.
	 */
	public String getDefaultPath(String pathType) {
		BufferedInputStream inputRead = null;
		try {
			String propPath = "path.properties";
			inputRead = new BufferedInputStream(new FileInputStream(propPath));
			Properties props = new Properties();
			props.load(inputRead);
			inputRead.close();

			String defaultPath = props.getProperty(pathType);
			return defaultPath;

		}
		catch (IOException e) {
			if (inputRead != null) {
				try {
					inputRead.close();
				}
				catch (IOException e1) {
				}
			}
		}
		return null;
	}
}
