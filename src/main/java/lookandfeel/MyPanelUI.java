/*
 * Paints panel backgrounds as a horizontal colour gradient or as one flat colour, and forwards
 * every other panel UI call to a wrapped system PanelUI, falling back to BasicPanelUI when none is
 * held. createUI hands the shared factory instance to MyLookAndFeel.getCachedUI, and
 * createDecoratorUI builds a decorator around a given system UI. Gradient colours come from the
 * instance colours if set, else from the static defaults that setDefaultBackground can replace.
 * During paint the gradient is stretched across the outermost container below the JRootPane, so
 * neighbouring panels share one continuous gradient.
 */
package lookandfeel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.Paint;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.accessibility.Accessible;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JTabbedPane;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.PanelUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicPanelUI;

public class MyPanelUI extends BasicPanelUI implements DecoratorUIFactory{
	/**
	 * Built with no colours, so its own colours are null and it reads the defaults; it serves only
	 * as the factory passed to getCachedUI.
	 */
	private static DecoratorUIFactory factory = new MyPanelUI();
	private static Color[] defaultColors = new Color[] {new Color(175, 200, 255),new Color(255, 255, 255) };
	/**
	 * Starts out holding null so instances made through the public constructor still have a
	 * reference to query; get() then yields null and each forwarding method falls back to the
	 * superclass.
	 */
	private WeakReference<PanelUI> systemUI = new WeakReference<>(null);
	private Color[] colors;
	/**
	 * Gradient stops are cached across paints and rebuilt only when the number of colours changes.
	 */
	private float[] fractions;
	
	/**
	 * An empty argument list leaves colours null, so getColors returns the shared defaults;
	 * several copies of one colour collapse to a single flat colour.
	 */
	public MyPanelUI(Color... colors) {
		colors = packColors(colors);
		if (colors.length == 0) {
			this.colors = null;
		}
		else{
			this.colors = colors;
		}
	}
	
	private MyPanelUI(PanelUI systemUI) {
		this.systemUI = new WeakReference<>(systemUI);
	}
	
	/**
	 * A call with no colours is ignored and the current defaults stay.
	 */
	static void setDefaultBackground(Color... colors) {
		if (colors.length > 0) {
			defaultColors = packColors(colors);
		}
	}
	
	/**
	 * Returns a one-element array when every entry is equal, e.g. {red, red, red} becomes {red},
	 * which paint then draws as a flat fill instead of a gradient; otherwise the given array
	 * itself is returned with duplicates and order kept.
	 */
	private static Color[] packColors(Color[] colors) {
		Set<Color> colorSet = new HashSet<>();
		colorSet.addAll(Arrays.asList(colors));
		if (colorSet.size() == 1) {
			return new Color[] {colors[0]};
		}
		return colors;
	}
	
	public static ComponentUI createUI(JComponent c) {
		return MyLookAndFeel.getInstance().getCachedUI(c, factory);
	}
	
	public ComponentUI createDecoratorUI(ComponentUI systemUI) {
		return new MyPanelUI((PanelUI)systemUI);
	}
	
	/**
	 * A panel that is a UIResource goes through the system UI's update, unless its parent is a
	 * JTabbedPane with no tabs; any other panel, and the child of a tab-less tabbed pane, is
	 * painted straight by paint, which fills the whole bounds itself.
	 */
	public void update(Graphics g, JComponent c) {
		boolean emptyTabbedPane = false;
		if ((c != null) && (c.getParent() instanceof JTabbedPane)) {
			JTabbedPane jTabbedPane = (JTabbedPane)c.getParent();
			emptyTabbedPane = jTabbedPane.getTabCount() == 0;
		}
		if (((c instanceof UIResource)) && (!emptyTabbedPane)) {
			PanelUI panelUI = this.systemUI.get();
			if (panelUI == null)
				super.update(g, c);
			else
				panelUI.update(g, c);
		} else {
			paint(g, c);
		}
	}
	
