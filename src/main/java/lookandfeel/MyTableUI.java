/*
 * Wraps the platform TableUI and sets a row height derived from the table font. Its installUI
 * installs the system UI and then makes that system UI the table's own UI through setUI, so later
 * calls on the table reach the system UI directly rather than this decorator. createUI hands the
 * shared factory to MyLookAndFeel.getCachedUI, and createDecoratorUI wraps a given system UI.
 */
package lookandfeel;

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

/**
 * 
 * This class is a decorator pattern for {@link TableUI}.
 */
public class MyTableUI extends TableUI implements DecoratorUIFactory {
	private static DecoratorUIFactory factory = new MyTableUI(null);
	private WeakReference<TableUI> systemUI;

	private MyTableUI(TableUI systemUI) {
		this.systemUI = new WeakReference<TableUI>(systemUI);
	}

	public static ComponentUI createUI(JComponent c) {
		return MyLookAndFeel.getInstance().getCachedUI(c, factory);
	}

	@Override
	public ComponentUI createDecoratorUI(ComponentUI systemUI) {
		return new MyTableUI((TableUI)systemUI);
	}

	@Override
	public void installUI(JComponent c) {
		systemUI.get().installUI(c);
		((JTable) c).setUI(systemUI.get());

		Font font = UIManager.getFont("Table.font");
		// Row height is the font size plus 5/11 of it in integer arithmetic, with 11 used when
		// Table.font is unset: 11 gives 11+5=16, 12 gives 12+60/11=17, 14 gives 14+70/11=20.
		// installProperty applies it only if the client has not set rowHeight.
		int fontSize = font == null ? 11 : font.getSize();
		LookAndFeel.installProperty(c, "rowHeight", Integer.valueOf(fontSize + 5 * fontSize / 11));
		MyLookAndFeel.getInstance().releaseForGarbageCollection(systemUI.get());
	}

	/**
	 * This and the remaining overrides forward unchanged to the wrapped system UI.
	 */
	@Override
	public void uninstallUI(JComponent c) {
		systemUI.get().uninstallUI(c);
	}

	@Override
	public void paint(Graphics g, JComponent c) {
		systemUI.get().paint(g, c);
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

	@Override
	public boolean contains(JComponent c, int x, int y) {
		return systemUI.get().contains(c, x, y);
	}

	@Override
	public int getBaseline(JComponent c, int width, int height) {
		return systemUI.get().getBaseline(c, width, height);
	}

	@Override
	public Component.BaselineResizeBehavior getBaselineResizeBehavior(JComponent c) {
		return systemUI.get().getBaselineResizeBehavior(c);
	}

	@Override
	public int getAccessibleChildrenCount(JComponent c) {
		return systemUI.get().getAccessibleChildrenCount(c);
	}

	@Override
	public Accessible getAccessibleChild(JComponent c, int i) {
		return systemUI.get().getAccessibleChild(c, i);
	}
	
}
