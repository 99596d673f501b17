/*
 * Wraps a system ButtonUI for check boxes and hands its uninstall, painting, sizing, hit-test,
 * baseline and accessibility calls to it through a weak reference. createUI passes the shared
 * factory instance to MyLookAndFeel.getCachedUI, and createDecoratorUI builds a decorator around a
 * given system delegate. Only installUI adds behaviour: once the delegate has installed, the
 * component is made non-opaque unless it is a table cell renderer.
 */
package almetra;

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
 * Der MyCheckBoxUI erzeugt den Dekorator von JCheckBox, wobei die UIDelegate
 * nicht delegiert werden, sondern dekoriert.
 */
public class MyCheckBoxUI extends ButtonUI implements DecoratorUIFactory{
	
	/** Vom DecoratorUIFactory */
	private static DecoratorUIFactory factory = new MyCheckBoxUI(null);
	
	/** Referenz auf die System-UIDelegate */
	private WeakReference<ButtonUI> systemUI;
	
	/**
	 * Only the static factory instance passes null here, so its weak reference yields null and it
	 * serves solely for createDecoratorUI.
	 */
	private MyCheckBoxUI(ButtonUI systemUI) {
		
		this.systemUI = new WeakReference<ButtonUI>(systemUI);
	}
	
	public static ComponentUI createUI(JComponent c) {
		
		return MyLookAndFeel.getInstance().getCachedUI(c, factory);
	}
	
	@Override
	public ComponentUI createDecoratorUI(ComponentUI systemUI) {
		
		// The argument must be a ButtonUI, otherwise the cast throws ClassCastException.
		return new MyCheckBoxUI((ButtonUI)systemUI);
	}

	@Override
	public void installUI(JComponent c) {
		
		systemUI.get().installUI(c);
		// This runs after the delegate's installUI so this opaque value replaces the one the
		// delegate installed, while installProperty leaves a value the application set itself
		// untouched.
		if ( !(c instanceof TableCellRenderer) )  // Tabellen-Renderer bleiben deckend
		LookAndFeel.installProperty(c, "opaque", false);
		// The delegate is handed back once installation is done, and from here the decorator
		// reaches it only through the weak reference.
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
		
		systemUI.get().uninstallUI(c);
	}

	@Override
	public void update(Graphics g, JComponent c) {
			
		systemUI.get().update(g, c);
	}
}
