package almetra;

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
 * Look and feel, based on the system look and feel (Metal look and feel as fallback).
 */
public class MyLookAndFeel extends BasicLookAndFeel
{
  /** Singleton instance */
  private static MyLookAndFeel myLookAndFeel;
  /** Flag, which indicates that initialize method has been called. */
  private boolean initialized;
  /** Font size in percentage of default size. */
  private int fontSizePercentage = 120;
  /** Look and feel, on which this class is based. */
  private LookAndFeel systemLookAndFeel;
  /** Default configuration for actual look and feel. */
  private UIDefaults systemDefaults;
  /** Changed defaults. */
  private Map<Object, Object> myDefaults = new HashMap<Object, Object>();
  /** Cache for UI delegates. */
  private WeakHashMap<ComponentUI, ComponentUI> uiCache =
      new WeakHashMap<ComponentUI, ComponentUI>();
  /** Cache for reference to system UI objects.
   *  Prevents the system UI objects to be garbage collected.
   */
  private HashSet<ComponentUI> systemUICache =  new HashSet<ComponentUI>();
  
  /**
   * Private constructor.
   */
  private MyLookAndFeel()
  {
    // The constructor initializes at once, so systemLookAndFeel and systemDefaults are set before
    // any decorator's createUI reaches getCachedUI. UIManager calls initialize again on install,
    // and the initialized flag makes that repeat call do nothing.
    initialize();
  }

  /**
   * Returns singleton of MyLookAndfeel
   * @return Singleton MyLookAndfeel
   */
  public static MyLookAndFeel getInstance()
  {
    // Every decorator's createUI goes through this one instance, so all decorators share the same
    // UI caches.
    if (myLookAndFeel == null)
    {
      myLookAndFeel = new MyLookAndFeel();
    }
    return myLookAndFeel;
  }
  
