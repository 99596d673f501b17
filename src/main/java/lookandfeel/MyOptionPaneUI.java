/*
 * Decorates the platform option pane UI. createUI returns the cached decorator from MyLookAndFeel.
 * paint draws the pane through a shared MyPanelUI before the system UI paints on top, and the
 * remaining overrides forward to the system UI. As in the other decorators, the system UI is held
 * weakly, and installUI drops the strong hold that getCachedUI placed on it.
 */
package lookandfeel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.lang.ref.WeakReference;

import javax.accessibility.Accessible;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.OptionPaneUI;

/**
 * Custom UI for {@link JOptionPane}.<br>
 * 
 */
public class MyOptionPaneUI extends OptionPaneUI implements DecoratorUIFactory {

	private static DecoratorUIFactory factory = new MyOptionPaneUI(null);
	/**
	 * One panel UI shared by all option panes, used here only for painting.
	 */
	private static MyPanelUI myPanelUI = new MyPanelUI();
	private WeakReference<OptionPaneUI> systemUI;

	private MyOptionPaneUI(OptionPaneUI systemUI) {
		this.systemUI = new WeakReference<>(systemUI);
	}

	public static ComponentUI createUI(JComponent c) {
		return MyLookAndFeel.getInstance().getCachedUI(c, factory);
	}

	@Override
	public ComponentUI createDecoratorUI(ComponentUI systemUI) {
		return new MyOptionPaneUI((OptionPaneUI) systemUI);
	}

	@Override
	public void update(Graphics g, JComponent c) {
		// Goes straight to paint, so the system UI's update and the background fill that
		// ComponentUI.update does for opaque components are skipped.
		paint(g, c);
	}

	@Override
	public void paint(Graphics g, JComponent c) {
		// The panel UI paints first, so the system UI's painting lands on top of it.
		myPanelUI.paint(g, c);
		systemUI.get().paint(g, c);
	}

	@Override
	public boolean contains(JComponent c, int x, int y) {
		return systemUI.get().contains(c, x, y);
	}

	@Override
	public boolean containsCustomComponents(JOptionPane op) {
		return systemUI.get().containsCustomComponents(op);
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
	public void installUI(JComponent c) {
		systemUI.get().installUI(c);
		// Ends the strong hold that getCachedUI placed on the system UI.
		MyLookAndFeel.getInstance().releaseForGarbageCollection(
				systemUI.get());
	}

	@Override
	public void selectInitialValue(JOptionPane op) {
		systemUI.get().selectInitialValue(op);
	}

	@Override
	public void uninstallUI(JComponent c) {
		systemUI.get().uninstallUI(c);
	}

}
