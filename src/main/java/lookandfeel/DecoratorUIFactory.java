package lookandfeel;

import javax.swing.plaf.ComponentUI;

/**
 * Factory for creating decorator UIs.
 */
interface DecoratorUIFactory {

	/**
	 * Create a new decorator UI for given system UI.
	 * 
	 * @param systemUI
	 *            the system UI to decorate
	 * @return the decorating UI
	 */
	ComponentUI createDecoratorUI(ComponentUI systemUI);
}