	public void paint(Graphics g, JComponent c) {
		// Walking up, x1 becomes minus the panel's offset inside the child of the JRootPane, and
		// x2 is x1 plus that child's width; e.g. a panel at x=50 inside a 400-wide content pane
		// gives x1=-50 and x2=350. With no parent the range is simply 0 to the panel width.
		int x1 = 0;
		int x2 = c.getWidth();
		Component current = c;
		Component parent = current.getParent();
		boolean panelInComboBox = false;
		// Walk up to the root pane so the gradient is laid out relative to the outer container
		while ((parent != null) && (!(parent instanceof JRootPane))) {
			panelInComboBox |= parent instanceof JComboBox;
			x1 -= current.getX();
			x2 = x1 + parent.getWidth();
			current = parent;
			parent = parent.getParent();
		}
		Graphics2D g2 = (Graphics2D)g;
		Color[] colors = getColors();
		// A non-opaque panel nested directly in a JPanel, or anywhere under a JComboBox, is left
		// unpainted so the ancestor's background shows through.
		if ((!c.isOpaque()) && ((c.getParent() instanceof JPanel))) {
			return;
		}
		if ((!c.isOpaque()) && (panelInComboBox)) {
			return;
		}
		
		// A background the client set explicitly, rather than a UIResource value, wins over the
		// look-and-feel colours.
		if ((c.isBackgroundSet() && (!(c.getBackground() instanceof UIResource)))) {
			g2.setColor(c.getBackground());
		}
		else if (colors.length == 1) {
			g2.setColor(colors[0]);
		}
		else{
			g2.setPaint(getPaint(colors, x1, x2));
		}
		g2.fillRect(0, 0, c.getWidth(), c.getHeight());
	}
	
	private Color[] getColors() {
		return this.colors == null ? defaultColors : this.colors;
	}
	
	/**
	 * Stops are i/n for all but the last, which is forced to 1; with three colours they are 0,
	 * 0.333 and 1. paint only reaches this with two or more colours, since a single colour goes
	 * through setColor.
	 */
	private Paint getPaint(Color[] colors, int startX, int endX) {
		if ((this.fractions == null) || (this.fractions.length != colors.length)) {
			this.fractions = new float[colors.length];
			float fraction = 1.0F / colors.length;
			for (int i = 0; i < this.fractions.length - 1; i++) {
				this.fractions[i] = (i * fraction);
			}
			this.fractions[(this.fractions.length - 1)] = 1.0F;
		}
		return new LinearGradientPaint(startX, 0.0F, endX, 0.0F, this.fractions, colors);
	}

	/**
	 * This and the following overrides forward to the wrapped system UI while get() returns it,
	 * else to BasicPanelUI.
	 */
	public boolean contains(JComponent c, int x, int y) {
		PanelUI panelUI = this.systemUI.get();
		if (panelUI == null)
			return super.contains(c, x, y);
		return panelUI.contains(c, x, y);
	}

	public Accessible getAccessibleChild(JComponent c, int i) {
		PanelUI panelUI = this.systemUI.get();
		if (panelUI == null)
			return super.getAccessibleChild(c, i);
		return panelUI.getAccessibleChild(c, i);
	} 

	public int getAccessibleChildrenCount(JComponent c) {
		PanelUI panelUI = this.systemUI.get();
		if (panelUI == null)
			return super.getAccessibleChildrenCount(c);
		return panelUI.getAccessibleChildrenCount(c);
	} 

	public int getBaseline(JComponent c, int width, int height) {
		PanelUI panelUI = this.systemUI.get();
		if (panelUI == null)
			return super.getBaseline(c, width, height);
		return panelUI.getBaseline(c, width, height);
	} 

	public Component.BaselineResizeBehavior getBaselineResizeBehavior(JComponent c) {
		PanelUI panelUI = this.systemUI.get();
		if (panelUI == null)
			return super.getBaselineResizeBehavior(c);
		return panelUI.getBaselineResizeBehavior(c);
	} 

	public Dimension getMaximumSize(JComponent c) {
		PanelUI panelUI = this.systemUI.get();
		if (panelUI == null)
			return super.getMaximumSize(c);
		return panelUI.getMaximumSize(c);
	} 

	public Dimension getMinimumSize(JComponent c) {
		PanelUI panelUI = this.systemUI.get();
		if (panelUI == null)
			return super.getMinimumSize(c);
		return panelUI.getMinimumSize(c);
	} 

	public Dimension getPreferredSize(JComponent c) {
		PanelUI panelUI = this.systemUI.get();
		if (panelUI == null)
			return super.getPreferredSize(c);
		return panelUI.getPreferredSize(c);
	} 

	public void uninstallUI(JComponent c) {
		PanelUI panelUI = this.systemUI.get();
		if (panelUI == null) 
			super.uninstallUI(c);
		else 
			panelUI.uninstallUI(c);
	} 

	/**
	 * Installs through the system UI or the superclass, then passes the wrapped UI, possibly null,
	 * to MyLookAndFeel.releaseForGarbageCollection.
	 */
	public void installUI(JComponent c) {
		PanelUI panelUI = this.systemUI.get();
		if (panelUI == null) {
			super.installUI(c);
		} else {
			panelUI.installUI(c);
		}
		MyLookAndFeel.getInstance().releaseForGarbageCollection(this.systemUI.get());
	}
}
