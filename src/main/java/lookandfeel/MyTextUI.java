/*
 * Wraps the platform TextUI and forwards every UI call to it, adding a popup for text components.
 * installUI takes the shared TextComponentPopup instance on first use, installs the system UI and
 * then attaches the popup to the component; uninstallUI detaches the popup before the system UI
 * uninstalls. createUI hands the shared factory to MyLookAndFeel.getCachedUI, and
 * createDecoratorUI wraps a given system UI.
 */
package lookandfeel;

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

/**
 * 
 * This class is a decorator pattern for {@link TextUI}.
 */
public class MyTextUI extends TextUI implements DecoratorUIFactory{
	private static DecoratorUIFactory factory = new MyTextUI(null);
	private WeakReference <TextUI> systemUI;
	/**
	 * Set lazily in installUI, so uninstallUI relies on installUI having run first on this
	 * instance.
	 */
	private TextComponentPopup popupInstaller;
	
	private MyTextUI(TextUI systemUI) {
		this.systemUI = new WeakReference<TextUI> (systemUI);
	}
	
	public static ComponentUI createUI(JComponent c) {
		return MyLookAndFeel.getInstance().getCachedUI(c, factory);
	}
	
	@Override
	public ComponentUI createDecoratorUI(ComponentUI systemUI) {
		// The system UI must be a BasicTextUI; any other TextUI makes this cast throw
		// ClassCastException.
		return new MyTextUI((BasicTextUI)systemUI);
	}
	

	@Override
	public void installUI(JComponent c) {
		if(popupInstaller == null){
			popupInstaller = TextComponentPopup.getInstance();
		}
		
		systemUI.get().installUI(c);
		// The popup is attached only after the system install, and only to JTextComponent
		// instances; any other component gets just the system UI.
		if(c instanceof JTextComponent) popupInstaller.installPopup((JTextComponent)c);
		MyLookAndFeel.getInstance().releaseForGarbageCollection(systemUI.get());
	}

	@Override
	public void uninstallUI(JComponent c) {
		// Reverses the order of installUI: popup first, then the system UI.
		if(c instanceof JTextComponent) popupInstaller.uninstallPopup((JTextComponent)c);
		systemUI.get().uninstallUI(c);
	}

	@Override
	public void update(Graphics g, JComponent c) {
		systemUI.get().update(g, c);
	}

	@Override
	public Dimension getPreferredSize(JComponent c) {
		return systemUI.get().getPreferredSize(c);
	}

	@Override
	public Dimension getMinimumSize(JComponent c) {
		return systemUI.get().getMinimumSize(c);
	}

	@Override
	public Dimension getMaximumSize(JComponent c) {
		return systemUI.get().getMaximumSize(c);
	}

	/**
	 * The model/view mapping, caret navigation, damage and view queries below are plain forwards,
	 * so positions and coordinates behave exactly as in the system UI.
	 */
	@Override
	public Rectangle modelToView(JTextComponent tc, int pos)
			throws BadLocationException {
		return systemUI.get().modelToView(tc, pos);
	}

	@Override
	public Rectangle modelToView(JTextComponent tc, int pos, Position.Bias bias)
			throws BadLocationException {
		return systemUI.get().modelToView(tc, pos, bias);
	}

	@Override
	public int viewToModel(JTextComponent tc, Point pt) {
		return systemUI.get().viewToModel(tc, pt);
	}

	@Override
	public int viewToModel(JTextComponent tc, Point pt, Position.Bias[] biasReturn) {
		return systemUI.get().viewToModel(tc, pt, biasReturn);
	}

	@Override
	public int getNextVisualPositionFrom(JTextComponent t, int pos, Position.Bias b,
			int direction, Position.Bias[] biasRet) throws BadLocationException {
		return systemUI.get().getNextVisualPositionFrom(t, pos, b, direction, biasRet);
	}

	@Override
	public void damageRange(JTextComponent tc, int startPos, int endPos) {
		systemUI.get().damageRange(tc, startPos, endPos);
	}

	@Override
	public void damageRange(JTextComponent t, int startPos, int endPos,
			Position.Bias startBias, Position.Bias endBias) {
		systemUI.get().damageRange(t, startPos, endPos, startBias, endBias);
	}

	@Override
	public EditorKit getEditorKit(JTextComponent tc) {
		return systemUI.get().getEditorKit(tc);
	}

	@Override
	public View getRootView(JTextComponent tc) {
		return systemUI.get().getRootView(tc);
	}

	@Override
	public String getToolTipText(JTextComponent t, Point pt) {
		return systemUI.get().getToolTipText(t, pt);
	}
	
}
