package almetra;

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

/**
 * UI Decorator for panels. 
 * Paints with gradient color.
 */
public class MyPanelUI extends BasicPanelUI implements DecoratorUIFactory
{

  /** Factory for decoration pattern. */
  private static DecoratorUIFactory factory = new MyPanelUI();
  /** Default background colors. */
  private static Color[] defaultColors =
  { new Color(175, 200, 255), new Color(255, 255, 255) };
  /** UI delegate provided by system look and feel. */
  private WeakReference<PanelUI> systemUI;
  /** Colors to paint gradient. */
  private Color[] colors;
  /** Fractions used when painting gradient background. */
  private float[] fractions;

  /**
   * Public constructor to do not invoke method createDecoratorUI.
   * The parameters allow to change paint colors.
   * @param colors Colors to paint gradient.
   */
  public MyPanelUI(Color... colors)
  {
    // Instances made by this constructor wrap no system delegate, so the delegating methods below
    // fall back to BasicPanelUI.
    systemUI = new WeakReference<PanelUI>(null);
    // Equal colors collapse to one color, which paint fills as a solid color. An empty array
    // leaves colors null, so defaultColors are used at paint time.
    colors = packColors(colors);
    if (colors.length==0)
    {
      this.colors = null;
    }
    else
    {
      this.colors = colors;
    }
  }

  /**
   * Private constructor to create a UI Delegate with method createDecoratorUI.
   * @param systemUI UI delegate provided by system look and feel.
   */
  private MyPanelUI(PanelUI systemUI)
  {
    // colors stays null here, so decorator instances always paint with defaultColors.
    this.systemUI = new WeakReference<PanelUI>(systemUI);
  }

  /**
   * Sets the default background. All panels which do not override this default
   * are painted with this background.
   * 
   * @param colors Colors to create the background.
   */
  static void setDefaultBackground(Color... colors)
  {
    // Calling this with no colors keeps the current default.
    if (colors.length > 0)
    {
      defaultColors = packColors(colors);
    }
  }
  
  /**
   * Reduces the colors to a single color, if all specified colors are equal.
   * @param colors The colors.
   * @return The packed colors.
   */
  private static Color[] packColors(Color[] colors)
  {
    // For example, (white, white) becomes [white], while (blue, white) is returned unchanged. An
    // empty array is returned as it is.
    Set<Color> colorSet = new HashSet<Color>();
    colorSet.addAll(Arrays.asList(colors));
    if (colorSet.size()==1)
    {
      return new Color[]{colors[0]};
    }
    return colors;  
  }

  /**
   * Creates a new instance of the delegate.
   * @param c The related component.
   * @return The new delegate.
   */
  public static ComponentUI createUI(JComponent c)
  {
    return MyLookAndFeel.getInstance().getCachedUI(c, factory);
  }

  /**
   * @see almetra.DecoratorUIFactory#createDecoratorUI(javax.swing.plaf.ComponentUI)
   */
  @Override
  public ComponentUI createDecoratorUI(ComponentUI systemUI)
  {
    return new MyPanelUI((PanelUI) systemUI);
  }

  /**
   * Paints the related component on the specified object.
   * @see javax.swing.plaf.ComponentUI#update(java.awt.Graphics, javax.swing.JComponent)
   */
  @Override
  public void update(Graphics g, JComponent c)
  {
    // A panel whose parent is a tab pane with no tabs is always painted by this class's paint,
    // even if it is a UIResource.
    boolean emptyTabbedPane = false;
    if (c != null && c.getParent() instanceof JTabbedPane)
    {
      JTabbedPane jTabbedPane = (JTabbedPane) c.getParent();
      emptyTabbedPane = jTabbedPane.getTabCount() == 0;
    }
    if (c instanceof UIResource && !emptyTabbedPane)
    {
      // Call ui delegate of system look and feel, to prohibit invoking this
      // method recursively.
      PanelUI panelUI = systemUI.get();
      if (panelUI == null)
      {
        super.update(g, c);
      }
      else
      {
        panelUI.update(g, c);
      }
    }
    else
    {
      paint(g, c);
    }
  }

