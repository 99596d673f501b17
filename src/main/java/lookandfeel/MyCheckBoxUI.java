/*
 * Decorates the platform look and feel's check box UI: createUI asks MyLookAndFeel for the system
 * UI of the component and gets back a cached MyCheckBoxUI that wraps it. The other overrides
 * forward to that wrapped UI. The one change is in installUI, which makes check boxes that are not
 * table cell renderers transparent. The wrapped UI is held through a weak reference; MyLookAndFeel
 * keeps it strongly referenced from createUI until installUI runs, and installUI then releases it.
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
import javax.swing.table.TableCellRenderer;

/**
 * Custom UI for JCheckBox.<br>
 * 
 */
public class MyCheckBoxUI extends ButtonUI implements DecoratorUIFactory {

	/**
	 * Instance with no wrapped UI, used only to build decorators through createDecoratorUI.
	 */
	private static DecoratorUIFactory factory = new MyCheckBoxUI(null);
	/**
	 * System UI this decorator forwards to; held weakly so that this decorator, stored as a cache
	 * value in MyLookAndFeel, does not keep its own weak key alive.
	 */
	private WeakReference<ButtonUI> systemUI;

	private MyCheckBoxUI(ButtonUI systemUI) {
		this.systemUI = new WeakReference<>(systemUI);
	}

	public static ComponentUI createUI(JComponent c) {
		return MyLookAndFeel.getInstance().getCachedUI(c, factory);
	}

	@Override
	public ComponentUI createDecoratorUI(ComponentUI systemUI) {
		return new MyCheckBoxUI((ButtonUI) systemUI);
	}

	@Override
	public void installUI(JComponent c) {
		systemUI.get().installUI(c);
		// Table cell renderers keep the opacity the system UI gave them; installProperty only
		// changes opacity when the application has not set it explicitly.
		if (!(c instanceof TableCellRenderer)) {
			LookAndFeel.installProperty(c, "opaque", false);
		}
		// Ends the strong hold that getCachedUI placed on the system UI, since installation no
		// longer needs it.
		MyLookAndFeel.getInstance().releaseForGarbageCollection(
				systemUI.get());
	}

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
