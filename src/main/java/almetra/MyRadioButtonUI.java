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

/**
 * UI Decorator for radio buttons. This delegate sets the opacity to false and 
 * delegates everything else to the UI delegate of the system look and feel.
 */
public class MyRadioButtonUI extends ButtonUI implements DecoratorUIFactory
{
  /** Factory for decoration pattern.*/
  private static DecoratorUIFactory factory = new MyRadioButtonUI(null);
  /** UI delegate provided by system look and feel.*/
  private WeakReference<ButtonUI> systemUI;

  /**
   * Private constructor to create a UI delegate with method createDecoratorUI.
   * @param systemUI UI delegate provided by system look and feel.
   */
  private MyRadioButtonUI(ButtonUI systemUI)
  {
    // The reference is weak because this decorator is the uiCache value keyed by the same system
    // delegate.
    this.systemUI = new WeakReference<ButtonUI>(systemUI);
  }
  
  /**
   * Creates a new instance of the delegate.
   * @param c The related component.
   * @return The new delegate.
   */
  public static ComponentUI createUI(JComponent c)
  {
    // Radio buttons share MyLookAndFeel's cache, so one decorator serves each distinct system
    // delegate.
    return MyLookAndFeel.getInstance().getCachedUI(c, factory);
  }

  /**
   * @see almetra.DecoratorUIFactory#createDecoratorUI(javax.swing.plaf.ComponentUI)
   */
  @Override
  public ComponentUI createDecoratorUI(ComponentUI systemUI)
  {
    return new MyRadioButtonUI((ButtonUI) systemUI);
  }

  /**
   * Delegates this invocation to the system UI delegate and sets opacity to false.
   * @see javax.swing.plaf.ComponentUI#installUI(javax.swing.JComponent)
   */
  @Override
  public void installUI(JComponent c)
  {
    // The system delegate installs first, because it may set opacity itself; the next line then
    // overrides that. LookAndFeel.installProperty leaves opacity alone if the application set it
    // explicitly.
    systemUI.get().installUI(c);
    // A non-opaque radio button lets the panel background behind it show through.
    LookAndFeel.installProperty(c, "opaque", false);
    // The pin set in getCachedUI ends only after installation.
    MyLookAndFeel.getInstance().releaseForGarbageCollection(systemUI.get());
  }

  /**
   * @see javax.swing.plaf.basic.BasicButtonUI#contains(javax.swing.JComponent, int, int)
   */
  @Override
  public boolean contains(JComponent c, int x, int y)
  {
    return systemUI.get().contains(c, x, y);
  }

  /**
   * @see javax.swing.plaf.basic.BasicButtonUI#getAccessibleChild(javax.swing.JComponent, int)
   */
  @Override
  public Accessible getAccessibleChild(JComponent c, int i)
  {
    return systemUI.get().getAccessibleChild(c, i);
  }

  /**
   * @see javax.swing.plaf.basic.BasicButtonUI#getAccessibleChildrenCount(javax.swing.JComponent)
   */
  @Override
  public int getAccessibleChildrenCount(JComponent c)
  {
    return systemUI.get().getAccessibleChildrenCount(c);
  }

  /**
   * @see javax.swing.plaf.basic.BasicButtonUI#getBaseline(javax.swing.JComponent, int, int)
   */
  @Override
  public int getBaseline(JComponent c, int width, int height)
  {
    return systemUI.get().getBaseline(c, width, height);
  }

  /**
   * @see javax.swing.plaf.basic.BasicButtonUI#getBaselineResizeBehavior(javax.swing.JComponent)
   */
  @Override
  public Component.BaselineResizeBehavior getBaselineResizeBehavior(JComponent c)
  {
    return systemUI.get().getBaselineResizeBehavior(c);
  }

  /**
   * @see javax.swing.plaf.basic.BasicButtonUI#getMaximumSize(javax.swing.JComponent)
   */
  @Override
  public Dimension getMaximumSize(JComponent c)
  {
    return systemUI.get().getMaximumSize(c);
  }

  /**
   * @see javax.swing.plaf.basic.BasicButtonUI#getMinimumSize(javax.swing.JComponent)
   */
  @Override
  public Dimension getMinimumSize(JComponent c)
  {
    return systemUI.get().getMinimumSize(c);
  }

  /**
   * @see javax.swing.plaf.basic.BasicButtonUI#getPreferredSize(javax.swing.JComponent)
   */
  @Override
  public Dimension getPreferredSize(JComponent c)
  {
    return systemUI.get().getPreferredSize(c);
  }

  /**
   * @see javax.swing.plaf.basic.BasicButtonUI#paint(java.awt.Graphics, javax.swing.JComponent)
   */
  @Override
  public void paint(Graphics g, JComponent c)
  {
    systemUI.get().paint(g, c);
  }

  /**
   * @see javax.swing.plaf.basic.BasicButtonUI#uninstallUI(javax.swing.JComponent)
   */
  @Override
  public void uninstallUI(JComponent c)
  {
    systemUI.get().uninstallUI(c);
  }

  /**
   * @see javax.swing.plaf.basic.BasicButtonUI#update(java.awt.Graphics, javax.swing.JComponent)
   */
  @Override
  public void update(Graphics g, JComponent c)
  {
    // With opacity off, the system update does not fill the background before painting.
    systemUI.get().update(g, c);
  }
}
