/*
 * Wraps the platform RootPaneUI, forwarding every UI call to it, and adds a default window icon.
 * On install and on each later hierarchy change of the root pane, the enclosing Window gets a
 * bundled image as its icon if it has none, so icons set by the application are kept. The
 * hierarchy listener is created once per decorator and removed again on uninstall. createUI hands
 * the shared factory to MyLookAndFeel.getCachedUI, and createDecoratorUI wraps a given system UI.
 */
package lookandfeel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.lang.ref.WeakReference;

import javax.accessibility.Accessible;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.RootPaneUI;

/**
 * 
 * This class inherits from DecoratorUIFactory for implementing decorator
 * pattern for {@link RootPaneUI}.
 */
public class MyRootPaneUI extends RootPaneUI implements DecoratorUIFactory{
	private static DecoratorUIFactory factory = new MyRootPaneUI(null);
	/**
	 * Loaded once when the class initialises, from a classpath resource, and shared by every
	 * window this UI decorates.
	 */
	private static Image windowLogo = new ImageIcon(MyRootPaneUI.class.getResource("/resource/calculator.png")).getImage();
	private WeakReference<RootPaneUI> systemUI;
	/**
	 * Kept in a field so uninstallUI can remove the same listener instance that installUI added.
	 */
	private HierarchyListener hierarchyListener;

	private MyRootPaneUI(RootPaneUI systemUI) {
		this.systemUI = new WeakReference<RootPaneUI>(systemUI);
	}
	public static ComponentUI createUI(JComponent c) {
		return MyLookAndFeel.getInstance().getCachedUI(c, factory);
	}
	@Override
	public ComponentUI createDecoratorUI(ComponentUI systemUI) {
		return new MyRootPaneUI((RootPaneUI)systemUI);
	}
	
	 @Override
	public void installUI(JComponent c) {
		systemUI.get().installUI(c);
		// Covers a root pane that is already inside its window; the listener below covers one
		// placed into a window later.
		setWindowLogo(c);
		if (hierarchyListener == null) {
			hierarchyListener = new HierarchyListener(){

				public void hierarchyChanged(HierarchyEvent e) {
					if(e.getSource() instanceof JComponent) setWindowLogo((JComponent)e.getSource());
				}
				
			};
		}
		c.addHierarchyListener(hierarchyListener);
		MyLookAndFeel.getInstance().releaseForGarbageCollection(systemUI.get());
	 }
	 private void setWindowLogo(JComponent jComponent) {
		 // Only a root pane whose direct parent is a Window gets the icon, and only while that
		 // window has no icon images at all.
		 if(!(jComponent.getParent() instanceof Window)) return;
		 Window window = (Window) jComponent.getParent();
		 if(window.getIconImages().size() == 0) {
			 window.setIconImage(windowLogo); 
		 }
	}
	/**
	 * Detaches the listener first, then lets the system UI uninstall.
	 */
	@Override
	public void uninstallUI(JComponent c) {
		c.removeHierarchyListener(hierarchyListener);
		systemUI.get().uninstallUI(c);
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
	 /**
	  * Shows the wrapped system UI in brackets, or null once get() no longer returns it.
	  */
	 @Override
	public String toString() {
		return new StringBuilder(MyRootPaneUI.class.getSimpleName()).append(" (").append(systemUI.get()).append(")").toString();
	}
	@Override
	public void update(Graphics g, JComponent c) {
		systemUI.get().update(g, c);
	}
	
}
