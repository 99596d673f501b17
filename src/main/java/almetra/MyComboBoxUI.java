/*
 * Decorates a system ComboBoxUI held through a weak reference while itself being a
 * BasicComboBoxUI. Painting, sizing, hit-testing, baseline, accessibility, focus traversal,
 * equality and toString go to the delegate, but the popup is its own. installUI runs the Basic
 * install, then the delegate's, then builds a WideningComboBoxPopup and routes mouse presses on
 * the combo box, and via reflection on the delegate's arrow button, to it. That popup is at least
 * as wide as the delegate's minimum size of the combo box, a width it caches and drops when the
 * model, entries, font, renderer or editor border change.
 */
package almetra;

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
 * Der MyComboBoxUI erzeugt den Dekorator von JComboBox, wobei die UIDelegate
 * nicht delegiert werden, sondern dekoriert.
 */
public class MyComboBoxUI extends BasicComboBoxUI implements DecoratorUIFactory {
	
	/** 
	 * Klasse, mit der das ComboPopup erzeugt wird, damit die PopupLänge 
	 * automatisch dimensioniert wird.
	 */
	private class WideningComboBoxPopup extends BasicComboPopup {
		
		/**
		 * Null means the width is measured again on the next computePopupBounds call; every
		 * listener below only resets it.
		 */
		private Integer cachedMinimumWidth = null;
		
		/** Listener on the entries, moved to each new model. */
		private ListDataListener entriesListener;

