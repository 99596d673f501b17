package view;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Test helper: runs actions on the event dispatch thread, answers the modal dialogs that an action
 * opens (reads and closes a message, or approves a file in a chooser) from another thread, and
 * finds components.
 */
public final class Gui {

	private Gui() {
	}

	public static void onEdt(Runnable action) {
		if (SwingUtilities.isEventDispatchThread()) {
			action.run();
			return;
		}
		try {
			SwingUtilities.invokeAndWait(action);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs the action and returns the message of the last dialog it showed, or null if none showed. */
	public static String answer(Runnable action) {
		return answer(action, null);
	}

	/**
	 * Runs the action, approves the given file in the file chooser it shows and returns the message
	 * of the last dialog after it, or null.
	 */
	public static String choose(Runnable action, File file) {
		return answer(action, file);
	}

	private static String answer(Runnable action, File file) {
		AtomicReference<String> message = new AtomicReference<>();
		AtomicBoolean done = new AtomicBoolean();
		Thread watcher = new Thread(() -> {
			while (!done.get()) {
				for (Window window : Window.getWindows()) {
					if (window instanceof JDialog && window.isShowing()) {
						onEdt(() -> close((JDialog) window, file, message));
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		watcher.start();
		onEdt(action);
		done.set(true);
		try {
			watcher.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return message.get();
	}

	private static void close(JDialog dialog, File file, AtomicReference<String> message) {
		if (!dialog.isShowing()) {
			return;
		}
		JFileChooser chooser = find(dialog, JFileChooser.class);
		if (chooser != null) {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
			return;
		}
		JOptionPane pane = find(dialog, JOptionPane.class);
		message.set(pane == null ? dialog.getTitle() : String.valueOf(pane.getMessage()));
		dialog.dispose();
	}

	/** Writes the object to the file as the settings savers do. */
	public static void write(File file, Object object) {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			out.writeObject(object);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Presses, releases and clicks the left mouse button at (x, y) of the component. */
	public static void click(Component component, int x, int y) {
		onEdt(() -> {
			for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED }) {
				component.dispatchEvent(new MouseEvent(component, id, System.currentTimeMillis(),
						InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
			}
		});
	}

	public static void clickCell(JTable table, int row, int column) {
		Rectangle cell = table.getCellRect(row, column, true);
		click(table, cell.x + cell.width / 2, cell.y + cell.height / 2);
	}

	public static JButton button(Container container, String text) {
		return find(container, JButton.class, text);
	}

	public static <T> T find(Container container, Class<T> type) {
		return find(container, type, null);
	}

	private static <T> T find(Container container, Class<T> type, String text) {
		for (Component child : container.getComponents()) {
			if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText()))) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container) child, type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
