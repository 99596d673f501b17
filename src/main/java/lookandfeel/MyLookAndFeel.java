/*
 * Builds a look and feel on top of the platform one: it loads the system look and feel, lays
 * custom UI classes for several component types over its UI defaults, and scales every font by
 * fontSizePercentage. The custom UIs call getCachedUI, which asks the system defaults for the
 * component's UI and returns one decorator per system UI. It keeps that system UI strongly
 * referenced until the decorator's installUI releases it. Apart from the description, ID and name,
 * the remaining queries forward to the system look and feel.
 */
package lookandfeel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRootPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LookAndFeel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.basic.BasicLookAndFeel;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Main L&F class that produces customized UIs for different components.
 * 
 */
public class MyLookAndFeel extends BasicLookAndFeel {

	/**
	 * Created on the first getInstance call.
	 */
	private static MyLookAndFeel myLookAndFeel;
	private boolean initialized;
	/**
	 * Percent applied to every font in getDefaults; at 120, a 10-point font becomes 12 points.
	 */
	private int fontSizePercentage = 120;
	private LookAndFeel systemLookAndFeel;
	private UIDefaults systemDefaults;
	private Map<Object, Object> myDefaults = new HashMap<>();
	/**
	 * Maps each system UI to its decorator; keys are weak and decorators hold their system UI
	 * weakly, so an entry can be dropped once the system UI is otherwise unreachable.
	 */
	private WeakHashMap<ComponentUI, ComponentUI> uiCache = new WeakHashMap<>();
	/**
	 * Strong references that keep a system UI alive from getCachedUI until the decorator's
	 * installUI removes it.
	 */
	private HashSet<ComponentUI> systemUICache = new HashSet<>();

	public static MyLookAndFeel getInstance() {
		if (myLookAndFeel == null) {
			myLookAndFeel = new MyLookAndFeel();
		}
		return myLookAndFeel;
	}

	public static void install() {
		try {
			UIManager.setLookAndFeel(getInstance());
		} catch (UnsupportedLookAndFeelException ex) {
			ex.printStackTrace();
		}
	}

	private MyLookAndFeel() {
		// Initializing here gives systemDefaults a value before any custom createUI runs; the flag
		// turns the later call from UIManager.setLookAndFeel into a no-op.
		initialize();
	}

