/*
 * Lets the user pick a target file in a Swing save dialog and writes the ParameterStorage passed
 * to the constructor there with Java serialization. The dialog opens in the folder LoadSaveUtility
 * stored under the settings path type, and the chosen folder is stored back before the file is
 * written.
 */
package persistence;

import java.awt.Component;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class SettingsSaver {
    
    private Component parent;
    
    private ParameterStorage parameterStorage;
    
    public static final String SETTINGSFILE_EXTENSION = ".lhp";
    public static final String SETTINGSFILE_DESCRIPTION = "Einstellungen (.lhp)";
    
    public SettingsSaver(ParameterStorage parameterStorage) {
        this.parameterStorage = parameterStorage;
    }
    
    /**
     * Speichert Einstellungen in Datei
     * @return true wenn Speichern erfolgreich, false wenn Dialog abgebrochen wird
     * @throws java.io.IOException
     * @throws java.lang.ClassNotFoundException
     */
    public boolean saveSettings() throws IOException, ClassNotFoundException {
        
        final String PATH_TYPE = LoadSaveUtility.SETTINGS_PATHTYPE;
        JFileChooser saveFileDialog = null;
        // getDefaultPath reads path.properties on each call, so the file is read twice when a path
        // exists; a null result falls back to the chooser's default directory.
        if (LoadSaveUtility.getInstance().getDefaultPath(PATH_TYPE) != null) {
            saveFileDialog = new JFileChooser(
                              LoadSaveUtility.getInstance().getDefaultPath(PATH_TYPE));
        } else {
            saveFileDialog = new JFileChooser();
        }
        saveFileDialog.setFileSelectionMode(JFileChooser.FILES_ONLY);
        saveFileDialog.setFileFilter(new FileFilter() {
            
            @Override
            public String getDescription() {
                return SETTINGSFILE_DESCRIPTION;
            }
            
            @Override
            public boolean accept(File f) {
                if (f.isDirectory()) {
                    return true;
                }
                // Compares in lower case, so a file ending in .LHP is listed; directories pass so
                // the user can navigate.
                return f.getName().toLowerCase().endsWith(SETTINGSFILE_EXTENSION);
            }
        });
        saveFileDialog.setVisible(true);
        int state = saveFileDialog.showSaveDialog(parent);
        if (state != JFileChooser.APPROVE_OPTION) {
            return false;
        }
        FileOutputStream fos = null;
        ObjectOutput oos = null;
        try {
            File selectedFile = saveFileDialog.getSelectedFile();
            StringBuffer filePath = new StringBuffer();
            filePath.append(selectedFile.getAbsolutePath());
            // Case-sensitive, unlike the filter: choosing name.LHP yields name.LHP.lhp, and prefs
            // becomes prefs.lhp.
            if (!filePath.toString().endsWith(SETTINGSFILE_EXTENSION)) {
                filePath.append(SETTINGSFILE_EXTENSION);
            }
            // Stored before writing, so the folder is remembered even if writing then fails.
            LoadSaveUtility.getInstance().setDefaultPath(
                    selectedFile.getParent(), PATH_TYPE);
            fos = new FileOutputStream(filePath.toString());
            oos = new ObjectOutputStream(fos);
            // Writes the object given to the constructor, which need not be the one getInstance
            // returns.
            oos.writeObject(parameterStorage);
            oos.flush();
        } finally {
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
