/*
 * Holds every input and result value of one calculation as plain fields with getters and setters.
 * It is also the object that SettingsSaver writes to a .lhp file with Java serialization.
 * getInstance creates a shared object on first use and clear discards it. After clear, the next
 * call yields a fresh object whose numbers are zero, whose flag is false and whose enum references
 * are null. initialize overwrites all seventeen instance fields at once, while the setters change
 * them one by one.
 */
package persistence;

import java.io.Serializable;

import model.CalcModeEnum;
import model.CalculationMethodEnum;
import model.ChosenDeficitEnum;
import model.DistributionLevelEnum;
import model.ServiceLevelEnum;

public class ParameterStorage implements Serializable{
    
    /**
     * Fixed at 1 so files written by SettingsSaver keep matching this class; changing it makes
     * ObjectInputStream reject earlier saved settings with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Every non-static field here is part of the serialized form, so renaming one means older
     * saved files no longer supply it and it reads back as its default value.
     */
    private double expectationDemandValue;
    private double standardDeviationDemandValue;
    private double expectedDeliveryTimeValue;
    private double standardDeviationDeliveryTimeValue;
    private double serviceLevelValue;
    private double orderPointValue;
    private double deviationValue;
    private double orderQuantityValue;
    private boolean calculateQuantityCheckBox;
    
    /**
     * Enums are serialized by constant name, and SettingsLoader's input filter only admits
     * persistence.ParameterStorage, model.* and java.lang.Enum, so these types must stay in
     * package model and keep their constants for saved files to load.
     */
    private ServiceLevelEnum serviceLevelType;
    private DistributionLevelEnum distributionLevelType;
    private ChosenDeficitEnum chosenDeficit;
    private CalcModeEnum calcMode;
    private CalculationMethodEnum calculationMethod;
    
    private int roundValueInputField;   //Anzahl der gewählten gerundeten Nachkommastellen
    
    /**
     * initialize takes storage costs before fixed costs, placed between serviceLevelValue and
     * orderPointValue, unlike the order declared here.
     */
    private double fixedCostsValue;
    private double storageCostsValue;
    
    /**
     * Static, so it is not serialized; a ParameterStorage read back from a file is a separate
     * object from the one getInstance returns.
     */
    private static ParameterStorage instance = null;

    
    /**
     * Creates the shared object on the first call and returns that same object until clear is
     * called.
     */
    public static ParameterStorage getInstance() {
        if (instance == null) {
            instance = new ParameterStorage();
        }
        return instance;
    }

    /**
     * Drops only the shared reference; callers still holding the old object keep it, and the next
     * getInstance creates a new empty one.
     */
    public static void clear() {
        instance = null;
    }

    /**
     * Arguments are positional and many adjacent ones are doubles, so swapping two compiles
     * without complaint; calculateQCheckBox is stored in calculateQuantityCheckBox.
     */
    public void initialize(double expectationDemandValue,
                           double standardDeviationDemandValue,
                           double expectedDeliveryTimeValue,
                           double standardDeviationDeliveryTimeValue,
                           double serviceLevelValue,
                           double storageCostsValue,
                           double fixedCostsValue,
                           double orderPointValue,
                           double deviationValue,
                           double orderQuantityValue,
                           ServiceLevelEnum serviceLevelType,
                           DistributionLevelEnum distributionLevelType,
                           ChosenDeficitEnum chosenDeficit,
                           CalcModeEnum calcMode,
                           CalculationMethodEnum calculationMethod,
                           boolean calculateQCheckBox,
                           int roundValueInputField) {
        
        this.expectationDemandValue = expectationDemandValue;
        this.standardDeviationDemandValue = standardDeviationDemandValue;
        this.expectedDeliveryTimeValue = expectedDeliveryTimeValue;
        this.standardDeviationDeliveryTimeValue = standardDeviationDeliveryTimeValue;
        this.serviceLevelValue = serviceLevelValue;
        this.storageCostsValue = storageCostsValue;
        this.fixedCostsValue = fixedCostsValue;
        this.orderPointValue = orderPointValue;
        this.deviationValue = deviationValue;
        this.orderQuantityValue = orderQuantityValue;
        this.serviceLevelType = serviceLevelType;
        this.distributionLevelType = distributionLevelType;
        this.chosenDeficit = chosenDeficit;
        this.calcMode = calcMode;
        this.calculationMethod = calculationMethod;
        this.calculateQuantityCheckBox = calculateQCheckBox;
        this.roundValueInputField = roundValueInputField;
    }