  /**
   * @see javax.swing.plaf.ComponentUI#paint(java.awt.Graphics, javax.swing.JComponent)
   */
  @Override
  public void paint(Graphics g, JComponent c)
  {
    // The gradient is calculated over the whole width of the main surface.
    // To get the x values of the main surface, a loop traverses to the top of 
    // the component tree and calculates
    //      x1: Left of main surface in the coordinates of the current component.
    //      x2: Right of main surface in the coordinates of the current component.
    
    // Left x
    int x1 = 0;
    // Right x
    int x2 = c.getWidth();
    // Worked example: a panel at x = 20 in a parent 500 wide gives x1 = -20 and x2 = 480. The
    // gradient then spans the parent's full width in panel coordinates. The last parent counted is
    // the root pane's direct child.
    Component current = c;
    Component parent = current.getParent();
    // Whether this component is contained in a combo box
    boolean panelInComboBox = false;
    while (parent!=null && !(parent instanceof JRootPane))
    {
      // This remembers whether any ancestor below the root pane is a combo box.
      panelInComboBox |= (parent instanceof JComboBox);
      x1 = x1 - current.getX();
      x2 = x1 + parent.getWidth();
      current = parent;
      parent = current.getParent();
    }
    
    Graphics2D g2 = (Graphics2D) g;
    Color[] colors = getColors();
    if (!c.isOpaque() && c.getParent() instanceof JPanel)
    {
      // Do not paint the background of a none opaque component inside a panel,
      // because the parent panel already draws its background behind the child.
      // Painting it again would draw the child's background over the parent's
      // background or cause flickering.
      return;
    }
    else if (!c.isOpaque() && panelInComboBox)
    {
      // The combo box paints the background of its sub-components.
      // The background of the none opaque parts of the combo box must not be 
      // painted, otherwise the backgrounds may not match.
      return;
    }
    // A background set by the application wins. A UIResource background came from defaults, so the
    // configured colors are used instead.
    if (c.isBackgroundSet() && !  (c.getBackground() instanceof UIResource))
    {
      // If non default background is set then use this background.
      g2.setColor(c.getBackground());
    }
    else
    {
      // Otherwise use either my background or gradient with main surface size.
      if (colors.length == 1)
      {
        g2.setColor(colors[0]);
      }
      else
      {
        g2.setPaint(getPaint(colors, x1, x2));
      }
    }
    // Fill the whole area of the component.
    g2.fillRect(0, 0, c.getWidth(), c.getHeight());
  }

  /**
   * Gets the background colors.
   * @return Returns the colors of the default.
   */
  private Color[] getColors()
  {
    return (colors == null ? defaultColors : colors);
  }

  /**
   * Creates the paint for gradient for the specified colors and the specified 
   * from and to value.
   * @param colors Colors used to paint gradient.
   * @param startX Value of x origin.
   * @param endX Value of x end.
   * @return A new paint.
   */
  private Paint getPaint(Color[] colors, int startX, int endX)
  {
    // Fractions are cached per instance and recomputed only when the number of colors changes. For
    // 3 colors they are [0, 0.333, 1]. The last one is forced to 1 so the last color reaches the
    // right edge.
    if (fractions == null || fractions.length != colors.length)
    {
      fractions = new float[colors.length];
      float fraction = 1f/colors.length;
      for (int i = 0; i < fractions.length-1; i++)
      {
        fractions[i] = i*fraction;
      }
      fractions[fractions.length-1] = 1f;
    }
    return new LinearGradientPaint(startX, 0f, endX, 0f, fractions, colors);
  }

  /**
   * @see javax.swing.plaf.basic.BasicPanelUI#contains(javax.swing.JComponent, int, int)
   */
  @Override
  public boolean contains(JComponent c, int x, int y)
  {
    // When no system delegate is wrapped, this and the following methods use BasicPanelUI through
    // super.
    PanelUI panelUI = systemUI.get();
    if (panelUI == null)
    {
      return super.contains(c, x, y);
    }
    else
    {
      return panelUI.contains(c, x, y);
    }
  }

