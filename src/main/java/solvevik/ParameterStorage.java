/*
 * Holds the parameters the user entered as one shared object: getInstance creates it on first call
 * and returns it until clear() drops it. SettingsSaver writes the whole object with Java
 * serialization, and SettingsLoader reads it back under a filter that admits only this class, its
 * two enum types, Vector, TreeMap, Integer, Double and their base classes. Because JTable and
 * DefaultTableModel are not admitted, a file loads only if the table and model fields were null
 * when it was saved. A loaded object is held by the loader and does not replace the shared
 * instance.
 */
package solvevik;

import java.io.Serializable;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import belsario.ChosenDeficitEnum;
import belsario.DeliveryTimeEnum;

/**
 * The storage class: holds the parameters entered by the user. By pressing 'save' the ParameterStorage object will be
 * serialized.
 * 
 * The ParameterStorage is implemented as a singleton to give access to the same parameter object.
 * 
 */
public class ParameterStorage implements Serializable {

	/**
	 * Fixed at 1 so saved .cvl files stay readable after compatible class changes; changing it
	 * makes existing files fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private int xValueAmount;
	private int yValueAmount;
	private int yValueAmountConstant;
	private double yProbabilitySum;
	private double xprobabilitySum;
	private ChosenDeficitEnum chosenDeficit;
	private DeliveryTimeEnum yValueAmountConstantComboBox;

	/**
	 * Swing table objects that only their setters assign; initialize leaves them as they are.
	 */
	private JTable xValuesTable;
	private JTable yValuesTable;
	private DefaultTableModel xValuesTableModel;
	private DefaultTableModel yValuesTableModel;

	private TreeMap<Integer, Double> xTableDataMap;

	/**
	 * The elements must be Integer, Double or other admitted types, otherwise loading a saved file
	 * is rejected by the filter.
	 */
	private Vector<Object> xValuesRowData;
	private Vector<Object> yValuesRowData;

	TreeMap<Integer, Double> xValuesMap;
	TreeMap<Integer, Double> yValuesMap;

	private static ParameterStorage instance = null;

	public static ParameterStorage getInstance() {
		if (instance == null) {
			instance = new ParameterStorage();
		}
		return instance;
	}

	/**
	 * Objects already handed out keep working; only later getInstance calls get a fresh, empty
	 * instance.
	 */
	public static void clear() {
		instance = null;
	}

	/**
	 * For initialization of different parameters
	 */
	public void initialize(int xValueAmount, int yValueAmount, int yValueAmountConstant, double yProbabilitySum, double xprobabilitySum,
			ChosenDeficitEnum chosenDeficit, DeliveryTimeEnum yValueAmountConstantComboBox, Vector<Object> xValuesRowData, Vector<Object> yValuesRowData) {
		// Copies all scalar settings and stores the two row vectors themselves rather than copies,
		// so later changes through the caller's reference show here; tables, models and maps keep
		// their previous values.
		this.xValueAmount = xValueAmount;
		this.yValueAmount = yValueAmount;
		this.yValueAmountConstant = yValueAmountConstant;
		this.yProbabilitySum = yProbabilitySum;
		this.xprobabilitySum = xprobabilitySum;
		this.chosenDeficit = chosenDeficit;
		this.yValueAmountConstantComboBox = yValueAmountConstantComboBox;

		this.xValuesRowData = xValuesRowData;
		this.yValuesRowData = yValuesRowData;
	}

	public JTable getxValuesTable() {
		return xValuesTable;
	}

	public void setxValuesTable(JTable xValuesTable) {
		this.xValuesTable = xValuesTable;
	}

	public JTable getyValuesTable() {
		return yValuesTable;
	}

	public void setyValuesTable(JTable yValuesTable) {
		this.yValuesTable = yValuesTable;
	}

	public int getxValueAmount() {
		return xValueAmount;
	}

	public void setxValueAmount(int xValueAmount) {
		this.xValueAmount = xValueAmount;
	}

	public int getyValueAmount() {
		return yValueAmount;
	}

	public void setyValueAmount(int yValueAmount) {
		this.yValueAmount = yValueAmount;
	}

	public int getyValueAmountConstant() {
		return yValueAmountConstant;
	}

	public void setyValueAmountConstant(int yValueAmountConstant) {
		this.yValueAmountConstant = yValueAmountConstant;
	}

	public double getyProbabilitySum() {
		return yProbabilitySum;
	}

	public void setyProbabilitySum(double yProbabilitySum) {
		this.yProbabilitySum = yProbabilitySum;
	}

	public double getXprobabilitySum() {
		return xprobabilitySum;
	}

	public void setXprobabilitySum(double xprobabilitySum) {
		this.xprobabilitySum = xprobabilitySum;
	}

	public DefaultTableModel getxValuesTableModel() {
		return xValuesTableModel;
	}

	public void setxValuesTableModel(DefaultTableModel xValuesTableModel) {
		this.xValuesTableModel = xValuesTableModel;
	}

	public DefaultTableModel getyValuesTableModel() {
		return yValuesTableModel;
	}

	public void setyValuesTableModel(DefaultTableModel yValuesTableModel) {
		this.yValuesTableModel = yValuesTableModel;
	}

	public ChosenDeficitEnum getChosenDeficit() {
		return chosenDeficit;
	}

	public void setChosenDeficit(ChosenDeficitEnum chosenDeficit) {
		this.chosenDeficit = chosenDeficit;
	}

	public DeliveryTimeEnum getyValueAmountConstantComboBox() {
		return yValueAmountConstantComboBox;
	}

	public void setyValueAmountConstantComboBox(DeliveryTimeEnum yValueAmountConstantComboBox) {
		this.yValueAmountConstantComboBox = yValueAmountConstantComboBox;
	}

	public TreeMap<Integer, Double> getxTableDataMap() {
		return xTableDataMap;
	}

	public Vector<Object> getxValuesRowData() {
		return xValuesRowData;
	}

	public Vector<Object> getyValuesRowData() {
		return yValuesRowData;
	}

}
