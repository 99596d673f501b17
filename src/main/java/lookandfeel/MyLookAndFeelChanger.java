package lookandfeel;

import javax.swing.SwingUtilities;

import view.MainView;

/**
 * Helper class to change the currently installed L&F of the app.
 * 
 */
public class MyLookAndFeelChanger {

	private static MyLookAndFeelChanger instance = null;

	public static MyLookAndFeelChanger getInstance() {
		if (instance == null) {
			instance = new MyLookAndFeelChanger();
		}
		return instance;
	}

	public void zoomIn() {
		int currentFontSizePercentage = MyLookAndFeel.getInstance().getFontSizePercentage();
		// Steps of 10 points: 120 becomes 130, scaling a 12 pt font to 15.6 pt.
		final int newFontSizePercentage = currentFontSizePercentage + 10;
		zoom(newFontSizePercentage);
	}

	public void zoomOut() {
		int currentFontSizePercentage = MyLookAndFeel.getInstance().getFontSizePercentage();
		// From 10 this gives 0, which setFontSizePercentage ignores.
		final int newFontSizePercentage = currentFontSizePercentage - 10;
		zoom(newFontSizePercentage);
	}

	/**
	 * Sets the font size percentage of the app's L&F, reinstalls it and
	 * refreshes the main view.
	 * 
	 */
	public void zoom(final int newFontSizePercentage) {
		// Runs on the event dispatch thread. Install runs here even when the percentage is
		// unchanged.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				MyLookAndFeel.getInstance().setFontSizePercentage(newFontSizePercentage);
				MyLookAndFeel.install();

				// Existing components keep their old UIs and fonts until updated; only the
				// MainView tree is refreshed.
				SwingUtilities.updateComponentTreeUI(MainView.getInstance());
			}
		});
	}
}
