/*
 * Wraps the platform's radio button ButtonUI and forwards every UI call to it, changing only
 * installation: after the system UI installs, the button is made non-opaque so the container
 * background shows behind it. createUI hands the shared factory to MyLookAndFeel.getCachedUI, and
 * createDecoratorUI wraps a given system UI.
 */
package lookandfeel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.lang.ref.WeakReference;

import javax.accessibility.Accessible;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ButtonUI;
import javax.swing.plaf.ComponentUI;

/**
 * 
 * This class is a decorator pattern for the radio button {@link ButtonUI}.
 */
public class MyRadioButtonUI extends ButtonUI implements DecoratorUIFactory {
	/**
	 * Holds no system UI; it serves only as the factory passed to getCachedUI.
	 */
	private static DecoratorUIFactory factory = new MyRadioButtonUI(null);
	private WeakReference<ButtonUI> systemUI;
	
		private MyRadioButtonUI(ButtonUI systemUI) {
		this.systemUI = new WeakReference<ButtonUI>(systemUI);
	}

	public static ComponentUI createUI(JComponent c) {
		return MyLookAndFeel.getInstance().getCachedUI(c, factory);
	}
	@Override
	public ComponentUI createDecoratorUI(ComponentUI systemUI) {
		return new MyRadioButtonUI((ButtonUI)systemUI);
	}
	
	@Override
	public void installUI(JComponent c) {
		systemUI.get().installUI(c);
		// Runs after the system install so that install cannot undo the non-opaque setting;
		// installProperty leaves opacity alone if the client has set it.
		LookAndFeel.installProperty(c, "opaque", false);
		MyLookAndFeel.getInstance().releaseForGarbageCollection(systemUI.get());
	}
	

	/**
	 * This and the remaining overrides delegate unchanged, so they require get() to still return
	 * the wrapped system UI.
	 */
	@Override
	public boolean contains(JComponent c, int x, int y) {
		return systemUI.get().contains(c, x, y);
	}

	@Override
	public Accessible getAccessibleChild(JComponent c, int i) {
		return systemUI.get().getAccessibleChild(c, i);
	}

	@Override
	public int getAccessibleChildrenCount(JComponent c) {
		return systemUI.get().getAccessibleChildrenCount(c);
	}

	@Override
	public int getBaseline(JComponent c, int width, int height) {
		return systemUI.get().getBaseline(c, width, height);
	}

	@Override
	public Component.BaselineResizeBehavior getBaselineResizeBehavior(JComponent c) {
		return systemUI.get().getBaselineResizeBehavior(c);
	}

	@Override
	public Dimension getMaximumSize(JComponent c) {
		return systemUI.get().getMaximumSize(c);
	}

	@Override
	public Dimension getMinimumSize(JComponent c) {
		return systemUI.get().getMinimumSize(c);
	}

	@Override
	public Dimension getPreferredSize(JComponent c) {
		return systemUI.get().getPreferredSize(c);
	}

	@Override
	public void paint(Graphics g, JComponent c) {
		systemUI.get().paint(g, c);
	}

	@Override
	public void uninstallUI(JComponent c) {
		systemUI.get().uninstallUI(c);
	}

	@Override
	public void update(Graphics g, JComponent c) {
		systemUI.get().update(g, c);
	}
	
}