  /**
   * Installs MyLookAndfeel
   */
  public static void install()
  {
    try
    {
      // UIManager throws UnsupportedLookAndFeelException when isSupportedLookAndFeel is false,
      // which is the case while initialize has not completed. The error is only printed, and the
      // previous look and feel stays in place. Reinstalling the same instance makes UIManager call
      // uninitialize, which empties both caches, and then read getDefaults again.
      UIManager.setLookAndFeel(MyLookAndFeel.getInstance());
    }
    catch (UnsupportedLookAndFeelException ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * @see javax.swing.plaf.basic.BasicLookAndFeel#initialize()
   */
  @Override
  public void initialize()
  {
    // Without this guard, each install would re-initialize the system look and feel and register
    // the overrides again.
    if (!initialized)
    {
      try
      {
        Class<?> clazz = Class.forName(UIManager.getSystemLookAndFeelClassName());
        systemLookAndFeel = (LookAndFeel) clazz.newInstance();
        if (!systemLookAndFeel.isSupportedLookAndFeel())
        {
          throw new RuntimeException(systemLookAndFeel.getName());
        }
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
        // Get a default look and feel.
        systemLookAndFeel = new MetalLookAndFeel();
      }
      // If even the fallback is unsupported, initialized stays false and isSupportedLookAndFeel
      // keeps returning false.
      if (systemLookAndFeel.isSupportedLookAndFeel())
      {
        systemLookAndFeel.initialize();
        // systemDefaults keeps the system UI class names unchanged. getCachedUI uses it to create
        // the wrapped system delegates. The overrides go only into the table that getDefaults
        // returns.
        systemDefaults = systemLookAndFeel.getDefaults();
        // The template instances serve only to supply the UI class ID. The three text components
        // all map to the same MyTextUI.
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
  }

  /**
   * Changes the default UI of a component.
   * @param template The template of the component.
   * @param myUIClass The class of the new Ui.
   */
  private void addMyDefaultUI(JComponent template, Class<?> myUIClass)
  {
    // The value is a class name, not a class. UIDefaults resolves it and calls that class's static
    // createUI(JComponent).
    myDefaults.put(template.getUIClassID(), myUIClass.getName());
  }
  
  /**
   * @see javax.swing.plaf.basic.BasicLookAndFeel#getDefaults()
   */
  @Override
  public UIDefaults getDefaults()
  {
    UIDefaults uiDefaults = systemLookAndFeel.getDefaults();
    // The overrides replace the system entries for the same UI class IDs. All other entries stay
    // as the system look and feel returns them.
    uiDefaults.putAll(myDefaults);
    if (fontSizePercentage != 100)
    {
      changeFontSize(uiDefaults);
    }
    return uiDefaults;
  }

  /**
   * Changes the font size of all components to zoom the user interface.
   * @param defaults The defaults of the look and feel.
   */
  private void changeFontSize(UIDefaults defaults)
  {
    // For example, 120 gives 1.2, so a 12 pt font becomes 14.4 pt.
    float percentage = fontSizePercentage/100f;
    // The loop iterates over a copy of the keys, because put would otherwise modify the key set
    // while it is being iterated.
    for (Object key: new HashSet<Object>(defaults.keySet()))
    {
      Font font = defaults.getFont(key);
      if (font!=null)
      {
        // Wrapping the font as FontUIResource marks it as a default, so the next updateUI replaces
        // it instead of keeping it as a user setting.
        defaults.put(key, new FontUIResource(font.deriveFont(font.getSize()*percentage)));
      }
    }
  }

  /**
   * @see javax.swing.LookAndFeel#getDescription()
   */
  @Override
  public String getDescription()
  {
    return "The unmistakeable Look & Feel"; 
  }

  /**
   * @see javax.swing.LookAndFeel#getDisabledIcon(javax.swing.JComponent, javax.swing.Icon)
   */
  @Override
  public Icon getDisabledIcon(JComponent component, Icon icon)
  {
    return systemLookAndFeel.getDisabledIcon(component, icon);
  }

  /**
   * @see javax.swing.LookAndFeel#getDisabledSelectedIcon(javax.swing.JComponent, javax.swing.Icon)
   */
  @Override
  public Icon getDisabledSelectedIcon(JComponent component, Icon icon)
  {
    return systemLookAndFeel.getDisabledSelectedIcon(component, icon);
  }

  /**
   * @see javax.swing.LookAndFeel#getID()
   */
  @Override
  public String getID()
  {
    return "MRP";
  }

  /**
   * @see javax.swing.LookAndFeel#getName()
   */
  @Override
  public String getName()
  {
    return "MRP L&F";
  }

  /**
   * @see javax.swing.LookAndFeel#getSupportsWindowDecorations()
   */
  @Override
  public boolean getSupportsWindowDecorations()
  {
    return systemLookAndFeel.getSupportsWindowDecorations();
  }

  /**
   * @see javax.swing.LookAndFeel#isNativeLookAndFeel()
   */
  @Override
  public boolean isNativeLookAndFeel()
  {
    return systemLookAndFeel.isNativeLookAndFeel();
  }

  /**
   * @see javax.swing.LookAndFeel#isSupportedLookAndFeel()
   */
  @Override
  public boolean isSupportedLookAndFeel()
  {
    if (initialized)
    {
      if (systemLookAndFeel.isSupportedLookAndFeel())
      {
        return true;
      }
    }
    return false;
  }

  /**
   * @see javax.swing.LookAndFeel#provideErrorFeedback(java.awt.Component)
   */
  @Override
  public void provideErrorFeedback(Component component)
  {
    systemLookAndFeel.provideErrorFeedback(component);
  }

  /**
   * @see javax.swing.LookAndFeel#uninitialize()
   */
  @Override
  public void uninitialize()
  {
    // To avoid that the temporary cache holds a reference to the ui of the last view,
    // clear the cache.
    uiCache.clear();
    // Clearing systemUICache ends the pins that getCachedUI set for delegates whose installUI
    // never ran.
    systemUICache.clear();
  }

  /**
   * Returns the decorator UI for the system UI of the specified component.
   * The decorator is created by the specified factory and cached per system UI.
   * @param target The component.
   * @param decoratorUIFactory Factory creating the decorator UI.
   * @return The decorator UI.
   */
  ComponentUI getCachedUI(JComponent target, DecoratorUIFactory decoratorUIFactory)
  {
    // The cache is keyed by the returned system delegate. A system look and feel that shares one
    // delegate instance gets one decorator; one that creates a delegate per component gets a new
    // entry each time.
    ComponentUI systemUI = systemDefaults.getUI(target);
    ComponentUI myUI = uiCache.get(systemUI);
    if (myUI == null)
    {
      myUI = decoratorUIFactory.createDecoratorUI(systemUI);
      uiCache.put(systemUI, myUI);
    }
    // This pins the system delegate until the decorator's installUI releases it. uiCache and the
    // decorator hold it only weakly, so without the pin it could be collected first and
    // systemUI.get() would return null.
    preventFromGarbageCollection(systemUI);
    return myUI;
  }

  /**
   * Adds the reference on the specified object to a hash set which prevents the
   * object from to be garbage collected.
   * This is necessary to get the new UI delegate for a component, if the already
   * existing UI delegate no longer exists.
   * @param systemUI The object to prevent from garbage collection.
   */
  private void preventFromGarbageCollection(ComponentUI systemUI)
  {
    systemUICache.add(systemUI);
  }

  /**
   * Removed the reference on the specified object to a hash set, which makes the
   * object eligible to be garbage collected.
   * @param systemUI The object to release for garbage collection.
   */
  void releaseForGarbageCollection(ComponentUI systemUI)
  {
    // Each decorator calls this at the end of its installUI.
    systemUICache.remove(systemUI);
  }
  
  /**
   * Sets the default background. This information is used by every 
   * panel if its background is not set. So also panels of other libraries
   * get the background. 
   * <p>
   * <em>Note:</em> Changing the background of existing panels at runtime 
   * is not supported. To dynamically change the background the panels must
   * be recreated.</p>
   *  
   * @param colors Colors to create the background.
   */
  public void setDefaultBackground(Color... colors)
  {
    // The colors are stored statically in MyPanelUI. Panel delegates without their own colors read
    // them each time they paint.
    MyPanelUI.setDefaultBackground(colors);
  }
  
  /**
   * Sets the font size in percentage of the default size. 
   * @param fontSizePercentage The new font size.
   */
  public void setFontSizePercentage(int fontSizePercentage)
  {
    // A value of 0 is ignored.
    if (fontSizePercentage == 0)
    {
      return;
    }
    if (fontSizePercentage != this.fontSizePercentage)
    {
      this.fontSizePercentage = fontSizePercentage;
      // Reinstalling makes UIManager read getDefaults with the new scale. Existing components
      // still need updateComponentTreeUI to show it.
      install();
    }
  }
  
  /**
   * Gets the font size percentage.
   * @return The font size in percentage of the default size.
   */
  public int getFontSizePercentage()
  {
    return fontSizePercentage;
  }
}
