/*
 * Wraps the platform's table UI, forwarding painting, sizing, hit-test, baseline and accessibility
 * calls to it. During installation it also derives the table's row height from the look-and-feel
 * table font. Instances come from MyLookAndFeel.getCachedUI with the static prototype as factory,
 * and the prototype's createDecoratorUI wraps the TableUI it is given.
 */
package almetra;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.lang.ref.WeakReference;

import javax.accessibility.Accessible;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.TableUI;

public class MyTableUI extends TableUI implements DecoratorUIFactory
{
    /**
     * Prototype around a null UI, used only as the factory argument to getCachedUI.
     */
    private static DecoratorUIFactory factory = new MyTableUI(null);
    /**
     * Weak hold on the wrapped UI; each forwarding method reads it via get().
     */
    private WeakReference<TableUI> systemUI;

    private MyTableUI(TableUI systemUI)
    {
        this.systemUI = new WeakReference<TableUI>(systemUI);
    }

    public static ComponentUI createUI(JComponent c)
    {
        return MyLookAndFeel.getInstance().getCachedUI(c, factory);
    }

    @Override
    public ComponentUI createDecoratorUI(ComponentUI systemUI)
    {
        return new MyTableUI((TableUI)systemUI);
    }

    @Override
    public void installUI(JComponent c)
    {
        systemUI.get().installUI(c);
        ((JTable)c).setUI(systemUI.get());
        Font font = UIManager.getFont("Table.font");
        // Falls back to 11 when the defaults table has no Table.font entry.
        int fontSize = (font == null ? 11 : font.getSize());
        // Height is the font size plus about five elevenths of it, using integer division: size 11
        // gives 11+55/11 = 16, and size 13 gives 13+65/11 = 18. installProperty leaves alone a row
        // height that the client set explicitly.
        LookAndFeel.installProperty(c, "rowHeight", fontSize+5*fontSize/11);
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
