package view;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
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
	 * Puts c at cell (x, y), filling it with a 2-pixel margin. The constraints are set after the
	 * add, because adding a component that is already in cont first removes it, and
	 * GridBagLayout then forgets its constraints. When gbl is not the layout of cont, the
	 * constraints go unused.
	 */
	public void addComponent(Container cont, GridBagLayout gbl, Component c, int x, int y, int width, int height,
			double weightx, double weighty) {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(2, 2, 2, 2);
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = width;
		gbc.gridheight = height;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		cont.add(c);
		gbl.setConstraints(c, gbc);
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
