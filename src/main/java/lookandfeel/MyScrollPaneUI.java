/*
 * Wraps the platform ScrollPaneUI and forwards every UI call to it, adding two install steps: the
 * scroll pane is made non-opaque, and its viewport gets a change listener that schedules a
 * viewport repaint each time the viewport state changes, for example on scrolling. uninstallUI
 * takes that listener off the scroll pane's viewport before the system UI uninstalls. createUI
 * hands the shared factory to MyLookAndFeel.getCachedUI, and createDecoratorUI wraps a given
 * system UI.
 */
package lookandfeel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.lang.ref.WeakReference;

import javax.accessibility.Accessible;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.ScrollPaneUI;

/**
 * 
 * This class inherits from DecoratorUIFactory for implementing decorator
 * pattern for {@link ScrollPaneUI}.
 */
public class MyScrollPaneUI extends ScrollPaneUI implements DecoratorUIFactory{
	private static DecoratorUIFactory factory = new MyScrollPaneUI(null);
	private WeakReference <ScrollPaneUI> systemUI;
	/**
	 * Stored so uninstallUI can detach the same listener; assigned only when the scroll pane had a
	 * viewport at install time.
	 */
	private ChangeListener viewportListener;
	
	private MyScrollPaneUI(ScrollPaneUI systemUI) {
		this.systemUI = new WeakReference <ScrollPaneUI> (systemUI);
	}
	public static ComponentUI createUI(JComponent c) {
		return MyLookAndFeel.getInstance().getCachedUI(c, factory);
	}
	@Override
	public ComponentUI createDecoratorUI(ComponentUI systemUI) {
		return new MyScrollPaneUI((ScrollPaneUI)systemUI);
	}
	@Override
	public void installUI(JComponent c) {
		systemUI.get().installUI(c);
		if(c instanceof JScrollPane) {
			// The viewport is captured at install time, so the listener always repaints this
			// viewport object.
			final JViewport viewport = ((JScrollPane)c).getViewport();
			if (viewport != null)
				viewport.addChangeListener(viewportListener = new ChangeListener() {
					@Override
					public void stateChanged(ChangeEvent e) {
						// The repaint is posted to the event queue rather than run inside the
						// change notification, so it happens after the current event has been
						// handled.
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								viewport.repaint();
							}
						});
					}
				});
		}
		// installProperty sets opacity only when the client has not set it, and runs after the
		// system install so that install cannot override it.
		LookAndFeel.installProperty(c, "opaque", false);
		MyLookAndFeel.getInstance().releaseForGarbageCollection(systemUI.get());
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
		// Looks up the viewport again at uninstall time and detaches the stored listener from it.
		if (c instanceof JScrollPane && ((JScrollPane)c).getViewport() != null)
			((JScrollPane)c).getViewport().removeChangeListener(viewportListener);
		systemUI.get().uninstallUI(c);
	}
	@Override
	public void update(Graphics g, JComponent c) {
		systemUI.get().update(g, c);
	}
}
