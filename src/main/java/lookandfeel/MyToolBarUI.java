/*
 * Wraps a system ToolBarUI through a weak reference and passes its uninstall, painting, sizing,
 * hit-test, baseline and accessibility calls on to it. createUI hands the shared factory to
 * MyLookAndFeel.getCachedUI, and createDecoratorUI builds the decorator for a given delegate.
 * installUI puts the delegate itself in place as the toolbar's UI and makes the toolbar
 * non-opaque.
 */
package lookandfeel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.lang.ref.WeakReference;

import javax.accessibility.Accessible;
import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.ToolBarUI;

public class MyToolBarUI extends ToolBarUI implements DecoratorUIFactory {

	/** Statische Instanz, wird nur für createUI verwendet */
	private static DecoratorUIFactory factory = new MyToolBarUI(null);

	/** Von dieser UI wird die Arbeit übernommen */
	private WeakReference<ToolBarUI> systemUI;

	/**
	 * Only the static factory instance passes null here, so it serves solely for
	 * createDecoratorUI.
	 */
	private MyToolBarUI(ToolBarUI systemUI) {
		this.systemUI = new WeakReference<ToolBarUI>(systemUI);
	}

	public static ComponentUI createUI(JComponent c) {
		return MyLookAndFeel.getInstance().getCachedUI(c, factory);
	}

	@Override
	public ComponentUI createDecoratorUI(ComponentUI systemUI) {
		return new MyToolBarUI((ToolBarUI) systemUI);
	}

	@Override
	public void installUI(JComponent c) {
		// After the delegate installs, the toolbar's UI is set to the delegate itself.
		// JComponent.setUI first uninstalls the current UI, this decorator, which forwards to the
		// delegate, then installs the delegate again, so later calls on the toolbar go to the
		// delegate directly.
		systemUI.get().installUI(c);
		((JToolBar)c).setUI(systemUI.get());
		// This is set after the nested setUI so the delegate's reinstall does not bring back its
		// own opaque value.
		LookAndFeel.installProperty(c, "opaque", false);
		MyLookAndFeel.getInstance().releaseForGarbageCollection(systemUI.get());
	}

	@Override
	public void uninstallUI(JComponent c) {
		systemUI.get().uninstallUI(c);
	}

	@Override
	public void paint(Graphics g, JComponent c) {
		systemUI.get().paint(g, c);
	}

	@Override
	public void update(Graphics g, JComponent c) {
		systemUI.get().update(g, c);
	}

	@Override
	public Dimension getPreferredSize(JComponent c) {
		return systemUI.get().getPreferredSize(c);
	}

	@Override
	public Dimension getMinimumSize(JComponent c) {
		return systemUI.get().getMinimumSize(c);
	}

	@Override
	public Dimension getMaximumSize(JComponent c) {
		return systemUI.get().getMaximumSize(c);
	}

	@Override
	public boolean contains(JComponent c, int x, int y) {
		return systemUI.get().contains(c, x, y);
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
	public int getAccessibleChildrenCount(JComponent c) {
		return systemUI.get().getAccessibleChildrenCount(c);
	}

	@Override
	public Accessible getAccessibleChild(JComponent c, int i) {
		return systemUI.get().getAccessibleChild(c, i);
	}
}