    /**
     * None of the accessors below validates input, so any double, including NaN, and a null enum
     * are stored as given.
     */
    public double getExpectationDemandValue() {
        return expectationDemandValue;
    }
    
    public void setExpectationDemandValue(double expectationDemandValue) {
        this.expectationDemandValue = expectationDemandValue;
    }
    
    public double getStandardDeviationDemandValue() {
        return standardDeviationDemandValue;
    }
    
    public void setStandardDeviationDemandValue(double standardDeviationDemandValue) {
        this.standardDeviationDemandValue = standardDeviationDemandValue;
    }
    
    public double getExpectedDeliveryTimeValue() {
        return expectedDeliveryTimeValue;
    }
    
    public void setExpectedDeliveryTimeValue(double expectedDeliveryTimeValue) {
        this.expectedDeliveryTimeValue = expectedDeliveryTimeValue;
    }
    
    public double getStandardDeviationDeliveryTimeValue() {
        return standardDeviationDeliveryTimeValue;
    }
    
    public void setStandardDeviationDeliveryTimeValue(double standardDeviationDeliveryTimeValue) {
        this.standardDeviationDeliveryTimeValue = standardDeviationDeliveryTimeValue;
    }
    
    public double getServiceLevelValue() {
        return serviceLevelValue;
    }
    
    public void setServiceLevelValue(double serviceLevelValue) {
        this.serviceLevelValue = serviceLevelValue;
    }
    
    public double getOrderPointValue() {
        return orderPointValue;
    }
    
    public void setOrderPointValue(double orderPointValue) {
        this.orderPointValue = orderPointValue;
    }
    
    public double getDeviationValue() {
        return deviationValue;
    }
    
    public void setDeviationValue(double deviationValue) {
        this.deviationValue = deviationValue;
    }
    
    public double getOrderQuantityValue() {
        return orderQuantityValue;
    }
    
    public void setOrderQuantityValue(double orderQuantityValue) {
        this.orderQuantityValue = orderQuantityValue;
    }
    
    public boolean isCalculateQuantityCheckBox() {
        return calculateQuantityCheckBox;
    }
    
    public void setCalculateQuantityCheckBox(boolean calculateQuantityCheckBox) {
        this.calculateQuantityCheckBox = calculateQuantityCheckBox;
    }
    
    public ServiceLevelEnum getServiceLevelType() {
        return serviceLevelType;
    }
    
    public void setServiceLevelType(ServiceLevelEnum serviceLevelType) {
        this.serviceLevelType = serviceLevelType;
    }
    
    public DistributionLevelEnum getDistributionLevelType() {
        return distributionLevelType;
    }
    
    public void setDistributionLevelType(DistributionLevelEnum distributionLevelType) {
        this.distributionLevelType = distributionLevelType;
    }
    
    public ChosenDeficitEnum getChosenDeficit() {
        return chosenDeficit;
    }
    
    public void setChosenDeficit(ChosenDeficitEnum chosenDeficit) {
        this.chosenDeficit = chosenDeficit;
    }
    
    public CalcModeEnum getCalcMode() {
        return calcMode;
    }
    
    public void setCalcMode(CalcModeEnum calcMode) {
        this.calcMode = calcMode;
    }
    
    public CalculationMethodEnum getCalculationMethod() {
        return calculationMethod;
    }
    
    public void setCalculationMethod(CalculationMethodEnum calculationMethod) {
        this.calculationMethod = calculationMethod;
    }
    
    public double getFixedCostsValue() {
        return fixedCostsValue;
    }
    
    public void setFixedCostsValue(double fixedCostsValue) {
        this.fixedCostsValue = fixedCostsValue;
    }
    
    public double getStorageCostsValue() {
        return storageCostsValue;
    }
    
    public void setStorageCostsValue(double storageCostsValue) {
        this.storageCostsValue = storageCostsValue;
    }
    
    /**
     * No range is enforced for the number of decimal places, so a negative value is kept
     * unchanged.
     */
    public int getRoundValueInputField() {
        return roundValueInputField;
    }
    
    public void setRoundValueInputField(int roundValueInputField) {
        this.roundValueInputField = roundValueInputField;
    }
    
}
