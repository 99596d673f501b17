package lookandfeel;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.TransferHandler;
import javax.swing.text.JTextComponent;

/**
 * TextComponentPopup erzeugt ein Kontextmenü für Textkomponenten wie JTextArea oder JTextField.
 */
class TextComponentPopup {

    /**Kontextmenü, wird nur einmal erzeugt.*/
    private JPopupMenu popupMenu;
    
    /**
     * currentTextComponent bezeichnet die Komponente, die zuletzt den Kontextmentürequest emittiert hat.
     */
    private JTextComponent currentTextComponent;
   
    /**currentText bezeichnet den Text, der in der Komponente steht, als diese das Kontextmenü emittiert hat.*/
    private String currentText;
    
    /**Instanz von PopupListener*/
    private PopupListener listener = new PopupListener();
    
    /**Kontextmenüeintrag*/
    private JMenuItem cut = new JMenuItem();
    /**Kontextmenüeintrag*/
    private JMenuItem copy = new JMenuItem();
    /**Kontextmenüeintrag*/
    private JMenuItem paste = new JMenuItem();
    /**Kontextmenüeintrag*/
    private JMenuItem delete = new JMenuItem();
    /**Kontextmenüeintrag*/
    private JMenuItem selectAll = new JMenuItem();
    
    /**Statische Instanz von TextComponentPopup*/
    private static TextComponentPopup instance;
    
    /**
     * Konstruktor.
     */
    private TextComponentPopup() {
    	// Always true here, so the menu is built exactly once, together with the single instance.
    	if ( popupMenu == null )
    		this.initializePopupMenu();
    }
    
    /**
     * Liefert eine statische Instanz.
     */
    public static TextComponentPopup getInstance()
    {
    	// Created on the first call. Every later call returns the same instance, so all text
    	// components share one menu and one listener.
    	if ( instance == null )
    		instance = new TextComponentPopup();
    	
    	return instance;
    }
    
    /**
     * Installiert ein Kontextmenü auf einer Textkomponete.
     * 
     * @param textComponent Diese Textkomponente erhält einen PopupListener.
     */
    public void installPopup( JTextComponent textComponent ) 
    {
        // A null component is ignored. uninstallPopup has no such check.
        if ( textComponent == null ) {
            return;
        }
        
        // AWT does not filter duplicates. Installing twice makes the listener run twice per event.
        textComponent.addMouseListener( this.listener );
    }
    /**
     * Deinstalliert das Kontextmenu von einer Textkomponente
     * 
     * @param textComponent Textkomponente des PopupListeners wird entfernt.
     */
    public void uninstallPopup( JTextComponent textComponent )
    {
    	textComponent.removeMouseListener( this.listener );
    }

    /**
     * Erstellt das Kontextmenü, Einträge nach Namen, mit Listener.
     */
    private void initializePopupMenu() {
        
        popupMenu = new JPopupMenu();
        
        cut.setText( "cut" );
        
        cut.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				cutActionPerformed();
			}

        });
        
        copy.setText( "copy" );
        
        copy.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
               copyActionPerformed();
			}

        });
        
        paste.setText( "paste" );
        paste.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
               pasteActionPerformed();
			}

        });
        
        delete.setText( "delete" );
        delete.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
               deleteActionPerformed();
			}

        });
        
        selectAll.setText( "selectAll" );
        selectAll.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
               selectAllActionPerformed();
			}

        });
        
        // The order of the add calls sets the order of the entries in the menu.
        popupMenu.add( cut );
        popupMenu.add( copy );
        popupMenu.add( paste );
        popupMenu.add( delete );
        popupMenu.addSeparator();
        popupMenu.add( selectAll );
    }
    
    /**
     * Listener, um auf Mausereignisse das Kontextmentü zu erzeugen.
     * 
     */
    private class PopupListener extends MouseAdapter {
        
        /**
         * Both press and release are checked because, depending on the platform, the popup trigger
         * arrives on one or the other.
         */
        public void mousePressed( MouseEvent e ) {
            maybeShowPopup( e );
        }
        
        public void mouseReleased( MouseEvent e ) {
            maybeShowPopup( e );
        }
        
        private void maybeShowPopup( MouseEvent e ) 
        {
            if ( e.isPopupTrigger() ) {
                
                Component component = e.getComponent();
                if ( component instanceof JTextComponent )
                {
                	// The component and its text are remembered at trigger time. The menu actions
                	// later work on exactly these.
                	currentTextComponent = (JTextComponent)component;
                    currentText = currentTextComponent.getText();
                    this.checkEnablingMenuItems();
                    popupMenu.show( component, e.getX(), e.getY() );
                }
            }
        }
        
        private void checkEnablingMenuItems() 
        {
            // Null text or a disabled component disables every entry.
            if ( currentText != null && currentTextComponent.isEnabled() )
            {
            	String selectedText = currentTextComponent.getSelectedText();
                boolean textSelected = selectedText != null && !selectedText.isEmpty();
                
                copy.setEnabled( textSelected );
                // Select all is offered only when there is text.
                selectAll.setEnabled( !currentTextComponent.getText().isEmpty() );
                
                // A read-only component allows copy and select all, but not cut, delete or paste.
                if ( !currentTextComponent.isEditable() )
                {
                    cut.setEnabled( false );
                    delete.setEnabled( false );
                    paste.setEnabled( false );
                } 
                else
                {
                    cut.setEnabled( textSelected );
                    delete.setEnabled( textSelected );
                    
                    // Paste is enabled only if the component's transfer handler accepts one of the
                    // flavors currently on the system clipboard.
                    paste.setEnabled( currentTextComponent.getTransferHandler().canImport(currentTextComponent, Toolkit.getDefaultToolkit().getSystemClipboard().getAvailableDataFlavors()));
                }
            } 
            else
            {   // Keine Auswahl möglich bzw. disabeled.
                cut.setEnabled( false );
                copy.setEnabled( false );
                paste.setEnabled( false );
                delete.setEnabled( false );
                selectAll.setEnabled( false );
            }
        }
    }
    
    /**
     * Führt die "Ausschneiden"-Aktion aus.
     */
    private void cutActionPerformed() 
    {
    	// MOVE removes the selection after exporting it. The copy action uses COPY and leaves the
    	// text unchanged.
    	currentTextComponent.getTransferHandler().exportToClipboard(currentTextComponent, Toolkit.getDefaultToolkit().getSystemClipboard(), TransferHandler.MOVE);
    }
    
    /**
     * Führt die "Kopieren"-Aktion aus.
     */
    private void copyActionPerformed() 
    {
    	currentTextComponent.getTransferHandler().exportToClipboard(currentTextComponent, Toolkit.getDefaultToolkit().getSystemClipboard(), TransferHandler.COPY);
    }
    
    /**
     * Führt die "Einfügen"-Aktion aus.
     */
    private void pasteActionPerformed() 
    {
    	currentTextComponent.getTransferHandler().importData(currentTextComponent, Toolkit.getDefaultToolkit().getSystemClipboard().getContents( currentTextComponent ));
    }
    
    /**
     * Führt die "Löschen"-Aktion aus.
     */
    private void deleteActionPerformed() 
    {
        // Works on the document itself. Example: "abcdef" with selection 2..4 gives "abef", and
        // the caret ends at 2.
        currentTextComponent.replaceSelection( "" );
    }
    
    /**
     * Führt die "Select all"-Aktion aus.
     */
    private void selectAllActionPerformed() 
    {
    	currentTextComponent.selectAll();		
    }
}