  /**
   * @see javax.swing.plaf.basic.BasicPanelUI#getAccessibleChild(javax.swing.JComponent, int)
   */
  @Override
  public Accessible getAccessibleChild(JComponent c, int i)
  {
    PanelUI panelUI = systemUI.get();
    if (panelUI == null)
    {
      return super.getAccessibleChild(c, i);
    }
    else
    {
      return panelUI.getAccessibleChild(c, i);
    }
  }

  /**
   * @see javax.swing.plaf.basic.BasicPanelUI#getAccessibleChildrenCount(javax.swing.JComponent)
   */
  @Override
  public int getAccessibleChildrenCount(JComponent c)
  {
    PanelUI panelUI = systemUI.get();
    if (panelUI == null)
    {
      return super.getAccessibleChildrenCount(c);
    }
    else
    {
      return panelUI.getAccessibleChildrenCount(c);
    }
  }

  /**
   * @see javax.swing.plaf.basic.BasicPanelUI#getBaseline(javax.swing.JComponent, int, int)
   */
  @Override
  public int getBaseline(JComponent c, int width, int height)
  {
    PanelUI panelUI = systemUI.get();
    if (panelUI == null)
    {
      return super.getBaseline(c, width, height);
    }
    else
    {
      return panelUI.getBaseline(c, width, height);
    }
  }

  /**
   * @see javax.swing.plaf.basic.BasicPanelUI#getBaselineResizeBehavior(javax.swing.JComponent)
   */
  @Override
  public Component.BaselineResizeBehavior getBaselineResizeBehavior(JComponent c)
  {
    PanelUI panelUI = systemUI.get();
    if (panelUI == null)
    {
      return super.getBaselineResizeBehavior(c);
    }
    else
    {
      return panelUI.getBaselineResizeBehavior(c);
    }
  }

  /**
   * @see javax.swing.plaf.basic.BasicPanelUI#getMaximumSize(javax.swing.JComponent)
   */
  @Override
  public Dimension getMaximumSize(JComponent c)
  {
    PanelUI panelUI = systemUI.get();
    if (panelUI == null)
    {
      return super.getMaximumSize(c);
    }
    else
    {
      return panelUI.getMaximumSize(c);
    }
  }

  /**
   * @see javax.swing.plaf.basic.BasicPanelUI#getMinimumSize(javax.swing.JComponent)
   */
  @Override
  public Dimension getMinimumSize(JComponent c)
  {
    PanelUI panelUI = systemUI.get();
    if (panelUI == null)
    {
      return super.getMinimumSize(c);
    }
    else
    {
      return panelUI.getMinimumSize(c);
    }
  }

  /**
   * @see javax.swing.plaf.basic.BasicPanelUI#getPreferredSize(javax.swing.JComponent)
   */
  @Override
  public Dimension getPreferredSize(JComponent c)
  {
    PanelUI panelUI = systemUI.get();
    if (panelUI == null)
    {
      return super.getPreferredSize(c);
    }
    else
    {
      return panelUI.getPreferredSize(c);
    }
  }

  /**
   * @see javax.swing.plaf.basic.BasicPanelUI#installUI(javax.swing.JComponent)
   */
  @Override
  public void installUI(JComponent c)
  {
    PanelUI panelUI = systemUI.get();
    if (panelUI == null)
    {
      super.installUI(c);
    }
    else
    {
      panelUI.installUI(c);
    }
    // For instances without a system delegate, this releases null, which is not in the set.
    MyLookAndFeel.getInstance().releaseForGarbageCollection(systemUI.get());
  }

  /**
   * @see javax.swing.plaf.basic.BasicPanelUI#uninstallUI(javax.swing.JComponent)
   */
  @Override
  public void uninstallUI(JComponent c)
  {
    PanelUI panelUI = systemUI.get();
    if (panelUI == null)
    {
      super.uninstallUI(c);
    }
    else
    {
      panelUI.uninstallUI(c);
    }
  }
}
