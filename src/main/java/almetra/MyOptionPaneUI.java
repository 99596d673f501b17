package almetra;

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
 * UI delegate for JOptionPane.
 */
public class MyOptionPaneUI extends OptionPaneUI implements
    DecoratorUIFactory
{
  /** Factory for decoration pattern. */
  private static DecoratorUIFactory factory = new MyOptionPaneUI(null);
  /** Panel delegate used to paint the background. */
  private static MyPanelUI myPanelUI = new MyPanelUI();
  /** UI delegate provided by system look and feel. */
  private WeakReference<OptionPaneUI> systemUI;
  
  /**
   * Private constructor to create a UI delegate with method createDecoratorUI.
   * @param systemUI UI delegate provided by system look and feel.
   */
  private MyOptionPaneUI(OptionPaneUI systemUI)
  {
    // The reference is weak because this decorator is the value in the WeakHashMap uiCache, keyed
    // by the same system delegate. A strong reference from value to key would keep the entry alive
    // forever.
    this.systemUI = new WeakReference<OptionPaneUI>(systemUI);
  }
  
  /**
   * Creates a new instance of the delegate.
   * @param c The related component.
   * @return The new delegate.
   */
  public static ComponentUI createUI(JComponent c)
  {
    // The static factory wraps null and is only used to create decorators.
    return MyLookAndFeel.getInstance().getCachedUI(c, factory);
  }
  
  /**
   * @see almetra.DecoratorUIFactory#createDecoratorUI(javax.swing.plaf.ComponentUI)
   */
  @Override
  public ComponentUI createDecoratorUI(ComponentUI systemUI)
  {
    // The cast fails if the system look and feel's delegate for this UI class ID is not an
    // OptionPaneUI.
    return new MyOptionPaneUI((OptionPaneUI) systemUI);
  }

  /**
   * Paints the related component on the specified object.
   * @see javax.swing.plaf.ComponentUI#update(java.awt.Graphics, javax.swing.JComponent)
   */
  @Override
  public void update(Graphics g, JComponent c)
  {
    // Painting goes straight to paint and skips the background fill of ComponentUI.update, so the
    // panel background drawn first is not covered.
    paint(g, c);
  }

  /**
   * @see javax.swing.plaf.ComponentUI#paint(java.awt.Graphics, javax.swing.JComponent)
   */
  @Override
  public void paint(Graphics g, JComponent c)
  {
    // First paint the panel behind
    myPanelUI.paint(g, c);
    // Then paint the option pane.
    systemUI.get().paint(g, c);
  }

  /**
   * @see javax.swing.plaf.OptionPaneUI#contains(javax.swing.JComponent, int, int)
   */
  @Override
  public boolean contains(JComponent c, int x, int y)
  {
    return systemUI.get().contains(c, x, y);
  }

  /**
   * @see javax.swing.plaf.OptionPaneUI#containsCustomComponents(javax.swing.JOptionPane)
   */
  @Override
  public boolean containsCustomComponents(JOptionPane op)
  {
    return systemUI.get().containsCustomComponents(op);
  }

  /**
   * @see javax.swing.plaf.ComponentUI#getAccessibleChild(javax.swing.JComponent, int)
   */
  @Override
  public Accessible getAccessibleChild(JComponent c, int i)
  {
    return systemUI.get().getAccessibleChild(c, i);
  }

  /**
   * @see javax.swing.plaf.ComponentUI#getAccessibleChildrenCount(javax.swing.JComponent)
   */
  @Override
  public int getAccessibleChildrenCount(JComponent c)
  {
    return systemUI.get().getAccessibleChildrenCount(c);
  }

  /**
   * @see javax.swing.plaf.ComponentUI#getBaseline(javax.swing.JComponent, int, int)
   */
  @Override
  public int getBaseline(JComponent c, int width, int height)
  {
    return systemUI.get().getBaseline(c, width, height);
  }

  /**
   * @see javax.swing.plaf.ComponentUI#getBaselineResizeBehavior(javax.swing.JComponent)
   */
  @Override
  public Component.BaselineResizeBehavior getBaselineResizeBehavior(JComponent c)
  {
    return systemUI.get().getBaselineResizeBehavior(c);
  }

  /**
   * @see javax.swing.plaf.ComponentUI#getMaximumSize(javax.swing.JComponent)
   */
  @Override
  public Dimension getMaximumSize(JComponent c)
  {
    return systemUI.get().getMaximumSize(c);
  }

  /**
   * @see javax.swing.plaf.ComponentUI#getMinimumSize(javax.swing.JComponent)
   */
  @Override
  public Dimension getMinimumSize(JComponent c)
  {
    return systemUI.get().getMinimumSize(c);
  }

  /**
   * @see javax.swing.plaf.ComponentUI#getPreferredSize(javax.swing.JComponent)
   */
  @Override
  public Dimension getPreferredSize(JComponent c)
  {
    return systemUI.get().getPreferredSize(c);
  }

  /**
   * @see javax.swing.plaf.ComponentUI#installUI(javax.swing.JComponent)
   */
  @Override
  public void installUI(JComponent c)
  {
    systemUI.get().installUI(c);
    // The release comes after installUI so that the system delegate stays pinned until it is
    // installed.
    MyLookAndFeel.getInstance().releaseForGarbageCollection(systemUI.get());
  }

  /**
   * @see javax.swing.plaf.OptionPaneUI#selectInitialValue(javax.swing.JOptionPane)
   */
  @Override
  public void selectInitialValue(JOptionPane op)
  {
    systemUI.get().selectInitialValue(op);
  }

  /**
   * @see javax.swing.plaf.ComponentUI#uninstallUI(javax.swing.JComponent)
   */
  @Override
  public void uninstallUI(JComponent c)
  {
    systemUI.get().uninstallUI(c);
  }


}
