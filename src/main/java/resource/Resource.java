/*
 * Loads the toolbar icons from image files stored beside this class on the class path when the
 * class is first used, and offers help(), which copies the bundled PDF manual to a temporary file
 * and opens it with the system's default program.
 */
package resource;

import java.awt.Desktop;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.ImageIcon;

public class Resource {

	public static final ImageIcon ZOOM_IN = new ImageIcon(Resource.class.getResource("zoom_in.png"));
	public static final ImageIcon ZOOM_OUT = new ImageIcon(Resource.class.getResource("zoom_out.png"));
	public static final ImageIcon ACCEPT = new ImageIcon(Resource.class.getResource("accept.png"));
	public static final ImageIcon CANCEL = new ImageIcon(Resource.class.getResource("cancel.png"));
	public static final ImageIcon SAVE = new ImageIcon(Resource.class.getResource("save.png"));
	public static final ImageIcon LOAD = new ImageIcon(Resource.class.getResource("load.png"));
	public static final ImageIcon RESET = new ImageIcon(Resource.class.getResource("reset.png"));
	public static final ImageIcon BOOK = new ImageIcon(Resource.class.getResource("handbuch.png"));
	public static final ImageIcon INFO = new ImageIcon(Resource.class.getResource("info.png"));

	// Kopiert das Handbuch aus dem Jar in eine temporäre Datei und öffnet es mit dem Standardprogramm
	public static void help() {
		// On platforms without desktop support the call does nothing and shows no message.
		if (Desktop.isDesktopSupported()) {
			try (InputStream jarPdf = Resource.class.getResourceAsStream("Handbuch.pdf")) {
				File pdfTemp = File.createTempFile("file", ".pdf");
				// The inner try closes the output stream before open runs, so the viewer reads a
				// fully written file.
				try (FileOutputStream fos = new FileOutputStream(pdfTemp)) {
					jarPdf.transferTo(fos);
				}
				Desktop.getDesktop().open(pdfTemp);
			}
			catch (IOException e) {
				// Failures are only reported on the console; the caller learns nothing.
				e.printStackTrace();
				System.out.println("PDF-Reader Error");
			}
		}
	}

}
