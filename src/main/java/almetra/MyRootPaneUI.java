package almetra;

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
 * UI delegate for JRootPane.
 * Sets the logo for every main window.
 */
public class MyRootPaneUI extends RootPaneUI implements DecoratorUIFactory
{
  /** Factory for decoration pattern. */
  private static DecoratorUIFactory factory = new MyRootPaneUI(null);
  /** Window logo for main windows. */
  private static Image windowLogo = new ImageIcon(MyRootPaneUI.class.getResource("/resource/calculator.png")).getImage();
  /** UI delegate provided by system look and feel. */
  private WeakReference<RootPaneUI> systemUI;
  /** Listener attached to root pane, to set window logo. */
  private HierarchyListener hierarchyListener;

  /**
   * Private constructor to create a UI delegate with method createDecoratorUI.
   * @param systemUI UI delegate provided by system look and feel.
   */
  private MyRootPaneUI(RootPaneUI systemUI)
  {
    // The reference is weak because this decorator is the uiCache value keyed by the same system
    // delegate.
    this.systemUI = new WeakReference<RootPaneUI>(systemUI);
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
    return new MyRootPaneUI((RootPaneUI) systemUI);
  }
  
  /**
   * Delegates the initialization to the system UI delegate and sets the window logo
   * as default, if no other logo is set.
   * @see javax.swing.plaf.basic.BasicRootPaneUI#installUI(javax.swing.JComponent)
   */
  @Override
  public void installUI(JComponent c)
  {
    // The system delegate installs first, so the root pane is fully set up before the logo is
    // applied.
    systemUI.get().installUI(c);
    setWindowLogo(c);
    // A decorator shared by several root panes creates this listener once and adds it to each of
    // them. It therefore acts on the event source, not on a stored component.
    if (hierarchyListener == null)
    {
      hierarchyListener = new HierarchyListener()
      {
        @Override
        public void hierarchyChanged(HierarchyEvent e)
        {
          if (e.getSource() instanceof JComponent)
          {
            // The root pane may be added to its window only after installUI, so hierarchy events
            // give setting the logo another chance.
            setWindowLogo((JComponent) e.getSource());
          }
        }
      };
    }
    c.addHierarchyListener(hierarchyListener);
    MyLookAndFeel.getInstance().releaseForGarbageCollection(systemUI.get());
  }
  
  /**
   * Sets the window logo for the window containing the specified component,
   * if the window has no icon images yet.
   * @param jComponent The component.
   */
  private void setWindowLogo(JComponent jComponent) 
  {
    // Only root panes whose direct parent is a Window get a logo. A root pane inside an internal
    // frame has a parent that is not a Window.
    if (!(jComponent.getParent() instanceof Window))
    {
      return;
    }
    Window window = (Window)jComponent.getParent();
    // A window that already has icon images keeps them; the logo is only a default.
    if (window.getIconImages().size()==0)
    {
      window.setIconImage(windowLogo);
    }
  }

  /**
   * @see javax.swing.plaf.basic.BasicRootPaneUI#uninstallUI(javax.swing.JComponent)
   */
  @Override
  public void uninstallUI(JComponent c)
  {
    // The listener is removed before the system delegate uninstalls, so no further hierarchy
    // events reach this decorator for the component.
    c.removeHierarchyListener(hierarchyListener);
    systemUI.get().uninstallUI(c);
  }

  /**
   * @see javax.swing.plaf.basic.BasicRootPaneUI#contains(javax.swing.JComponent, int, int)
   */
  @Override
  public boolean contains(JComponent c, int x, int y)
  {
    return systemUI.get().contains(c, x, y);
  }

  /**
   * @see javax.swing.plaf.basic.BasicRootPaneUI#getAccessibleChild(javax.swing.JComponent, int)
   */
  @Override
  public Accessible getAccessibleChild(JComponent c, int i)
  {
    return systemUI.get().getAccessibleChild(c, i);
  }

  /**
   * @see javax.swing.plaf.basic.BasicRootPaneUI#getAccessibleChildrenCount(javax.swing.JComponent)
   */
  @Override
  public int getAccessibleChildrenCount(JComponent c)
  {
    return systemUI.get().getAccessibleChildrenCount(c);
  }

  /**
   * @see javax.swing.plaf.basic.BasicRootPaneUI#getBaseline(javax.swing.JComponent, int, int)
   */
  @Override
  public int getBaseline(JComponent c, int width, int height)
  {
    return systemUI.get().getBaseline(c, width, height);
  }

  /**
   * @see javax.swing.plaf.basic.BasicRootPaneUI#getBaselineResizeBehavior(javax.swing.JComponent)
   */
  @Override
  public Component.BaselineResizeBehavior getBaselineResizeBehavior(JComponent c)
  {
    return systemUI.get().getBaselineResizeBehavior(c);
  }

  /**
   * @see javax.swing.plaf.basic.BasicRootPaneUI#getMaximumSize(javax.swing.JComponent)
   */
  @Override
  public Dimension getMaximumSize(JComponent c)
  {
    return systemUI.get().getMaximumSize(c);
  }

  /**
   * @see javax.swing.plaf.basic.BasicRootPaneUI#getMinimumSize(javax.swing.JComponent)
   */
  @Override
  public Dimension getMinimumSize(JComponent c)
  {
    return systemUI.get().getMinimumSize(c);
  }

  /**
   * @see javax.swing.plaf.basic.BasicRootPaneUI#getPreferredSize(javax.swing.JComponent)
   */
  @Override
  public Dimension getPreferredSize(JComponent c)
  {
    return systemUI.get().getPreferredSize(c);
  }

  /**
   * @see javax.swing.plaf.basic.BasicRootPaneUI#paint(java.awt.Graphics, javax.swing.JComponent)
   */
  @Override
  public void paint(Graphics g, JComponent c)
  {
    systemUI.get().paint(g, c);
  }

  /**
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
    return new StringBuilder(MyRootPaneUI.class.getSimpleName()).append(" (").append(systemUI.get()).append(")").toString();
  }

  /**
   * @see javax.swing.plaf.basic.BasicRootPaneUI#update(java.awt.Graphics, javax.swing.JComponent)
   */
  @Override
  public void update(Graphics g, JComponent c)
  {
    systemUI.get().update(g, c);
  }
}
