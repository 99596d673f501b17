package persistence;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class LoadSaveUtility {

    private static LoadSaveUtility instance = null;
    public final static String SETTINGS_PATHTYPE = "settings";
    public final static String RESULTS_PATHTYPE = "results";
    
    public static LoadSaveUtility getInstance(){
        if(instance == null){
            instance = new LoadSaveUtility();
        }
        return instance;
    }
    
    /**
     * In dieser Methode wird ein Dateipfad zur späteren Verwendung
     * in der Datei path.properties abgespeichert. Man unterscheidet hierbei
     * zwischen den Dateipfad-Arten, z.B. dem Pfad zu den Einstellungsdateien
     * und dem Pfad für die Berichte.
     * 
     * @param defaultPath Der zu speichernde Pfad
     * @param pathType Die Art des Dateipfades
     * 
     */
    //TODO Exceptionhandling hinzufügen.
    public void setDefaultPath(String defaultPath,String pathType){
        
        BufferedOutputStream dateiOutput = null;
        
        try {
            Properties pathProp = null;
            
            BufferedInputStream dateiInput = null;
            
            try {
                
                pathProp = new Properties();
                
                dateiInput = 
                        new BufferedInputStream(new FileInputStream("path.properties"));
                
                pathProp.load(dateiInput);

                pathProp.setProperty(pathType, defaultPath);
               
                dateiInput.close();

            } catch (IOException ex){

                if (dateiInput != null) {
                    dateiInput.close();

                }
            }
            
            if(!pathProp.containsKey(pathType)){
                
                pathProp.put(pathType, defaultPath);
                
            }

            dateiOutput = new BufferedOutputStream(new FileOutputStream("path.properties"));
            
            pathProp.store(dateiOutput, pathType); 
            
            dateiOutput.close();
            
        } catch (IOException ex) {
            
            if (dateiOutput != null) {
                try {
                    dateiOutput.close();
                    
                } catch (IOException e) {
                }
            }
        }
    }
    
    /**
     * In dieser Methode wird ein gespeicherter Dateipfad aus der Datei
     * path.properties ausgelesen. Man unterscheidet hierbei zwischen den
     * Dateipfad-Arten, z.B. dem Pfad zu den Einstellungsdateien und dem
     * Pfad für die Berichte.
     * 
     * @param pathType Die Art des Dateipfades
     * @return Der gespeicherte Pfad oder null, falls keiner gelesen werden konnte
     * 
     */
    
    //TODO Exceptionhandling hinzufügen.
    public String getDefaultPath(String pathType){
  
        String defaultPath = null;
        BufferedInputStream dateiInput = null;
        
        try {
            dateiInput = 
                        new BufferedInputStream(new FileInputStream("path.properties"));
            
            Properties pathProp = new Properties();
            
            pathProp.load(dateiInput);
            
            dateiInput.close();

             defaultPath = pathProp.getProperty(pathType);
 
            
        } catch (IOException ex){

            if (dateiInput != null) {
                try {
                    dateiInput.close();
                } catch (IOException e) {
                }
            }
        }
        return defaultPath;
        
    }

}