	/**
	 * Initialize my UI by delegating the mayor work schedule to the default system L&F.
	 */
	@Override
	public void initialize() {
		if (!initialized) {
			// find system UI or install cross-platform UI
			try {
				// Failure to load or instantiate the platform class, or a platform look and feel
				// that is not supported, falls back to Metal.
				Class<?> clazz = Class.forName(UIManager.getSystemLookAndFeelClassName());
				systemLookAndFeel = (LookAndFeel) clazz.newInstance();
				if (!systemLookAndFeel.isSupportedLookAndFeel()) {
					throw new RuntimeException(systemLookAndFeel.getName());
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				systemLookAndFeel = new MetalLookAndFeel();
			}
			if (!systemLookAndFeel.isSupportedLookAndFeel()) {
				// If even the fallback is unsupported, initialized stays false, so
				// isSupportedLookAndFeel returns false and UIManager.setLookAndFeel rejects this
				// look and feel; install prints that exception.
				return;
			}
			systemLookAndFeel.initialize();
			systemDefaults = systemLookAndFeel.getDefaults();

			// set custom defaults
			addMyDefaultUI(new JCheckBox(), MyCheckBoxUI.class);
			addMyDefaultUI(new JOptionPane(), MyOptionPaneUI.class);
			addMyDefaultUI(new JPanel(), MyPanelUI.class);
			addMyDefaultUI(new JRadioButton(), MyRadioButtonUI.class);
			addMyDefaultUI(new JRootPane(), MyRootPaneUI.class);
			addMyDefaultUI(new JToolBar(), MyToolBarUI.class);
			addMyDefaultUI(new JTable(), MyTableUI.class);
			addMyDefaultUI(new JTextField(), MyTextUI.class);
			addMyDefaultUI(new JTextArea(), MyTextUI.class);
			addMyDefaultUI(new JEditorPane(), MyTextUI.class);

			initialized = true;
		}
	}

	private void addMyDefaultUI(JComponent template, Class<?> myUIClass) {
		myDefaults.put(template.getUIClassID(), myUIClass.getName());
	}

	@Override
	public UIDefaults getDefaults() {
		UIDefaults uiDefaults = systemLookAndFeel.getDefaults();
		// Custom entries replace the system entries with the same class IDs before fonts are
		// scaled.
		uiDefaults.putAll(myDefaults);
		if (fontSizePercentage != 100) {
			changeFontSize(uiDefaults);
		}
		return uiDefaults;
	}

	private void changeFontSize(UIDefaults defaults) {
		float percentage = fontSizePercentage / (float) 100;
		// Keys are copied first because the loop puts new values into the same table; values that
		// are not fonts give null and are skipped. At 120 percent a 12-point font becomes 14.4
		// points, wrapped as FontUIResource so it counts as a look-and-feel value.
		for (Object key : new HashSet<>(defaults.keySet())) {
			Font font = defaults.getFont(key);
			if (font != null) {
				defaults.put(key, new FontUIResource(font.deriveFont(font.getSize() * percentage)));
			}
		}
	}

	@Override
	public String getDescription() {
		return "The unmistakeable Look & Feel";
	}

	@Override
	public Icon getDisabledIcon(JComponent component, Icon icon) {
		return systemLookAndFeel.getDisabledIcon(component, icon);
	}

	@Override
	public Icon getDisabledSelectedIcon(JComponent component, Icon icon) {
		return systemLookAndFeel.getDisabledSelectedIcon(component, icon);
	}

	@Override
	public String getID() {
		return "MRP";
	}

	@Override
	public String getName() {
		return "MRP L&F";
	}

	@Override
	public boolean getSupportsWindowDecorations() {
		return systemLookAndFeel.getSupportsWindowDecorations();
	}

	@Override
	public boolean isNativeLookAndFeel() {
		return systemLookAndFeel.isNativeLookAndFeel();
	}

	@Override
	public boolean isSupportedLookAndFeel() {
		if (initialized && systemLookAndFeel.isSupportedLookAndFeel()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void provideErrorFeedback(Component component) {
		systemLookAndFeel.provideErrorFeedback(component);
	}

	@Override
	public void uninitialize() {
		uiCache.clear();
		systemUICache.clear();
	}

	/**
	 * Get a registered decorating UI, or register a new one.
	 * 
	 * @param target
	 *            the target component to get UI for
	 * @param decoratorUIFactory
	 *            factory for new decorating UIs
	 */
	ComponentUI getCachedUI(JComponent target, DecoratorUIFactory decoratorUIFactory) {
		// A system UI shared between components maps to the same decorator, while a system UI
		// created for each component gets its own.
		ComponentUI systemUI = systemDefaults.getUI(target);
		ComponentUI myUI = uiCache.get(systemUI);

		if (myUI == null) {
			myUI = decoratorUIFactory.createDecoratorUI(systemUI);
			uiCache.put(systemUI, myUI);
		}

		// Kept until the decorator's installUI calls releaseForGarbageCollection, because the
		// decorator holds the system UI only weakly.
		preventFromGarbageCollection(systemUI);

		return myUI;
	}

	private void preventFromGarbageCollection(ComponentUI systemUI) {
		systemUICache.add(systemUI);
	}

	void releaseForGarbageCollection(ComponentUI systemUI) {
		systemUICache.remove(systemUI);
	}

	/**
	 * Sets the background color for several components.
	 */
	public void setDefaultBackground(Color... colors) {
		MyPanelUI.setDefaultBackground(colors);
	}

	public void setFontSizePercentage(int fontSizePercentage) {
		// Zero is ignored; any other new value reinstalls the look and feel, which calls
		// getDefaults again with the new scale.
		if (fontSizePercentage == 0) {
			return;
		}
		if (fontSizePercentage != this.fontSizePercentage) {
			this.fontSizePercentage = fontSizePercentage;
			install();
		}
	}

	public int getFontSizePercentage() {
		return fontSizePercentage;
	}

}
