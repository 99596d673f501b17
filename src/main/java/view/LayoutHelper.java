package view;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * Shared helper of both windows for grid placement and table creation.
 */
public class LayoutHelper {

	private static LayoutHelper instance = null;

	public static synchronized LayoutHelper getInstance() {
		if (instance == null) {
			instance = new LayoutHelper();
		}
		return instance;
	}

	/**
	 * Puts c at cell (x, y) as ResultPanel.addComponent does. A component already in cont is taken
	 * out first, because adding it again would drop the constraints that are set before the add.
	 */
	public void addComponent(Container cont, GridBagLayout gbl, Component c, int x, int y, int width, int height,
			double weightx, double weighty) {
		cont.remove(c);
		ResultPanel.addComponent(cont, gbl, c, x, y, width, height, weightx, weighty);
	}

	public JTable createJTableEditable(TableModel model) {
		return new JTable(model);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public JTable createJTableEditable(Vector rowData, Vector columnNames) {
		return new JTable(rowData, columnNames);
	}

	public JTable createJTableNotEditable(TableModel model) {
		return new JTable(model) {
			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
	}
}
