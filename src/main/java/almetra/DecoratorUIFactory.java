package almetra;

import javax.swing.plaf.ComponentUI;

/**
 * Dieses Interface muss in eine UIDelegate-Klasse implementiert werden, 
 * damit diese dekoriert werden kann.
 */
interface DecoratorUIFactory {
	
	/**
	 * Diese Methode erzeugt ein Dekorator-UIDelegate von der anderen 
	 * UIDelegate-Klasse die einen Referenz darauf bekommt.
	 * 
	 * @param systemUI UIDelegate für die Delegation vom jeweiligen Dekorator benutzt.
	 * 
	 */
	public ComponentUI createDecoratorUI(ComponentUI systemUI);

}
