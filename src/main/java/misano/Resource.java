/*
 * Holds shared Swing icons that are loaded once, when the class is first used, and read from image
 * files that sit beside this class on the classpath.
 */
package misano;

import javax.swing.ImageIcon;

/**
 * Each path has no leading slash, so it resolves relative to this class's package. If a file is
 * not found, getResource returns null and building that icon fails while the class initializes.
 */
public class Resource {
    public static final ImageIcon ZOOM_IN = 
        new ImageIcon(Resource.class.getResource("zoom_in.png"));
    public static final ImageIcon ZOOM_OUT = 
        new ImageIcon(Resource.class.getResource("zoom_out.png"));
    public static final ImageIcon ACCEPT = 
        new ImageIcon(Resource.class.getResource("accept.png"));
    public static final ImageIcon CANCEL = 
        new ImageIcon(Resource.class.getResource("cancel.png"));
    public static final ImageIcon SAVE = 
        new ImageIcon(Resource.class.getResource("save.png"));
    public static final ImageIcon LOAD = 
        new ImageIcon(Resource.class.getResource("load.png"));
    public static final ImageIcon RESET = 
        new ImageIcon(Resource.class.getResource("reset.png"));
    public static final ImageIcon BOOK = 
        new ImageIcon(Resource.class.getResource("handbuch.png"));
    public static final ImageIcon TABLE_ADD = 
        new ImageIcon(Resource.class.getResource("table_add.png"));
}