		public WideningComboBoxPopup(JComboBox<Object> combo) {
			
			super(combo);
			// On a model change the entries listener moves from the old model to the new one, so
			// only changes to the current model reset the cache.
			combo.addPropertyChangeListener(new PropertyChangeListener() {
				
				@Override
				public void propertyChange(PropertyChangeEvent e) {
					
					String propertyName = e.getPropertyName();
							
					if (e.getSource() == editor) {
						
						if ("border".equals(propertyName))
									
							cachedMinimumWidth = null;
						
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
			
			// Any add, remove or content change of the entries clears the cached width; the two
			// interval methods just pass on to contentsChanged.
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
			
			// A cached width replaces the computed one if it is wider. The height from super is kept.
			if (cachedMinimumWidth != null) {
				
				// Example: a cached width of 180 with a computed width of 120 gives 180, while a
				// computed width of 200 wins over the cache.
				rect.setSize(Math.max(cachedMinimumWidth, rect.width), rect.height);
				
				return rect;
			}
			
			ComboBoxUI uiToUse = systemUI.get();
			
			// If the delegate is already collected there is nothing to measure, so super's bounds
			// are returned and nothing is cached.
			if (uiToUse == null) {
				
				return rect;
			}
			
			// The prototype is cleared for the measurement and restored below, so the delegate
			// measures without it; the prototypeDisplayValue change is not one the property
			// listener reacts to, so the cache survives.
			Object prototypeDisplayValue = comboBox.getPrototypeDisplayValue();
			
			if (prototypeDisplayValue != null) {
				
				comboBox.setPrototypeDisplayValue(null);
			}
			
			Dimension d = uiToUse.getMinimumSize(comboBox);
			// The cached value already includes the computed width: a minimum of 150 and a
			// computed width of 120 store and apply 150.
			cachedMinimumWidth = Math.max(d.width, rect.width);
			rect.setSize(cachedMinimumWidth,rect.height);
			
			if (prototypeDisplayValue != null) {
				
				comboBox.setPrototypeDisplayValue(prototypeDisplayValue);
			}
			
			return rect;
		}
		
		@Override
		protected MouseListener createMouseListener() {
			
			// This replaces the Basic invocation handler, and presses are the only mouse events
			// the replacement handles.
			return new InvocationMouseHandler();
		}
		
		private class InvocationMouseHandler extends MouseAdapter {
			
			@Override
			public void mousePressed(MouseEvent e) {
				
				if (e.getSource() == list)
					return;
				
				if (SwingUtilities.isLeftMouseButton(e) && comboBox.isEnabled()) {
					
					if (comboBox.isEditable()) {
						
						Component comp = comboBox.getEditor().getEditorComponent();
						// An editor component that is not a JComponent always gets the focus
						// request, while a JComponent gets it only if its requestFocusEnabled flag
						// is set.
						if ((!(comp instanceof JComponent)) || ((JComponent) comp).isRequestFocusEnabled()) {
							
							comp.requestFocus();
						}
					} else if (comboBox.isRequestFocusEnabled()) {
						
						comboBox.requestFocus();
					}
					
					togglePopup();
				}
			}
		}
	}
	
	/** Vom DecoratorUIFactory */
	private static DecoratorUIFactory factory = new MyComboBoxUI(null);
	
	/** Referenz auf die System-UIDelegate */
	private WeakReference<ComboBoxUI> systemUI;
	
	/* Um MyComboBoxUI zu unterstützen, soll das ComboPopup explizit in 
	 * MyComboBoxUI angelegt und gespeichert werde.
	 */
	private ComboPopup popup;
	
	private MyComboBoxUI(ComboBoxUI systemUI) {
		
		this.systemUI = new WeakReference<ComboBoxUI>(systemUI);
	}
	
	public static ComponentUI createUI(JComponent c) {
		
		return MyLookAndFeel.getInstance().getCachedUI(c, factory);
	}

	@Override
	public ComponentUI createDecoratorUI(ComponentUI systemUI) {
			
		return new MyComboBoxUI((ComboBoxUI)systemUI);
	}

	/**
	 * The popup field hides BasicComboBoxUI's own popup field: inherited Basic code keeps using
	 * the popup built by super.installUI, while setPopupVisible and isPopupVisible here use the
	 * widening one.
	 */
	@Override
	public void installUI(JComponent c) {
			
		ComboBoxUI delegateUI = this.systemUI.get();
		
		// super.installUI sets the inherited comboBox field that createInternalPopup reads, so it
		// must run before the popup is created.
		super.installUI(c);
		delegateUI.installUI(c);
		
		if (c instanceof JComboBox<?>) {
			
			// Ändert das Popup ab, damit das Popup automatisch dimensioniert wird.
			popup = createInternalPopup();
			
			// entfernt alle MouseListener von der Komponente
			for (MouseListener l: c.getMouseListeners()) {
				
				// Every mouse listener is removed, including those both installUI calls added, so
				// the widening popup's handler is the only one on the combo box.
				c.removeMouseListener(l);
			}
			
			// Installiert das neue ComboPopup in MyComboBoxUI
			c.addMouseListener(popup.getMouseListener());	

			// Ändert das ComboPopup der System und MyComboBox ab.
			if (delegateUI instanceof BasicComboBoxUI) {

				try {
					
					// The delegate's arrow button sits in a private field of BasicComboBoxUI, so
					// it is read by reflection. If the field cannot be reached, the exception is
					// printed and the arrow button keeps its own listeners.
					Field field = BasicComboBoxUI.class.getDeclaredField("arrowButton");
					field.setAccessible(true);
					
					JButton delegateArrowButton = (JButton)field.get(delegateUI);
					
					for (MouseListener l: delegateArrowButton.getMouseListeners()) {
						
						delegateArrowButton.removeMouseListener(l);
					}
					
					delegateArrowButton.addMouseListener(popup.getMouseListener());
				}
				catch (IllegalArgumentException | NoSuchFieldException | SecurityException | IllegalAccessException | InaccessibleObjectException ex) {
					
					ex.printStackTrace();
				}
			}
		}
		
		// The delegate is handed back after installation, and later calls reach it only through
		// the weak reference.
		MyLookAndFeel.getInstance().releaseForGarbageCollection(this.systemUI.get());
	}
	
	@Override
	public int hashCode() {
		
		// hashCode and equals both come from the delegate, so a decorator compares equal to
		// whatever its delegate compares equal to, including the delegate itself.
		return systemUI.get().hashCode();
	}

	@Override
	public void uninstallUI(JComponent c) {
		
		systemUI.get().uninstallUI(c);
		// This uninstalls in reverse of installUI order: the delegate first, then the Basic part.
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
	public void setPopupVisible(JComboBox comboBox, boolean visible) {
		
		// This requires installUI to have run on a JComboBox, which is where popup is set.
		if (visible) {
			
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
	 * Erzeugt das sich automatisch verbreiternde ComboPopup.
	 */
	private ComboPopup createInternalPopup() {
		
		// comboBox here is the field set by super.installUI.
		WideningComboBoxPopup popup = new WideningComboBoxPopup(comboBox);
		popup.getAccessibleContext().setAccessibleParent(comboBox);
		
		return popup;
	}
}
