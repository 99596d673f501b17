/*
 * Changes the interface zoom by keeping the font size percentage on the look-and-feel singleton,
 * stepping it by ten points; each change runs later on the Swing event thread, reinstalls the look
 * and feel and refreshes the main view.
 */
package almetra;

import javax.swing.SwingUtilities;

import calvinia.MainView;

public class MyLookAndFeelChanger
{
  private static MyLookAndFeelChanger instance = null;
  
  public static MyLookAndFeelChanger getInstance()
  {
    if (instance == null)
    {
      instance = new MyLookAndFeelChanger();
    }
    return instance;
  }
  
  public void zoomIn()
  {    
    int currentFontSizePercentage = MyLookAndFeel.getInstance().getFontSizePercentage();
    zoom(currentFontSizePercentage + 10);
  }
  
  public void zoomOut()
  {
    int currentFontSizePercentage = MyLookAndFeel.getInstance().getFontSizePercentage();
    // From 10 this asks for 0, which setFontSizePercentage ignores.
    zoom(currentFontSizePercentage - 10);
  }
  
  public void zoom(final int newFontSizePercentage)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      @Override
      public void run()
      {
        MyLookAndFeel.getInstance().setFontSizePercentage(newFontSizePercentage);
        // This reinstalls even when the percentage is unchanged or zero, since
        // setFontSizePercentage installs only on a change.
        MyLookAndFeel.install();
        
        // Make the L&F change to the main view
        SwingUtilities.updateComponentTreeUI(MainView.getInstance());
      }
    });
  }

}
