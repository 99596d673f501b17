package persistence;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class SettingsLoader {
    
    private Component parent;
    public static final String SETTINGSFILE_EXTENSION = ".lhp";
    public static final String SETTINGSFILE_DESCRIPTION = "Einstellungen (.lhp)";
    
    private ParameterStorage parameterStorage;
    private String selectedFilePath;
    
    /**
     * Konstruktor erwartet Referenz auf eine Komponente, die als Parent für die Dialoge verwendet wird.
     * Auf diese Weise liegen Dialoge immer mittig im Parentframe
     * @param parent Parent-Komponente für die Dialoge
     */
    public SettingsLoader(Component parent) {
        this.parent = parent;
    }
    
    /**
     * Liefert Zugriff auf die Einstellungen
     * @return die geladenen Einstellungen
     */
    public ParameterStorage getParameterStorage() {
        return parameterStorage;
    }
    
    /**
     * Liefert den Pfad zur aktuellen Einstellungsdatei
     * @return Pfad der gewählten Datei
     */
    public String getSelectedFilePath() {
        return selectedFilePath;
    }
    
    /**
     * Läd Einstellungen aus Datei in Parameter Speicher
     *
     * @return true, wenn Laden erfolgreich war, false wenn Ladevorgang abgebrochen wurde
     * @throws java.io.IOException auch, wenn die Datei keine Einstellungen enthält
     * @throws java.lang.ClassNotFoundException
     */
    public boolean loadSettings() throws IOException, ClassNotFoundException {
        final String PATH_TYPE = LoadSaveUtility.SETTINGS_PATHTYPE;
        JFileChooser loadFileDialog = null;
        if (LoadSaveUtility.getInstance().getDefaultPath(PATH_TYPE) != null) {
            loadFileDialog = new JFileChooser(
                              LoadSaveUtility.getInstance().getDefaultPath(PATH_TYPE));
        } else {
            loadFileDialog = new JFileChooser();
        }
        loadFileDialog.setFileSelectionMode(JFileChooser.FILES_ONLY);
        loadFileDialog.setFileFilter(new FileFilter() {
            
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
        });
        loadFileDialog.setVisible(true);
        int state = loadFileDialog.showOpenDialog(parent);
        if (state != JFileChooser.APPROVE_OPTION) {
            return false;
        }
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        try {
            File selectedFile = loadFileDialog.getSelectedFile();
            selectedFilePath = selectedFile.getAbsolutePath();
            fis = new FileInputStream(selectedFilePath);
            ois = new ObjectInputStream(fis);
            ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
                    "persistence.ParameterStorage;model.*;java.lang.Enum;!*"));
            LoadSaveUtility.getInstance().setDefaultPath(selectedFile.getParent(), PATH_TYPE);
            Object parameterStorageObject = ois.readObject();
            if (parameterStorageObject instanceof ParameterStorage) {
                parameterStorage = (ParameterStorage) parameterStorageObject;
            } else {
                throw new InvalidClassException("Keine Einstellungsdatei: " + selectedFilePath);
            }
        } finally {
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
