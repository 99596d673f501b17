/*
 * Wraps the platform combo box UI and replaces its popup with one that widens to fit the list
 * entries. installUI runs BasicComboBoxUI's own installation on this object, then the system UI's,
 * and then routes mouse presses on the combo and on the system UI's arrow button to the widening
 * popup. Showing, hiding and querying the popup go through that popup, while painting, sizing,
 * focus and accessibility forward to the system UI. The popup caches the width it measured and
 * clears it when the combo's model, entries, font or renderer change.
 */
package lookandfeel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InaccessibleObjectException;

import javax.accessibility.Accessible;
import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

/**
 * Custom UI for JComboBox.<br>
 * 
 * Creates a new internal popup that is sized according to the content of the
 * combo box list.
 * 
 */
public class MyComboBoxUI extends BasicComboBoxUI implements DecoratorUIFactory {

	/**
	 * Instance with no wrapped UI, used only as the factory passed to getCachedUI.
	 */
	private static DecoratorUIFactory factory = new MyComboBoxUI(null);
	private WeakReference<ComboBoxUI> systemUI;
	/**
	 * Widening popup created in installUI; it stays null until installUI has run on a JComboBox,
	 * so setPopupVisible and isPopupVisible need that call first.
	 */
	private ComboPopup popup;

	private MyComboBoxUI(ComboBoxUI systemUI) {
		this.systemUI = new WeakReference<>(systemUI);
	}

	public static ComponentUI createUI(JComponent c) {
		return MyLookAndFeel.getInstance().getCachedUI(c, factory);
	}

	@Override
	public ComponentUI createDecoratorUI(ComponentUI systemUI) {
		return new MyComboBoxUI((ComboBoxUI) systemUI);
	}

	@Override
	public void installUI(JComponent c) {
		// A local strong reference keeps the system UI from being cleared while the steps below
		// use it.
		ComboBoxUI delegateUI = systemUI.get();
		// Sets this object's comboBox field and its own listeners; it must run before
		// createInternalPopup, which builds the popup on that field.
		super.installUI(c);
		delegateUI.installUI(c);
		if (c instanceof JComboBox<?>) {
			popup = createInternalPopup();
			// Removes every mouse listener added by both installations, so a press on the combo
			// reaches only the new popup's listener.
			for (MouseListener l : c.getMouseListeners()) {
				c.removeMouseListener(l);
			}
			c.addMouseListener(popup.getMouseListener());
			if (delegateUI instanceof BasicComboBoxUI) {
				try {
					// Reads the arrow button that the system UI created and attaches the same
					// popup listener in place of its own; if reflection fails, the stack trace is
					// printed and the arrow keeps the system UI's listeners.
					Field field = BasicComboBoxUI.class.getDeclaredField("arrowButton");
					field.setAccessible(true);
					JButton delegateArrowButton = (JButton) field.get(delegateUI);
					for (MouseListener l : delegateArrowButton.getMouseListeners()) {
						delegateArrowButton.removeMouseListener(l);
					}
					delegateArrowButton.addMouseListener(popup.getMouseListener());
				} catch (IllegalArgumentException | NoSuchFieldException | SecurityException | IllegalAccessException | InaccessibleObjectException e) {
					e.printStackTrace();
				}
			}
		}
		// Ends the strong hold that getCachedUI placed on the system UI.
		MyLookAndFeel.getInstance().releaseForGarbageCollection(
				systemUI.get());
	}

	/**
	 * Hashing, equality and toString follow the wrapped system UI.
	 */
	@Override
	public int hashCode() {
		return systemUI.get().hashCode();
	}

	@Override
	public void uninstallUI(JComponent c) {
		systemUI.get().uninstallUI(c);
		super.uninstallUI(c);
	}

