/*
 * Wraps the platform's text-component UI and forwards sizing, painting, model/view mapping, caret
 * navigation, damage and editor-kit calls to it. On install it also attaches the shared
 * cut/copy/paste popup. createUI obtains instances through MyLookAndFeel.getCachedUI, with the
 * static prototype as factory. installUI must precede uninstallUI, because the popup installer
 * field is filled in only during installation and uninstall uses it.
 */
package almetra;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.lang.ref.WeakReference;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.TextUI;
import javax.swing.plaf.basic.BasicTextUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.EditorKit;
import javax.swing.text.JTextComponent;
import javax.swing.text.Position;
import javax.swing.text.View;

public class MyTextUI extends TextUI implements DecoratorUIFactory
{
    /**
     * Prototype around a null UI, used only as the factory argument to getCachedUI.
     */
    private static DecoratorUIFactory factory = new MyTextUI(null);
    /**
     * Weak hold on the wrapped UI, so this wrapper alone does not keep it reachable; every method
     * reads it via get().
     */
    private WeakReference<TextUI> systemUI;
    /**
     * Set lazily in installUI to the single TextComponentPopup instance, so all wrapped text
     * components share one popup menu and one mouse listener.
     */
    private TextComponentPopup popupInstaller;

    private MyTextUI(TextUI systemUI)
    {
        this.systemUI = new WeakReference<TextUI>(systemUI);
    }

    public static ComponentUI createUI(JComponent c)
    {
        return MyLookAndFeel.getInstance().getCachedUI(c, factory);
    }

    public ComponentUI createDecoratorUI(ComponentUI systemUI)
    {
        // The argument must be a BasicTextUI; any other TextUI makes this cast throw
        // ClassCastException.
        return new MyTextUI((BasicTextUI)systemUI);
    }

    @Override
    public void installUI(JComponent c)
    {
        if (popupInstaller == null)
        {
            popupInstaller = TextComponentPopup.getInstance();
        }
        // The wrapped UI is installed first, and the popup listener is then added on top of
        // whatever it registered.
        systemUI.get().installUI(c);
        // install popup
        if (c instanceof JTextComponent)
        {
            // Only JTextComponent instances get the popup; any other component receives just the
            // delegated installation.
            popupInstaller.installPopup((JTextComponent)c);
        }
        // clean up
        MyLookAndFeel.getInstance().releaseForGarbageCollection(systemUI.get());
    }

    public void uninstallUI(JComponent c)
    {
        // uninstall popup menu
        if (c instanceof JTextComponent)
        {
            // Mirrors installUI: the shared listener is removed before the wrapped UI uninstalls
            // itself.
            popupInstaller.uninstallPopup((JTextComponent)c);
        }
        systemUI.get().uninstallUI(c);
    }

    @Override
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

    /**
     * Both modelToView overloads forward unchanged, and a BadLocationException from the wrapped UI
     * propagates to the caller.
     */
    public Rectangle modelToView(JTextComponent tc, int pos) throws BadLocationException
    {
        return systemUI.get().modelToView(tc, pos);
    }

    public Rectangle modelToView(JTextComponent tc, int pos, Position.Bias bias) throws BadLocationException
    {
        return systemUI.get().modelToView(tc, pos, bias);
    }

    @Override
    public int viewToModel(JTextComponent tc, Point pt) 
    {
        return systemUI.get().viewToModel(tc, pt);
    }

    public int viewToModel(JTextComponent tc, Point pt, Position.Bias[] biasReturn)
    {
        return systemUI.get().viewToModel(tc, pt, biasReturn);
    }

    public int getNextVisualPositionFrom(JTextComponent t, int pos, Position.Bias b, 
                                         int direction, Position.Bias[] biasRet) throws BadLocationException
    {
        // The wrapped UI fills biasRet and computes the position; its result is passed back as is.
        return systemUI.get().getNextVisualPositionFrom(t, pos, b, direction, biasRet);
    }

    public void damageRange(JTextComponent tc, int start, int end)
    {
        systemUI.get().damageRange(tc, start, end);
    }

    public void damageRange(JTextComponent t, int start, int end, Position.Bias startBias, Position.Bias endBias)
    {
        systemUI.get().damageRange(t, start, end, startBias, endBias);
    }

    public EditorKit getEditorKit(JTextComponent tc)
    {
        return systemUI.get().getEditorKit(tc);
    }

    public View getRootView(JTextComponent tc)
    {
        return systemUI.get().getRootView(tc);
    }

    public String getToolTipText(JTextComponent t, Point pt)
    {
        return systemUI.get().getToolTipText(t, pt);
    }
}
