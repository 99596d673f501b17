/*
 * Supplies one shared right-click menu with cut, copy, paste, delete and select-all for text
 * components. installPopup attaches a single mouse listener. When a popup-trigger event arrives,
 * the listener records the clicked component and its text, enables the items that apply, and shows
 * the menu at the mouse position. Each item then acts on the recorded component through its
 * transfer handler or its selection methods, so the menu affects the component recorded at the
 * last trigger. getInstance creates the shared object on its first call.
 */
package almetra;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.TransferHandler;
import javax.swing.text.JTextComponent;

class TextComponentPopup
{
    /**
     * Built once in the constructor and reused for every text component.
     */
    private JPopupMenu popupMenu;
    /**
     * The component that last raised the popup. The item actions all act on it and assume it is
     * set, which happens only inside maybeShowPopup.
     */
    private JTextComponent currentTextComponent;
    /**
     * Snapshot of the text taken when the menu opens, used to enable the items.
     */
    private String currentText;
    /**
     * One listener object shared by every text component, which lets uninstallPopup remove it by
     * identity.
     */
    private PopupListener listener = new PopupListener();

    private JMenuItem cut = new JMenuItem();
    private JMenuItem copy = new JMenuItem();
    private JMenuItem paste = new JMenuItem();
    private JMenuItem delete = new JMenuItem();
    private JMenuItem selectAll = new JMenuItem();

    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static TextComponentPopup instance;

    private TextComponentPopup()
    {
        if (popupMenu == null)
        {
           initializePopupMenu();
        }
    }

    public static TextComponentPopup getInstance()
    {
        if (instance == null)
        {
            instance = new TextComponentPopup();
        }
        return instance;
    }

    public void installPopup(JTextComponent textComponent)
    {
        // A null component is ignored, so nothing is registered.
        if (textComponent == null)
        {
            return;
        }
        textComponent.addMouseListener(listener);
    }

    public void uninstallPopup(JTextComponent textComponent)
    {
        textComponent.removeMouseListener(listener);
    }

    /**
     * Gives each item its label and an action listener that calls the matching private action
     * method. The items are then added in order, with a separator before select-all.
     */
    private void initializePopupMenu()
    {
        popupMenu = new JPopupMenu();
        cut.setText("cut");
        cut.addActionListener(new ActionListener() 
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                cutActionPerformed();
            }
        });
        copy.setText("copy");
        copy.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                copyActionPerformed();
            }
        });
        paste.setText("paste");
        paste.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                pasteActionPerformed();
            }
        });
        delete.setText("delete");
        delete.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                deleteActionPerformed();
            }
        });
        selectAll.setText("selectAll");
        selectAll.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                selectAllActionPerformed();
            }
        });
        popupMenu.add(cut);
        popupMenu.add(copy);
        popupMenu.add(paste);
        popupMenu.add(delete);
        popupMenu.addSeparator();
        popupMenu.add(selectAll);
    }

    private void cutActionPerformed()
    {
        // MOVE asks the component's transfer handler to put the selection on the system clipboard
        // and then remove it from the text.
        currentTextComponent.getTransferHandler().exportToClipboard(currentTextComponent, 
                Toolkit.getDefaultToolkit().getSystemClipboard(), TransferHandler.MOVE);
    }

    private void copyActionPerformed()
    {
        // COPY exports the selection to the system clipboard and leaves the text unchanged.
        currentTextComponent.getTransferHandler().exportToClipboard(currentTextComponent,
                Toolkit.getDefaultToolkit().getSystemClipboard(), TransferHandler.COPY);
    }

    private void pasteActionPerformed()
    {
        // Reads the current system clipboard contents and lets the component's transfer handler
        // insert them.
        currentTextComponent.getTransferHandler().importData(currentTextComponent, 
                Toolkit.getDefaultToolkit().getSystemClipboard().getContents(currentTextComponent));
    }

    private void deleteActionPerformed()
    {
        // Removes the selected range from the document itself. For "abcdef" with selection 2..4
        // the result is "abef" with the caret at 2.
        currentTextComponent.replaceSelection("");
    }

    private void selectAllActionPerformed()
    {
        currentTextComponent.selectAll();
    }

    /**
     * An inner class, so it can reach the shared menu, the items and the current-component fields
     * directly.
     */
    private class PopupListener extends MouseAdapter
    {
        @Override
        public void mousePressed(MouseEvent e)
        {
            // Both press and release are checked because platforms differ in which of the two
            // reports the popup trigger.
            maybeShowPopup(e);
        }
        @Override
        public void mouseReleased(MouseEvent e)
        {
            maybeShowPopup(e);
        }
        private void maybeShowPopup(MouseEvent e)
        {
            if (e.isPopupTrigger())
            {
                Component component = e.getComponent();
                // Only text components open the menu; a trigger on any other component is ignored.
                if (component instanceof JTextComponent)
                {
                    currentTextComponent = (JTextComponent) component;
                    currentText = currentTextComponent.getText();
                    // Items are enabled before show, so the menu appears in its final state.
                    checkEnablingMenuItems();
                    popupMenu.show(component, e.getX(), e.getY());
                }
            }
        }
        /**
         * A null snapshot or a disabled component disables all five items. Otherwise copy follows
         * whether a non-empty selection exists, and select-all follows whether there is any text.
         * A read-only component also disables cut, delete and paste. For an editable field holding
         * "hello" with "ell" selected and text on the clipboard, all five are enabled; made
         * read-only, the same field keeps only copy and select-all.
         */
        private void checkEnablingMenuItems()
        {
            if (currentText != null && currentTextComponent.isEnabled())
            {
                String selectedText = currentTextComponent.getSelectedText();
                boolean textSelected =  (selectedText != null 
                                        && !selectedText.isEmpty());
                copy.setEnabled(textSelected);
                selectAll.setEnabled(!currentTextComponent.getText().isEmpty());
                if (!currentTextComponent.isEditable())
                {
                    cut.setEnabled(false);
                    delete.setEnabled(false);
                    paste.setEnabled(false);
                } 
                else 
                {
                    cut.setEnabled(textSelected);
                    delete.setEnabled(textSelected);
                    // Paste is offered only when the transfer handler reports it can import the
                    // flavors the system clipboard currently holds.
                    DataFlavor[] flavors = Toolkit.getDefaultToolkit().getSystemClipboard()
                            .getAvailableDataFlavors();
                    paste.setEnabled(currentTextComponent.getTransferHandler()
                               .canImport(currentTextComponent, flavors));
                }
            } 
            else 
            {
                cut.setEnabled(false);
                copy.setEnabled(false);
                paste.setEnabled(false);
                delete.setEnabled(false);
                selectAll.setEnabled(false);
            }
        }
    }
}