	@Override
	public boolean equals(Object obj) {
		return systemUI.get().equals(obj);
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
	public String toString() {
		return systemUI.get().toString();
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

	@Override
	public void setPopupVisible(JComboBox c, boolean v) {
		// Acts on the widening popup, not on any popup the system UI created.
		if (v) {
			popup.show();
		} else {
			popup.hide();
		}
	}

	@Override
	public boolean isPopupVisible(JComboBox c) {
		return popup.isVisible();
	}

	@Override
	public boolean isFocusTraversable(JComboBox c) {
		return systemUI.get().isFocusTraversable(c);
	}

	/**
	 * Builds the popup for the combo set by super.installUI and makes the combo its accessible
	 * parent.
	 */
	private ComboPopup createInternalPopup() {
		WideningComboBoxPopup popup = new WideningComboBoxPopup(comboBox);
		popup.getAccessibleContext().setAccessibleParent(comboBox);
		return popup;
	}

	private class WideningComboBoxPopup extends BasicComboPopup {

		/**
		 * Width measured by computePopupBounds; null means the next call must measure it again.
		 */
		private Integer cachedMinimumWidth;

		/** Listener on the entries, moved to each new model. */
		private ListDataListener entriesListener;

		public WideningComboBoxPopup(JComboBox<Object> combo) {
			super(combo);

			// Clearing cachedMinimumWidth on these changes makes the next bounds computation
			// measure again; on a model change the entries listener also moves from the old model
			// to the new one.
			combo.addPropertyChangeListener(new PropertyChangeListener() {
				@Override
				public void propertyChange(PropertyChangeEvent e) {
					String propertyName = e.getPropertyName();

					if (e.getSource() == editor) {
						if ("border".equals(propertyName)) {
							cachedMinimumWidth = null;
						}
					} else if (propertyName.equals("model")) {
						((ComboBoxModel<?>) e.getOldValue()).removeListDataListener(entriesListener);
						((ComboBoxModel<?>) e.getNewValue()).addListDataListener(entriesListener);
						cachedMinimumWidth = null;
					} else if (propertyName.equals("font")) {
						cachedMinimumWidth = null;
					} else if (propertyName.equals("renderer")) {
						cachedMinimumWidth = null;
					}
				}
			});

			// Any entry added, removed or changed clears the cached width.
			entriesListener = new ListDataListener() {
				@Override
				public void intervalRemoved(ListDataEvent e) {
					contentsChanged(e);
				}

				@Override
				public void intervalAdded(ListDataEvent e) {
					contentsChanged(e);
				}

				@Override
				public void contentsChanged(ListDataEvent e) {
					cachedMinimumWidth = null;
				}
			};
			combo.getModel().addListDataListener(entriesListener);
		}

		@Override
		protected Rectangle computePopupBounds(int px, int py, int pw, int ph) {
			Rectangle rect = super.computePopupBounds(px, py, pw, ph);

			// A wider cached width replaces the default width; the default height is kept.
			if (cachedMinimumWidth != null) {
				rect.setSize(Math.max(cachedMinimumWidth, rect.width), rect.height);
				return rect;
			}

			// Without a system UI the default bounds are returned and nothing is cached.
			ComboBoxUI uiToUse = systemUI.get();
			if (uiToUse == null) {
				return rect;
			}

			// The prototype display value is removed while the system UI's minimum size is
			// measured, then put back.
			Object prototypeDisplayValue = comboBox.getPrototypeDisplayValue();
			if (prototypeDisplayValue != null) {
				comboBox.setPrototypeDisplayValue(null);
			}
			Dimension d = uiToUse.getMinimumSize(comboBox);
			// For example, a combo 120 pixels wide whose system UI reports a minimum width of 200
			// gets a 200-pixel popup and caches 200; with a minimum of 80 it keeps 120 and caches
			// 120.
			cachedMinimumWidth = Math.max(d.width, rect.width);
			rect.setSize(cachedMinimumWidth, rect.height);

			if (prototypeDisplayValue != null) {
				comboBox.setPrototypeDisplayValue(prototypeDisplayValue);
			}

			return rect;
		}

		@Override
		protected MouseListener createMouseListener() {
			return new MouseAdapter() {
				@Override
				public void mousePressed(MouseEvent e) {
					// Presses on the popup's own list are left to the list. Otherwise a left press
					// on an enabled combo gives focus to the editor component when the combo is
					// editable, or to the combo itself, and then toggles the popup.
					if (e.getSource() == list) {
						return;
					}

					if (!SwingUtilities.isLeftMouseButton(e) || !comboBox.isEnabled()) {
						return;
					}

					if (comboBox.isEditable()) {
						Component comp = comboBox.getEditor().getEditorComponent();
						if ((!(comp instanceof JComponent)) || ((JComponent) comp).isRequestFocusEnabled()) {
							comp.requestFocus();
						}
					} else if (comboBox.isRequestFocusEnabled()) {
						comboBox.requestFocus();
					}
					togglePopup();
				}
			};
		}

	}

}
