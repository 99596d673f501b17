/*
 * Wraps the platform's scroll-pane UI and forwards every layout, painting, hit-test, baseline and
 * accessibility call to it. installUI adds two things on top: a viewport change listener that
 * schedules a repaint, and a non-opaque setting. The static createUI entry point hands the
 * component and a shared prototype factory to MyLookAndFeel.getCachedUI. The prototype's
 * createDecoratorUI then builds the real wrapper around the ScrollPaneUI it receives. installUI
 * must run before uninstallUI, because uninstall removes the listener object that install stored.
 */
package almetra;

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

public class MyScrollPaneUI extends ScrollPaneUI implements DecoratorUIFactory
{
    /**
     * Prototype built around a null UI and used only as the factory passed to getCachedUI; its
     * forwarding methods have nothing to forward to.
     */
    private static DecoratorUIFactory factory = new MyScrollPaneUI(null);
    /**
     * Held weakly, so this wrapper alone does not keep the wrapped UI reachable; every forwarding
     * method dereferences it with get().
     */
    private WeakReference<ScrollPaneUI> systemUI;
    /** Repaint listener added to the viewport on install and removed on uninstall. */
    private ChangeListener viewportListener;

    private MyScrollPaneUI(ScrollPaneUI systemUI)
    {
        this.systemUI = new WeakReference<ScrollPaneUI>(systemUI);
    }

    public static ComponentUI createUI(JComponent c)
    {
        return MyLookAndFeel.getInstance().getCachedUI(c, factory);
    }

    public ComponentUI createDecoratorUI(ComponentUI systemUI)
    {
        return new MyScrollPaneUI((ScrollPaneUI)systemUI);
    }

    public void installUI(final JComponent c)
    {
        // Delegates first, so the wrapped UI's own installation is complete before the viewport
        // listener and the opacity property are layered on top.
        systemUI.get().installUI(c);
        if (c instanceof JScrollPane)
        {
            final JViewport viewport = ((JScrollPane)c).getViewport();
            /* Repaint the viewport whenever the view moves/scrolls.
             */ 
            if (viewport != null)
            {
                viewport.addChangeListener(viewportListener = new ChangeListener()
                {
                    @Override
                    public void stateChanged(ChangeEvent e)
                    {
                        // The repaint is posted to a later event-queue pass rather than run inside
                        // the change notification, so it happens after the viewport has finished
                        // updating its position.
                        SwingUtilities.invokeLater(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                viewport.repaint();
                            }
                        });
                    }
                });
            }
        }

        // installProperty only sets opaque if the client has not set it explicitly, so an
        // application's own setOpaque call still wins.
        LookAndFeel.installProperty(c, "opaque", false);
        MyLookAndFeel.getInstance().releaseForGarbageCollection(systemUI.get());
    }

    public boolean contains(JComponent c, int x, int y)
    {
        return systemUI.get().contains(c, x, y);
    }

    public Accessible getAccessibleChild(JComponent c, int i)
    {
        return systemUI.get().getAccessibleChild(c, i);
    }

    public int getAccessibleChildrenCount(JComponent c)
    {
        return systemUI.get().getAccessibleChildrenCount(c);
    }

    public int getBaseline(JComponent c, int width, int height)
    {
        return systemUI.get().getBaseline(c, width, height);
    }

    public Component.BaselineResizeBehavior getBaselineResizeBehavior(JComponent c)
    {
        return systemUI.get().getBaselineResizeBehavior(c);
    }

    public Dimension getMaximumSize(JComponent c)
    {
        return systemUI.get().getMaximumSize(c);
    }

    public Dimension getMinimumSize(JComponent c)
    {
        return systemUI.get().getMinimumSize(c);
    }

    public Dimension getPreferredSize(JComponent c)
    {
        return systemUI.get().getPreferredSize(c);
    }

    public void paint(Graphics g, JComponent c)
    {
        systemUI.get().paint(g, c);
    }

    public void uninstallUI(JComponent c)
    {
        // Removes the listener object stored at install from the current viewport, before the
        // wrapped UI tears itself down.
        if (c instanceof JScrollPane && ((JScrollPane)c).getViewport() != null)
        {
            ((JScrollPane)c).getViewport().removeChangeListener(viewportListener);
        }
        systemUI.get().uninstallUI(c);
    }

    public void update(Graphics g, JComponent c)
    {
        systemUI.get().update(g, c);
    }
}
