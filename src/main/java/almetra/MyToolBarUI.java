/*
 * Wraps the platform's toolbar UI, forwarding painting, sizing, hit-test, baseline and
 * accessibility calls to it. On installation it also marks the toolbar non-opaque. Instances come
 * from MyLookAndFeel.getCachedUI with the static prototype as factory, and the prototype's
 * createDecoratorUI wraps the ToolBarUI it receives.
 */
package almetra;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.lang.ref.WeakReference;

import javax.accessibility.Accessible;
import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.ToolBarUI;

public class MyToolBarUI extends ToolBarUI implements DecoratorUIFactory
{
    /**
     * Prototype around a null UI, used only as the factory argument to getCachedUI.
     */
    private static DecoratorUIFactory factory = new MyToolBarUI(null);
    /**
     * Weak hold on the wrapped UI; each forwarding method reads it via get().
     */
    private WeakReference<ToolBarUI> systemUI;

    private MyToolBarUI(ToolBarUI systemUI)
    {
        this.systemUI = new WeakReference<ToolBarUI>(systemUI);
    }

    public static ComponentUI createUI(JComponent c)
    {
        return MyLookAndFeel.getInstance().getCachedUI(c, factory);
    }

    public ComponentUI createDecoratorUI(ComponentUI systemUI)
    {
        return new MyToolBarUI((ToolBarUI)systemUI);
    }

    public void installUI(JComponent c)
    {
        systemUI.get().installUI(c);
        ((JToolBar)c).setUI(systemUI.get());
        // Leaves opacity alone if the client already set it; otherwise turns it off, so whatever
        // lies behind the toolbar shows through.
        LookAndFeel.installProperty(c, "opaque", false);
        MyLookAndFeel.getInstance().releaseForGarbageCollection(systemUI.get());
    }

    public void uninstallUI(JComponent c)
    {
        systemUI.get().uninstallUI(c);
    }

    public void paint(Graphics g, JComponent c)
    {
        systemUI.get().paint(g, c);
    }

    public void update(Graphics g, JComponent c)
    {
        systemUI.get().update(g, c);
    }

    public Dimension getPreferredSize(JComponent c)
    {
        return systemUI.get().getPreferredSize(c);
    }

    public Dimension getMinimumSize(JComponent c)
    {
        return systemUI.get().getMinimumSize(c);
    }

    public Dimension getMaximumSize(JComponent c)
    {
        return systemUI.get().getMaximumSize(c);
    }

    public boolean contains(JComponent c, int x, int y)
    {
        return systemUI.get().contains(c, x, y);
    }

    public int getBaseline(JComponent c, int width, int height)
    {
        return systemUI.get().getBaseline(c, width, height);
    }

    public Component.BaselineResizeBehavior getBaselineResizeBehavior(JComponent c)
    {
        return systemUI.get().getBaselineResizeBehavior(c);
    }

    public int getAccessibleChildrenCount(JComponent c)
    {
        return systemUI.get().getAccessibleChildrenCount(c);
    }

    public Accessible getAccessibleChild(JComponent c, int i)
    {
        return systemUI.get().getAccessibleChild(c, i);
    }
}
