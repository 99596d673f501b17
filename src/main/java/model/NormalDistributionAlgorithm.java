package model;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.math3.distribution.NormalDistribution;

import view.InputParameterPanel;

/**
 * Diese Klasse enthält die Berechnungslogik.
 *
 */
public class NormalDistributionAlgorithm {

    /**
     * Speichert Referenz auf das inputParameterPanel-Objekt
     */
    InputParameterPanel inputParameterPanel;
    /**
     * Speichert Referenz auf das calculatedValuesTable-Objekt
     */
    JTable calculatedValuesTable;
    /**
     * Speichert Referenz auf das tableModel-Objekt
     */
    DefaultTableModel tableModel;

    //Attribute für die Berechnung der Varianz für σ²
    private double varianceDemandValue;
    private double varianceTimeValue;
    private double varianceReorderValue;
    private double expectedDemandReorderValue;
    private double standardDeviationReorderValue;

    //Attribute inkl. Fehlmengenbetrachtung
    private double varianceReorderValueFinal;
    /**
     * The Final values include the deficit terms. The models without deficit never write them, so
     * they keep the values of an earlier run.
     */
    private double expectedDemandReorderValueFinal;
    private double standardDeviationReorderValueFinal;

    //Zusatz-Attribute für die Berechnung des Bestbestellpunkts
    private double phiValue;
    private double safetyStock;

    //Attribute für die Berechnung des Fehlmengenerwartungswertes
    private double expectedDeficitValue;
    private double varianceDeficitValue;

    /**
     * Speichert #Nachkommastellen, bei #Nachkommastellen = 2 -> 2 Nachkommastellen
     */
    private int roundValue;

    /**
     * Speichert den Wert für x
     */
    double x;
    /**
     * Speichert den Wert für φ(x)
     */
    double xPhi;
    /**
     * Speichert den Wert für y
     */
    double y;
    /**
     * Speichert den Wert für φ(y)
     */
    double yPhi;

    /**
     * Konstruktor für das NormalDistributionAlgorithm-Objekt
     *
     * @param inputParameterPanel Speichert Referenz auf das inputParameterPanel-Objekt
     * @param calculatedValuesTable Speichert Referenz auf das calculatedValuesTable-Objekt
     * @param tableModel Speichert Referenz auf das tableModel-Objekt
     */
    public NormalDistributionAlgorithm(InputParameterPanel inputParameterPanel, JTable calculatedValuesTable, DefaultTableModel tableModel) {
        // Field initializers such as distribution and the 50-element arrays run before this body,
        // although they are declared further down.
        this.inputParameterPanel = inputParameterPanel;
        this.calculatedValuesTable = calculatedValuesTable;
        this.tableModel = tableModel;
    }

    /**
     * Speichert die Standardnormalverteilung mit den Parametern: μ (Standardwert: 0) und σ² (Standardwert: 1)
     */
    NormalDistribution distribution = new NormalDistribution();

    /**
     * Speichert den Sicherheitsfaktor während der schrittweisen Suche (Betamodelle)
     */
    private double safetyFactor;
    /**
     * Speichert den gerundeten optimalen Sicherheitsfaktor (Betamodelle)
     */
    private double safetyFactorOptimal;
    /**
     * Speichert das Ergebnis für die Abbruchbedingung der Sicherheitsfaktorsuche
     */
    private double safetyFactorOptimalCondition;
    /**
     * Speichert die optimale Bestellmenge
     */
    private double orderQuantityOptimal;
    /**
     * Speichert den Input-Wert für den Erwartungswert der Nachfragemenge
     */
    private double expectationDemandValue;
    /**
     * Speichert den Input-Wert für die Standardabweichung der Nachfragemenge
     */
    private double standardDeviationDemandValue;
    /**
     * Speichert den Input-Wert für die erwartete Lieferzeit
     */
    private double expectedDeliveryTimeValue;
    /**
     * Speichert den Input-Wert für die Standardabweichung der Lieferzeit
     */
    private double standardDeviationDeliveryTimeValue;
    /**
     * Speichert den Input-Wert für den Servicegrad
     */
    private double serviceLevelValue;
    /**
     * Speichert den Input-Wert für den Bestellpunkt
     */
    private double orderPointValue;
    /**
     * Speichert den Input-Wert für die Genauigkeit der Bandbreite des Simultanmodells
     */
    private double deviationValue;
    /**
     * Speichert den Input-Wert für die Bestellmenge
     */
    private double orderQuantityValue;

    /**
     * Speichert, ob im GUI die Checkbox für die Berechnung der Bestellmenge angekreuzt wurde
     */
    private boolean calculateQuantityCheckBox;
    /**
     * Speichert das ausgewählte Servicegradmodell
     */
    private ServiceLevelEnum serviceLevelType;
    /**
     * Speichert das ausgewählte Verteilungsmodell
     */
    private DistributionLevelEnum distributionLevelType;
    /**
     * Speichert die Auswahl für den Defizitalgorithmus
     */
    private ChosenDeficitEnum chosenDeficit;
    /**
     * Speichert den Auswahlmodus
     */
    private CalcModeEnum calcMode;
    /**
     * Speichert die Methode der Fehlmengenberechnung
     */
    private CalculationMethodEnum calculationMethod;
    /**
     * Speichert den Input-Wert für die Bestellfixkosten
     */
    private double fixedCostsValue;
    /**
     * Speichert den Input-Wert für die Lagerkosten
     */
    private double storageCostsValue;

    /**
     * Speichert den kalkulierten bestOrderPointvalue mit Defizitmodell für das Alphamodell
     */
    double bestOrderPointValueWithDeficitAlpha;
    /**
     * Speichert den kalkulierten bestOrderPointvalue ohne Defizitmodell für das Alphamodell
     */
    double bestOrderPointValueWithoutDeficitAlpha;
    /**
     * Speichert den kalkulierten bestOrderPointvalue mit Defizitmodell für das Betamodell
     */
    double bestOrderPointValueWithDeficitBeta;
    /**
     * Speichert den kalkulierten bestOrderPointvalue ohne Defizitmodell für das Betamodell
     */
    double bestOrderPointValueWithoutDeficitBeta;
    /**
     * Speichert den kalkulierten serviceLevelFill ohne Defizitmodell für das Alphamodell
     */
    double serviceLevelValueWithoutDeficitAlpha;
    /**
     * Speichert den kalkulierten serviceLevelFill mit Defizitmodell für das Alphamodell
     */
    double serviceLevelValueWithDeficitAlpha;
    /**
     * Speichert den kalkulierten serviceLevelFill ohne Defizitmodell für das Betamodell
     */
    double serviceLevelValueWithoutDeficitBeta;
    /**
     * Speichert den kalkulierten serviceLevelFill mit Defizitmodell für das Betamodell
     */
    double serviceLevelValueWithDeficitBeta;

    /**
     * Speichert die Lagrange-Werte (nur für das Simultanmodell)
     */
    double [] lagrangeMultiplicators = new double [50];
    /**
     * Speichert die bestOrderPoint-Werte (nur für das Simultanmodell)
     */
    double [] bestOrderPointValueSimultaneous = new double [50];
    /**
     * Speichert die missingParts-Werte (nur für das Simultanmodell)
     */
    double [] missingParts = new double [50];
    /**
     * Speichert die missingPartsStartPeriod-Werte  (nur für das Simultanmodell)
     */
    double [] missingPartsStartPeriod = new double [50];
    /**
     * Speichert die missingPartsEndPeriod-Werte  (nur für das Simultanmodell)
     */
    double [] missingPartsEndPeriod = new double [50];
    /**
     * Speichert die bestOrderAmount-Werte  (nur für das Simultanmodell)
     */
    double [] bestOrderAmountValueSimultaneous = new double [50];
    /**
     * Speichert die x-Werte (nur für das Simultanmodell)
     */
    double [] xSimultaneous = new double [50];
    /**
     * Speichert die vOpt-Werte (nur für das Simultanmodell)
     */
    double [] vOpt = new double [50];
    /**
     * Speichert die qDifference-Werte (nur für das Simultanmodell)
     */
    double [] qDifference = new double [50];
    /**
     * Speichert die sDifference-Werte (nur für das Simultanmodell)
     */
    double [] sDifference = new double [50];

    /**
     * Speichert den aktuellen Iterationslauf (nur für das Simultanmodell)
     */
    int iterationCounter;
    /**
     * Speichert, ob Fehlmengen zum Periodenanfang berücksichtigt werden
     */
    boolean includeMissingPartsStartPeriod;

    /**
     * Steuerung über den linken 'Berechnung Starten'-Button - wählt den richtigen Einstiegspunkt
     *
     * @param expectationDemandValue Speichert den Input-Wert für den Erwartungswert der Nachfragemenge
     * @param standardDeviationDemandValue Speichert den Input-Wert für die Standardabweichung der Nachfragemenge
     * @param expectedDeliveryTimeValue Speichert den Input-Wert für die erwartete Lieferzeit
     * @param standardDeviationDeliveryTimeValue Speichert den Input-Wert für die Standardabweichung der Lieferzeit
     * @param serviceLevelValue Speichert den Input-Wert für den Servicegrad
     * @param storageCostsValue Speichert den Input-Wert für die Lagerkosten
     * @param fixedCostsValue Speichert den Input-Wert für die Bestellfixkosten
     * @param orderPointValue Speichert den Input-Wert für den Bestellpunkt
     * @param deviationValue Speichert den Input-Wert für die Genauigkeit der Bandbreite des Simultanmodells
     * @param orderQuantityValue Speichert den Input-Wert für die Bestellmenge
     * @param serviceLevelType Speichert das ausgewählte Servicegradmodell
     * @param distributionLevelType Speichert das ausgewählte Verteilungsmodell
     * @param chosenDeficit Speichert die Auswahl für den Defizitalgorithmus
     * @param calcMode Speichert den Auswahlmodus
     * @param calculationMethod Speichert die Methode der Fehlmengenberechnung
     * @param calculateQuantityCheckBox Speichert, ob im GUI die Checkbox für die Berechnung der Bestellmenge angekreuzt wurde
     * @param roundValue Speichert die #Nachkommastellen
     */
    public void calculateBestOrderPoint(
            double expectationDemandValue,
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
            boolean calculateQuantityCheckBox,
            int roundValue){

        // All inputs are copied into fields first because every calculate method below reads the
        // fields, not the parameters. Moving this after the dispatch would run the models on the
        // previous call's values.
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
        this.calculateQuantityCheckBox = calculateQuantityCheckBox;
        this.roundValue = roundValue;

        //Unterschiedliche Optionen zur Berechnung der entsprechenden Bestellpunktmodelle
        if (chosenDeficit == ChosenDeficitEnum.Mit_Defizit && serviceLevelType == ServiceLevelEnum.Alpha && calcMode == CalcModeEnum.Bestorderpoint) {
            // Each of the first eight branches needs Alpha or Beta, so BetaOptimal always reaches
            // the last branch whatever chosenDeficit and calcMode hold. Any other combination
            // stores the inputs and computes nothing.
            calculateBestOrderPointWithDeficitAlpha();
        } else if (chosenDeficit == ChosenDeficitEnum.Ohne_Defizit && serviceLevelType == ServiceLevelEnum.Alpha && calcMode == CalcModeEnum.Bestorderpoint) {
            calculateBestOrderPointWithoutDeficitAlpha();
        } else if (chosenDeficit == ChosenDeficitEnum.Mit_Defizit && serviceLevelType == ServiceLevelEnum.Beta && calcMode == CalcModeEnum.Bestorderpoint) {
            calculateBestOrderPointWithDeficitBeta();
        } else if (chosenDeficit == ChosenDeficitEnum.Ohne_Defizit && serviceLevelType == ServiceLevelEnum.Beta && calcMode == CalcModeEnum.Bestorderpoint) {
            calculateBestOrderPointWithoutDeficitBeta();
        } else if (chosenDeficit == ChosenDeficitEnum.Ohne_Defizit && serviceLevelType == ServiceLevelEnum.Alpha && calcMode == CalcModeEnum.Servicelevel) {
            calculateServiceLevelAlphaWithoutDeficit();
        } else if (chosenDeficit == ChosenDeficitEnum.Mit_Defizit && serviceLevelType == ServiceLevelEnum.Alpha && calcMode == CalcModeEnum.Servicelevel) {
            calculateServiceLevelAlphaWithDeficit();
        } else if (chosenDeficit == ChosenDeficitEnum.Ohne_Defizit && serviceLevelType == ServiceLevelEnum.Beta && calcMode == CalcModeEnum.Servicelevel) {
            calculateServiceLevelBetaWithoutDeficit();
        } else if (chosenDeficit == ChosenDeficitEnum.Mit_Defizit && serviceLevelType == ServiceLevelEnum.Beta && calcMode ==CalcModeEnum.Servicelevel) {
            calculateServiceLevelBetaWithDeficit();
        } else if (serviceLevelType == ServiceLevelEnum.BetaOptimal){
            // The simultaneous model ignores chosenDeficit and always includes the deficit terms
            // in its lead-time distribution.
            calculateBestOrderPointSimultaneous();
        }
    }

    /**
     * Berechnet den Bestellpunkt ohne Defizitbetrachtung für das Alphamodell
     */
    private void calculateBestOrderPointWithoutDeficitAlpha(){

        //Ergebnisberechnung für die Varianz für σ²
        this.varianceDemandValue = round(standardDeviationDemandValue * standardDeviationDemandValue, roundValue);
        this.varianceTimeValue = round(standardDeviationDeliveryTimeValue * standardDeviationDeliveryTimeValue, roundValue);
        // Lead-time demand variance is L·σD² + σL²·μD². Example: μD = 10, σD = 2, L = 5, σL = 1
        // gives 5·4 + 1·100 = 120, so σ is about 10.95 and the expected lead-time demand is 50.
        this.varianceReorderValue = round(expectedDeliveryTimeValue * varianceDemandValue + varianceTimeValue * (expectationDemandValue * expectationDemandValue), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, varianceReorderValue, 0, 1);

        //Ergebnisberechnung für die erwartete Nachfrage in Lieferzeit
        this.expectedDemandReorderValue = round(expectationDemandValue * expectedDeliveryTimeValue, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, expectedDemandReorderValue, 0, 2);

        //Ergebnisberechnung für die Standardabweichung für σ
        this.standardDeviationReorderValue = round(Math.sqrt(varianceReorderValue), roundValue);

        //Ergebnisberechnung für das Quantil der Standardnormalverteilung
        this.phiValue = round(distribution.inverseCumulativeProbability(serviceLevelValue), roundValue);
        // The quantile above accepts only probabilities in [0, 1] and throws OutOfRangeException
        // otherwise. A service level of exactly 1 yields positive infinity, which round cannot
        // convert. Example: 0.95 gives 1.6449, stored as 1.64 with two places.
        inputParameterPanel.setData(calculatedValuesTable, phiValue, 0, 3);

        //Ergebnisberechnung für den besten Bestellpunkt ohne Fehlmengenbetrachtung
        this.bestOrderPointValueWithoutDeficitAlpha = round(expectedDemandReorderValue + phiValue * standardDeviationReorderValue, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, bestOrderPointValueWithoutDeficitAlpha, 0, 4);

        //Ergebnisberechnung für den Sicherheitsbestand ohne Defizitbetrachtung
        this.safetyStock = round(bestOrderPointValueWithoutDeficitAlpha - expectedDemandReorderValue, roundValue);
        // Safety stock is taken from the rounded reorder point, so it can differ in the last place
        // from phi·σ.
        inputParameterPanel.setData(calculatedValuesTable, safetyStock, 0, 5);

    }

    /**
     * Berechnet den Bestellpunkt mit Defizitbetrachtung für das Alphamodell
     */
    private void calculateBestOrderPointWithDeficitAlpha(){

        //Ergebnisberechnung für die Varianz für σ²
        this.varianceDemandValue = round(standardDeviationDemandValue * standardDeviationDemandValue, roundValue);
        this.varianceTimeValue = round(standardDeviationDeliveryTimeValue * standardDeviationDeliveryTimeValue, roundValue);
        this.varianceReorderValue = round(expectedDeliveryTimeValue * varianceDemandValue + varianceTimeValue * (expectationDemandValue * expectationDemandValue), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, varianceReorderValue, 0, 1);

         //Ergebnisberechnung für das Quantil der Standardnormalverteilung
        this.phiValue = round(distribution.inverseCumulativeProbability(serviceLevelValue), roundValue);

        //Ergebnisberechnung für die Niemeier-Varianz
        this.varianceDeficitValue = round((0.5 * varianceDemandValue * (1 - varianceDemandValue/(2*(expectationDemandValue*expectationDemandValue)))) + 0.0833333333* (expectationDemandValue*expectationDemandValue), roundValue);
        // The deficit variance is 0.5·σD²·(1 − σD²/(2μD²)) + 0.0833333333·μD². With μD = 10, σD =
        // 2 that is 1.96 + 8.33 ≈ 9.29. A zero μD divides by zero, and round then throws
        // NumberFormatException on the non-finite result.
        inputParameterPanel.setData(calculatedValuesTable, varianceDeficitValue, 0, 2);

        //Ergebnisberechnung für den Niemeier-Erwartungswert
        this.expectedDeficitValue = round((expectationDemandValue * expectationDemandValue + varianceDemandValue) / (2 * expectationDemandValue), roundValue);
        // The expected deficit is (μD² + σD²)/(2μD). The same example gives 104/20 = 5.2, which
        // shifts the lead-time mean below from 50 to 55.2.
        inputParameterPanel.setData(calculatedValuesTable, expectedDeficitValue, 0, 3);

        //Ergebnisberechnung der Varianz für σ² inkl. Fehlmenge
        this.varianceReorderValueFinal = round(varianceReorderValue + varianceDeficitValue, roundValue);
        // The variances add, so in the running example the final variance is 120 + 9.29 = 129.29
        // and its σ is about 11.37.
        inputParameterPanel.setData(calculatedValuesTable, varianceReorderValueFinal, 0, 4);

        //Ergebnisberechnung für die erwartete Nachfrage in Lieferzeit inkl. Fehlmenge
        expectedDemandReorderValueFinal = round(expectationDemandValue * expectedDeliveryTimeValue + expectedDeficitValue, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, expectedDemandReorderValueFinal, 0, 5);

        //Ergebnisberechnung der Standardabweichung für σ inkl. Fehlmenge
        this.standardDeviationReorderValueFinal = round(Math.sqrt(varianceReorderValueFinal), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, standardDeviationReorderValueFinal, 0, 6);

        //Ergebnisberechnung für den besten Bestellpunkt mit Fehlmengenbetrachtung
        this.bestOrderPointValueWithDeficitAlpha = round(expectedDemandReorderValueFinal + phiValue * standardDeviationReorderValueFinal, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, bestOrderPointValueWithDeficitAlpha, 0, 7);

        //Ergebnisberechnung für den Sicherheitsbestand mit Defizitbetrachtung
        this.safetyStock = round(bestOrderPointValueWithDeficitAlpha - expectedDemandReorderValueFinal, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, safetyStock, 0, 8);

    }

    /**
     * Berechnet den Bestellpunkt mit Defizitbetrachtung für das Betamodell
     */
    private void calculateBestOrderPointWithDeficitBeta(){
        //Ergebnisberechnung für die Varianz für σ²
        this.varianceDemandValue = round(standardDeviationDemandValue * standardDeviationDemandValue, roundValue);
        this.varianceTimeValue = round(standardDeviationDeliveryTimeValue * standardDeviationDeliveryTimeValue, roundValue);
        this.varianceReorderValue = round(expectedDeliveryTimeValue * varianceDemandValue + varianceTimeValue * (expectationDemandValue * expectationDemandValue), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, varianceReorderValue, 0, 1);

        //Ergebnisberechnung für die Niemeier-Varianz
        this.varianceDeficitValue = round((0.5 * varianceDemandValue * (1 - varianceDemandValue/(2*(expectationDemandValue*expectationDemandValue)))) + 0.0833333333* (expectationDemandValue*expectationDemandValue), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, varianceDeficitValue, 0, 2);

        //Ergebnisberechnung für den Niemeier-Erwartungswert
        this.expectedDeficitValue = round((expectationDemandValue * expectationDemandValue + varianceDemandValue) / (2 * expectationDemandValue), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, expectedDeficitValue, 0, 3);

        //Ergebnisberechnung der Varianz für σ² inkl. Fehlmenge
        this.varianceReorderValueFinal = round(varianceReorderValue + varianceDeficitValue, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, varianceReorderValueFinal, 0, 4);

        //Ergebnisberechnung für die erwartete Nachfrage in Lieferzeit inkl. Fehlmenge
        expectedDemandReorderValueFinal = round(expectationDemandValue * expectedDeliveryTimeValue + expectedDeficitValue, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, expectedDemandReorderValueFinal, 0, 5);

        //Ergebnisberechnung der Standardabweichung für σ inkl. Fehlmenge
        this.standardDeviationReorderValueFinal = round(Math.sqrt(varianceReorderValueFinal), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, standardDeviationReorderValueFinal, 0, 6);

        //Ergebnisberechnung für die optimale Bestellmenge
        if (calculateQuantityCheckBox){
            //Bestellmenge wird mit folgender Formel berechnet: Wurzel aus (2*Bestellfixkosten*Erwartungswert der Nachfrage / Lagerkosten) nach der Andler Formel
            orderQuantityOptimal = round(Math.sqrt(2 * fixedCostsValue * expectationDemandValue / storageCostsValue), roundValue);
            // Square-root formula √(2·K·μD/h). Example: K = 100, μD = 10, h = 2 gives √1000 ≈
            // 31.62. A zero storage cost makes the result infinite, and round throws
            // NumberFormatException.
            inputParameterPanel.setData(calculatedValuesTable, orderQuantityOptimal, 0, 7);
        } else {
            //Bestellmenge wird als Input angegeben
            orderQuantityOptimal = round(orderQuantityValue, roundValue);
            inputParameterPanel.setData(calculatedValuesTable, orderQuantityOptimal, 0, 7);
        }

        //Ergebnisberechnung für die optimale Sicherheitsfaktor Bedingung für q
        this.safetyFactorOptimalCondition = (1-serviceLevelValue) * orderQuantityOptimal / standardDeviationReorderValueFinal;

        //Ergebnisberechnung für den optimalen Bestellpunkt mit Fehlmengenbetrachtung
        // The search starts 10 below −q/σ, where x already reaches the condition, so a negative
        // factor is found too.
        this.safetyFactor = -Math.ceil(orderQuantityOptimal / standardDeviationReorderValueFinal) - 10;
        // These locals shadow the fields x and y, so getX and getY keep whatever the service-level
        // methods last stored.
        double x = 0;
        double z = 0;
        double y = 0;

        //Algorithmus iteriert durch alle möglichen Zwischenwerte und geht auf/ab je nachdem ab welchem Wert er oberhalb liegt
        for (int i = 0; i<=10; i++) {
            do {
                // Math.pow returns double, so 1/10^i is a fractional step rather than integer
                // division.
                this.safetyFactor += 1 / (Math.pow(10,i));
                // z is the standard normal loss φ(v) − v·(1 − Φ(v)) at v. y is the same loss at v
                // + q/σ.
                z = distribution.density(safetyFactor) - safetyFactor * (1 - distribution.cumulativeProbability(safetyFactor));
                y = distribution.density(safetyFactor + orderQuantityOptimal / standardDeviationReorderValueFinal) - ((safetyFactor + orderQuantityOptimal / standardDeviationReorderValueFinal)) * (1 - distribution.cumulativeProbability(safetyFactor + orderQuantityOptimal / standardDeviationReorderValueFinal));
                // auch_Periodenanfang subtracts the loss at v + q from the end-of-period loss.
                // nur_Periodenende uses the end-of-period value alone. With neither, x stays 0.
                if (calculationMethod == CalculationMethodEnum.auch_Periodenanfang) {
                    x = z - y;
                } else if (calculationMethod == CalculationMethodEnum.nur_Periodenende) {
                    x = z;
                }
            } while (safetyFactorOptimalCondition <= x);
            // The step that crossed the condition is undone before the next, ten-times-finer pass,
            // so each pass only refines the digit after the last accepted one.
            this.safetyFactor -= 1 / (Math.pow(10,i));
        }
        // safetyFactor keeps all eleven digits for getSafetyFactor. Only the table and the reorder
        // point use the rounded safetyFactorOptimal.
        this.safetyFactorOptimal = round(safetyFactor, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, safetyFactorOptimal, 0, 8);

        //Ergebnisberechnung für den besten Bestellpunkt mit Fehlmengenbetrachtung
        this.bestOrderPointValueWithDeficitBeta = round(expectedDemandReorderValueFinal + safetyFactorOptimal * standardDeviationReorderValueFinal, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, bestOrderPointValueWithDeficitBeta, 0, 9);

        //Ergebnisberechnung für den Sicherheitsbestand mit Defizitbetrachtung (wichtig: dieser gilt nur unter der Berücksichtigung, dass Fehlmengen zum Periodenende zu Niemeier transformiert werden)
        // Ist nicht direkt Interpretierbar
        this.safetyStock = round(bestOrderPointValueWithDeficitBeta - expectedDemandReorderValueFinal, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, safetyStock, 0, 10);
    }

    /**
     * Berechnet den Bestellpunkt ohne Defizitbetrachtung für das Betamodell
     */
    private void calculateBestOrderPointWithoutDeficitBeta(){

        //Ergebnisberechnung für die Varianz für σ²
        this.varianceDemandValue = round(standardDeviationDemandValue * standardDeviationDemandValue, roundValue);
        this.varianceTimeValue = round(standardDeviationDeliveryTimeValue * standardDeviationDeliveryTimeValue, roundValue);
        this.varianceReorderValue = round(expectedDeliveryTimeValue * varianceDemandValue + varianceTimeValue * (expectationDemandValue * expectationDemandValue), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, varianceReorderValue, 0, 1);

        //Ergebnisberechnung für die erwartete Nachfrage in Lieferzeit
        this.expectedDemandReorderValue = round(expectationDemandValue * expectedDeliveryTimeValue, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, expectedDemandReorderValue, 0, 2);

        //Ergebnisberechnung für die Standardabweichung für σ
        this.standardDeviationReorderValue = round(Math.sqrt(varianceReorderValue), roundValue);

        //Ergebnisberechnung für die optimale Bestellmenge
        if (calculateQuantityCheckBox){
            //Bestellmenge wird mit folgender Formel berechnet: Wurzel aus (2*Bestellfixkosten*Erwartungswert der Nachfrage / Lagerkosten) nach der Andler Formel
            orderQuantityOptimal = round(Math.sqrt(2 * fixedCostsValue * expectationDemandValue / storageCostsValue), roundValue);
            inputParameterPanel.setData(calculatedValuesTable, orderQuantityOptimal, 0, 3);
        } else {
            //Bestellmenge wird als Input angegeben
            orderQuantityOptimal = round(orderQuantityValue, roundValue);
            inputParameterPanel.setData(calculatedValuesTable, orderQuantityOptimal, 0, 3);
        }

        //Ergebnisberechnung für die optimale Sicherheitsfaktor Bedingung für q
        this.safetyFactorOptimalCondition = (1-serviceLevelValue) * orderQuantityOptimal / standardDeviationReorderValue;

        //Ergebnisberechnung für den optimalen Bestellpunkt ohne Fehlmengenbetrachtung
        this.safetyFactor = -Math.ceil(orderQuantityOptimal / standardDeviationReorderValue) - 10;
        double x = 0;
        double z = 0;
        double y = 0;

         //Algorithmus iteriert durch alle möglichen Zwischenwerte und geht auf/ab je nachdem ab welchem Wert er oberhalb liegt
        for (int i = 0; i<=10; i++) {
            do {
                this.safetyFactor += 1 / (Math.pow(10,i));
                z = distribution.density(safetyFactor) - safetyFactor * (1 - distribution.cumulativeProbability(safetyFactor));
                y = distribution.density(safetyFactor + orderQuantityOptimal / standardDeviationReorderValue) - ((safetyFactor + orderQuantityOptimal / standardDeviationReorderValue)) * (1 - distribution.cumulativeProbability(safetyFactor + orderQuantityOptimal / standardDeviationReorderValue));
                if (calculationMethod == CalculationMethodEnum.auch_Periodenanfang) {
                    x = z - y;
                } else if (calculationMethod == CalculationMethodEnum.nur_Periodenende) {
                    x = z;
                }
            } while (safetyFactorOptimalCondition <= x);
            this.safetyFactor -= 1 / (Math.pow(10,i));
        }
        this.safetyFactorOptimal = round(safetyFactor, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, safetyFactorOptimal, 0, 4);

        //Ergebnisberechnung für den besten Bestellpunkt ohne Fehlmengenbetrachtung
        this.bestOrderPointValueWithoutDeficitBeta = round(expectedDemandReorderValue + safetyFactorOptimal * standardDeviationReorderValue, roundValue);
        // With that factor the reorder point is 50 + 0.40·10.95 ≈ 54.38 and the safety stock is
        // 4.38.
        inputParameterPanel.setData(calculatedValuesTable, bestOrderPointValueWithoutDeficitBeta, 0, 5);

        //Ergebnisberechnung für den Sicherheitsbestand ohne Defizitbetrachtung
        this.safetyStock = round(bestOrderPointValueWithoutDeficitBeta - expectedDemandReorderValue, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, safetyStock, 0, 6);
    }

    /**
     * Berechnet Bestellpunkt und Bestellmenge simultan (iterativ über Lagrange-Multiplikatoren)
     */
    private void calculateBestOrderPointSimultaneous() {

        //Startwerte für die Iteration
        this.iterationCounter = 0;
        // Index 0 seeds the recursion. λ0 = 0 and F0 = 0 make the first order quantity the plain
        // square-root quantity. This method never writes index 0 of
        // bestOrderAmountValueSimultaneous or bestOrderPointValueSimultaneous, so iteration 1 is
        // compared against 0.
        this.lagrangeMultiplicators[iterationCounter] = 0;
        this.missingParts[iterationCounter] = 0;

        //Ergebnisberechnung für die Varianz für σ²
        this.varianceDemandValue = round(standardDeviationDemandValue * standardDeviationDemandValue, roundValue);
        this.varianceTimeValue = round(standardDeviationDeliveryTimeValue * standardDeviationDeliveryTimeValue, roundValue);
        this.varianceReorderValue = round(expectedDeliveryTimeValue * varianceDemandValue + varianceTimeValue * (expectationDemandValue * expectationDemandValue), roundValue);

        //Ergebnisberechnung für die Niemeier-Varianz
        this.varianceDeficitValue = round((0.5 * varianceDemandValue * (1 - varianceDemandValue/(2*(expectationDemandValue*expectationDemandValue)))) + 0.0833333333* (expectationDemandValue*expectationDemandValue), roundValue);

        //Ergebnisberechnung für den Niemeier-Erwartungswert
        this.expectedDeficitValue = round((expectationDemandValue * expectationDemandValue + varianceDemandValue) / (2 * expectationDemandValue), roundValue);

        //Ergebnisberechnung der Varianz für σ² inkl. Fehlmenge
        this.varianceReorderValueFinal = round(varianceReorderValue + varianceDeficitValue, roundValue);

        //Ergebnisberechnung für die erwartete Nachfrage in Lieferzeit inkl. Fehlmenge
        expectedDemandReorderValueFinal = round(expectationDemandValue * expectedDeliveryTimeValue + expectedDeficitValue, roundValue);

        //Ergebnisberechnung der Standardabweichung für σ inkl. Fehlmenge
        this.standardDeviationReorderValueFinal = round(Math.sqrt(varianceReorderValueFinal), roundValue);

        // Each pass computes q from the previous λ and F, then s for the new q, then λ. It repeats
        // while q or s moved by at least deviationValue. The arrays hold 50 slots, so the run
        // ends after iteration 49 even when it has not converged. A deviationValue of 0 otherwise
        // stops only when both differences round to exactly 0.
        do {
            //Ergebnisberechnung für die optimale Bestellmenge - aktualisiert sich durch die Iterationen basierend auf den Lagrangemultiplikatoren
            this.iterationCounter++;
            // The reorder-point search of each iteration starts from 0.
            this.bestOrderPointValueSimultaneous[iterationCounter] = 0;
            // q_k = √(2·μD·(K + λ_{k−1}·F_{k−1})/h), and the target shortage is F_k = (1 − β)·q_k.
            // Example: K = 100, μD = 10, h = 2, β = 0.95 gives q1 = √1000 ≈ 31.62 and F1 ≈ 1.58.
            this.bestOrderAmountValueSimultaneous[iterationCounter] = round(Math.sqrt(2 * expectationDemandValue * (fixedCostsValue + lagrangeMultiplicators[iterationCounter-1] * missingParts[iterationCounter-1]) / storageCostsValue), roundValue);

            //Ergebnisberechnung für die Fehlmengen basierend auf der optimalen Bestellmenge
            this.missingParts[iterationCounter] = round((1 - serviceLevelValue) * bestOrderAmountValueSimultaneous[iterationCounter], roundValue);

            //Erhöht bestOrderPointValue in 1er, 0.1er, 0.01er etc. Schritten und vergleicht anschließend mit missingParts
            for(int z = 0; z <= 5; z ++) {

                // Same digit search as in the beta models, but on the reorder point itself. Step z
                // adds 10^-z (1 down to 0.00001) while the net shortage still reaches F_k, and the
                // step that falls below is undone after the loop. The shortage falls as s grows,
                // so the result is the largest s on that grid whose shortage is at least F_k.
                do {

                    this.bestOrderPointValueSimultaneous[iterationCounter] = bestOrderPointValueSimultaneous[iterationCounter] + 1 / Math.pow(10, z);
                    // Expected end-of-period shortage σ·G((s − μ)/σ), using the deficit-adjusted
                    // mean and σ. It is rounded to roundValue inside the search, so with fewer
                    // than five places the finer steps compare rounded values.
                    missingPartsEndPeriod[iterationCounter] = round(((distribution.density((bestOrderPointValueSimultaneous[iterationCounter] - expectedDemandReorderValueFinal) / standardDeviationReorderValueFinal) - ((bestOrderPointValueSimultaneous[iterationCounter] - expectedDemandReorderValueFinal) / standardDeviationReorderValueFinal) * (1 - distribution.cumulativeProbability((bestOrderPointValueSimultaneous[iterationCounter] - expectedDemandReorderValueFinal) / standardDeviationReorderValueFinal)))) * standardDeviationReorderValueFinal, roundValue);

                    //Fehlmenge zum Periodenanfang nur bei entsprechender Berechnungsmethode
                    if (calculationMethod == CalculationMethodEnum.auch_Periodenanfang) {
                        // The start-of-period term is the same loss evaluated at s + q.
                        missingPartsStartPeriod[iterationCounter] = round(((distribution.density((bestOrderPointValueSimultaneous[iterationCounter] - expectedDemandReorderValueFinal + bestOrderAmountValueSimultaneous[iterationCounter]) / standardDeviationReorderValueFinal) - ((bestOrderPointValueSimultaneous[iterationCounter] - expectedDemandReorderValueFinal + bestOrderAmountValueSimultaneous[iterationCounter]) / standardDeviationReorderValueFinal) * (1 - distribution.cumulativeProbability((bestOrderPointValueSimultaneous[iterationCounter] - expectedDemandReorderValueFinal + bestOrderAmountValueSimultaneous[iterationCounter]) / standardDeviationReorderValueFinal)))) * standardDeviationReorderValueFinal, roundValue);
                    } else {
                        missingPartsStartPeriod[iterationCounter] = 0;
                    }

                    // The search stops on the first step where this net value drops below
                    // missingParts.
                    this.xSimultaneous[iterationCounter] = missingPartsEndPeriod[iterationCounter] - missingPartsStartPeriod[iterationCounter];
                }
                while (xSimultaneous[iterationCounter] >= missingParts[iterationCounter]);

                //Zurückgehen auf den vorherigen Wert, sobald xSimultaneous[iterationCounter] kleiner als missingParts[iterationCounter] ist
                bestOrderPointValueSimultaneous[iterationCounter] = round(bestOrderPointValueSimultaneous[iterationCounter] - 1 / Math.pow(10, z), roundValue);
            }

            // vOpt is the standardized factor (s − μ)/σ. The multiplier below is λ = h·q /
            // (μD·(Φ((s + q − μ)/σ) − Φ((s − μ)/σ))). When q is small against σ the two Φ values
            // nearly coincide and λ grows large. Equal values make it infinite, and round throws
            // NumberFormatException.
            this.vOpt[iterationCounter] = round((bestOrderPointValueSimultaneous[iterationCounter] - expectedDemandReorderValueFinal) / standardDeviationReorderValueFinal, roundValue);

            //Berechne Lagrange Multiplikator nach Formel
            this.lagrangeMultiplicators[iterationCounter] = round((storageCostsValue * bestOrderAmountValueSimultaneous[iterationCounter]) / (expectationDemandValue * (distribution.cumulativeProbability((bestOrderPointValueSimultaneous[iterationCounter] + bestOrderAmountValueSimultaneous[iterationCounter] - expectedDemandReorderValueFinal) / standardDeviationReorderValueFinal) - distribution.cumulativeProbability((bestOrderPointValueSimultaneous[iterationCounter] - expectedDemandReorderValueFinal) / standardDeviationReorderValueFinal))), roundValue);

            //Erfassung der Abweichungen zwischen Vorgang- und aktueller Iteration
            qDifference[iterationCounter] = round(Math.abs(bestOrderAmountValueSimultaneous[iterationCounter] - bestOrderAmountValueSimultaneous[iterationCounter-1]), roundValue);
            // Differences are taken against index k − 1, and for k = 1 that is 0. The first pass
            // therefore ends the loop only if deviationValue exceeds both q1 and s1.
            sDifference[iterationCounter] = round(Math.abs(bestOrderPointValueSimultaneous[iterationCounter] - bestOrderPointValueSimultaneous[iterationCounter-1]), roundValue);

        } while((Math.abs(qDifference[iterationCounter]) >= deviationValue || Math.abs(sDifference[iterationCounter]) >= deviationValue) && iterationCounter < 49);

        //Ausgabe der Iterationsschritte
        for (int v = 1; v <= iterationCounter; v++) {
            // One table column is added per iteration before its cells are set. Rows 0 to 6 hold
            // q, F, vOpt, s, λ, Δq and Δs.
            Vector<String> column = new Vector<>();
            column.add("Iteration" + v);
            tableModel.addColumn(column);
            inputParameterPanel.setData(calculatedValuesTable, bestOrderAmountValueSimultaneous[v], 0, v);
            inputParameterPanel.setData(calculatedValuesTable, missingParts[v], 1, v);
            inputParameterPanel.setData(calculatedValuesTable, vOpt[v], 2, v);
            inputParameterPanel.setData(calculatedValuesTable, bestOrderPointValueSimultaneous[v], 3, v);
            inputParameterPanel.setData(calculatedValuesTable, lagrangeMultiplicators[v], 4, v);
            inputParameterPanel.setData(calculatedValuesTable, qDifference[v], 5, v);
            inputParameterPanel.setData(calculatedValuesTable, sDifference[v], 6, v);
        }
    }

    /**
     * Berechnet den Servicegrad ohne Defizitbetrachtung für das Alphamodell
     */
    private void calculateServiceLevelAlphaWithoutDeficit(){
        //Ergebnisberechnung für die Varianz für σ²
        this.varianceDemandValue = round(standardDeviationDemandValue * standardDeviationDemandValue, roundValue);
        this.varianceTimeValue = round(standardDeviationDeliveryTimeValue * standardDeviationDeliveryTimeValue, roundValue);
        this.varianceReorderValue = round(expectedDeliveryTimeValue * varianceDemandValue + varianceTimeValue * (expectationDemandValue * expectationDemandValue), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, varianceReorderValue, 0, 1);

        //Ergebnisberechnung für die erwartete Nachfrage in Lieferzeit
        this.expectedDemandReorderValue = round(expectationDemandValue * expectedDeliveryTimeValue, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, expectedDemandReorderValue, 0, 2);

        //Ergebnisberechnung für die Standardabweichung für σ
        this.standardDeviationReorderValue = round(Math.sqrt(varianceReorderValue), roundValue);

        //serviceLevelValueWithoutDeficitAlpha
        this.serviceLevelValueWithoutDeficitAlpha = distribution.cumulativeProbability(round(((orderPointValue-expectedDemandReorderValue)/standardDeviationReorderValue), roundValue));
        // The standardized point (s − μ)/σ is rounded to roundValue before Φ, but the resulting
        // service level is not rounded. Example: s = 70, μ = 50, σ = 10.95 gives 1.83 and Φ ≈
        // 0.966. A zero σ makes the ratio non-finite, and round throws NumberFormatException.
        inputParameterPanel.setData(calculatedValuesTable, serviceLevelValueWithoutDeficitAlpha, 0, 3);

        //Ergebnisberechnung für den Sicherheitsbestand ohne Defizitbetrachtung
        this.safetyStock = round(orderPointValue - expectedDemandReorderValue, roundValue);
        // This is the entered order point minus the mean, so it is negative when the point lies
        // below the mean.
        inputParameterPanel.setData(calculatedValuesTable, safetyStock, 0, 4);

    }

    /**
     * Berechnet den Servicegrad mit Defizitbetrachtung für das Alphamodell
     */
    private void calculateServiceLevelAlphaWithDeficit() {
        //Ergebnisberechnung für die Varianz für σ²
        this.varianceDemandValue = round(standardDeviationDemandValue * standardDeviationDemandValue, roundValue);
        this.varianceTimeValue = round(standardDeviationDeliveryTimeValue * standardDeviationDeliveryTimeValue, roundValue);
        this.varianceReorderValue = round(expectedDeliveryTimeValue * varianceDemandValue + varianceTimeValue * (expectationDemandValue * expectationDemandValue), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, varianceReorderValue, 0, 1);

        //Ergebnisberechnung für die Niemeier-Varianz
        this.varianceDeficitValue = round((0.5 * varianceDemandValue * (1 - varianceDemandValue/(2*(expectationDemandValue*expectationDemandValue)))) + 0.0833333333* (expectationDemandValue*expectationDemandValue), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, varianceDeficitValue, 0, 2);

        //Ergebnisberechnung für den Niemeier-Erwartungswert
        this.expectedDeficitValue = round((expectationDemandValue * expectationDemandValue + varianceDemandValue) / (2 * expectationDemandValue), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, expectedDeficitValue, 0, 3);

        //Ergebnisberechnung der Varianz für σ² inkl. Fehlmenge
        this.varianceReorderValueFinal = round(varianceReorderValue + varianceDeficitValue, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, varianceReorderValueFinal, 0, 4);

        //Ergebnisberechnung für die erwartete Nachfrage in Lieferzeit inkl. Fehlmenge
        this.expectedDemandReorderValueFinal = round(expectationDemandValue * expectedDeliveryTimeValue + expectedDeficitValue, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, expectedDemandReorderValueFinal, 0, 5);

        //Ergebnisberechnung der Standardabweichung für σ inkl. Fehlmenge
        this.standardDeviationReorderValueFinal = round(Math.sqrt(varianceReorderValueFinal), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, standardDeviationReorderValueFinal, 0, 6);

        //serviceLevelValueWithDeficitAlpha
        this.serviceLevelValueWithDeficitAlpha = distribution.cumulativeProbability(round(((orderPointValue-expectedDemandReorderValueFinal)/standardDeviationReorderValueFinal), roundValue));
        // Same as the model without deficit, but on the shifted mean and σ. With 55.2 and 11.37,
        // the point 70 gives 1.30 and Φ ≈ 0.903.
        inputParameterPanel.setData(calculatedValuesTable, serviceLevelValueWithDeficitAlpha, 0, 7);

        //Ergebnisberechnung für den Sicherheitsbestand mit Defizitbetrachtung
        this.safetyStock = round(orderPointValue - expectedDemandReorderValueFinal, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, safetyStock, 0, 8);
    }

    /**
     * Berechnet den Servicegrad ohne Defizitbetrachtung für das Betamodell
     */
    private void calculateServiceLevelBetaWithoutDeficit() {
        //Ergebnisberechnung für die Varianz für σ²
        this.varianceDemandValue = round(standardDeviationDemandValue * standardDeviationDemandValue, roundValue);
        this.varianceTimeValue = round(standardDeviationDeliveryTimeValue * standardDeviationDeliveryTimeValue, roundValue);
        this.varianceReorderValue = round(expectedDeliveryTimeValue * varianceDemandValue + varianceTimeValue * (expectationDemandValue * expectationDemandValue), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, varianceReorderValue, 0, 1);

        //Ergebnisberechnung für die erwartete Nachfrage in Lieferzeit
        this.expectedDemandReorderValue = round(expectationDemandValue * expectedDeliveryTimeValue, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, expectedDemandReorderValue, 0, 2);

        //Ergebnisberechnung für die Standardabweichung für σ
        this.standardDeviationReorderValue = round(Math.sqrt(varianceReorderValue), roundValue);

        //Ergebnisberechnung für die optimale Bestellmenge
        if (calculateQuantityCheckBox){
            //Bestellmenge wird mit folgender Formel berechnet: Wurzel aus (2*Bestellfixkosten*Erwartungswert der Nachfrage / Lagerkosten) nach der Andler Formel
            orderQuantityOptimal = round(Math.sqrt(2 * fixedCostsValue * expectationDemandValue / storageCostsValue), roundValue);
            inputParameterPanel.setData(calculatedValuesTable, orderQuantityOptimal, 0, 3);
        } else {
            //Bestellmenge wird als Input angegeben
            orderQuantityOptimal = round(orderQuantityValue, roundValue);
            inputParameterPanel.setData(calculatedValuesTable, orderQuantityOptimal, 0, 3);
        }

        //Implementierung der mathematischen Formel für serviceLevelValueBeta
        x = round(((orderPointValue-expectedDemandReorderValue)/standardDeviationReorderValue), roundValue);
        // xPhi is the loss G(x) at the order point and is rounded. yPhi below is G at the order
        // point plus q and stays unrounded.
        xPhi = round((distribution.density(x))-(x*(1-distribution.cumulativeProbability(x))), roundValue);
        y = round(((orderPointValue+orderQuantityOptimal-expectedDemandReorderValue)/standardDeviationReorderValue), roundValue);
        // With nur_Periodenende, or any value other than auch_Periodenanfang, the start-of-period
        // term is 0.
        if (calculationMethod == CalculationMethodEnum.auch_Periodenanfang) {
            yPhi = (distribution.density(y))-(y*(1-distribution.cumulativeProbability(y)));
        } else {
            yPhi = 0;
        }

        //serviceLevelValueWithoutDeficitBeta
        this.serviceLevelValueWithoutDeficitBeta = round(1-((standardDeviationReorderValue * xPhi - standardDeviationReorderValue * yPhi) / orderQuantityOptimal), roundValue);
        // β = 1 − σ·(G(x) − G(y))/q. Example: s = 70, μ = 50, σ ≈ 10.95, q = 50, end of period
        // only gives x = 1.83, G ≈ 0.0133 and β ≈ 1 − 10.95·0.0133/50 ≈ 0.997. A zero q makes the
        // ratio non-finite, and round throws NumberFormatException.
        inputParameterPanel.setData(calculatedValuesTable, serviceLevelValueWithoutDeficitBeta, 0, 4);

        //Ergebnisberechnung für den Sicherheitsbestand ohne Defizitbetrachtung
        this.safetyStock = round(orderPointValue - expectedDemandReorderValue, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, safetyStock, 0, 5);
    }

    /**
     * Berechnet den Servicegrad mit Defizitbetrachtung für das Betamodell
     */
    private void calculateServiceLevelBetaWithDeficit() {
        //Ergebnisberechnung für die Varianz für σ²
        this.varianceDemandValue = round(standardDeviationDemandValue * standardDeviationDemandValue, roundValue);
        this.varianceTimeValue = round(standardDeviationDeliveryTimeValue * standardDeviationDeliveryTimeValue, roundValue);
        this.varianceReorderValue = round(expectedDeliveryTimeValue * varianceDemandValue + varianceTimeValue * (expectationDemandValue * expectationDemandValue), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, varianceReorderValue, 0, 1);

        //Ergebnisberechnung für die Niemeier-Varianz
        this.varianceDeficitValue = round((0.5 * varianceDemandValue * (1 - varianceDemandValue/(2*(expectationDemandValue*expectationDemandValue)))) + 0.0833333333* (expectationDemandValue*expectationDemandValue), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, varianceDeficitValue, 0, 2);

        //Ergebnisberechnung für den Niemeier-Erwartungswert
        this.expectedDeficitValue = round((expectationDemandValue * expectationDemandValue + varianceDemandValue) / (2 * expectationDemandValue), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, expectedDeficitValue, 0, 3);

        //Ergebnisberechnung der Varianz für σ² inkl. Fehlmenge
        this.varianceReorderValueFinal = round(varianceReorderValue + varianceDeficitValue, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, varianceReorderValueFinal, 0, 4);

        //Ergebnisberechnung für die erwartete Nachfrage in Lieferzeit inkl. Fehlmenge
        this.expectedDemandReorderValueFinal = round(expectationDemandValue * expectedDeliveryTimeValue + expectedDeficitValue, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, expectedDemandReorderValueFinal, 0, 5);

        //Ergebnisberechnung der Standardabweichung für σ inkl. Fehlmenge
        this.standardDeviationReorderValueFinal = round(Math.sqrt(varianceReorderValueFinal), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, standardDeviationReorderValueFinal, 0, 6);

        //Ergebnisberechnung für die optimale Bestellmenge
        if (calculateQuantityCheckBox){
            //Bestellmenge wird mit folgender Formel berechnet: Wurzel aus (2*Bestellfixkosten*Erwartungswert der Nachfrage / Lagerkosten) nach der Andler Formel
            orderQuantityOptimal = round(Math.sqrt(2 * fixedCostsValue * expectationDemandValue / storageCostsValue), roundValue);
            inputParameterPanel.setData(calculatedValuesTable, orderQuantityOptimal, 0, 7);
        } else {
            //Bestellmenge wird als Input angegeben
            orderQuantityOptimal = round(orderQuantityValue, roundValue);
            inputParameterPanel.setData(calculatedValuesTable, orderQuantityOptimal, 0, 7);
        }

        //Implementierung der mathematischen Formel für serviceLevelValueBeta
        x = round(((orderPointValue-expectedDemandReorderValueFinal)/standardDeviationReorderValueFinal), roundValue);
        xPhi = round((distribution.density(x))-(x*(1-distribution.cumulativeProbability(x))), roundValue);
        y = round(((orderPointValue+orderQuantityOptimal-expectedDemandReorderValueFinal)/standardDeviationReorderValueFinal), roundValue);
        if (calculationMethod == CalculationMethodEnum.auch_Periodenanfang) {
            yPhi = (distribution.density(y))-(y*(1-distribution.cumulativeProbability(y)));
        } else {
            yPhi = 0;
        }

        //serviceLevelValueWithDeficitBeta
        this.serviceLevelValueWithDeficitBeta = round(1-((standardDeviationReorderValueFinal * xPhi - standardDeviationReorderValueFinal * yPhi) / orderQuantityOptimal), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, serviceLevelValueWithDeficitBeta, 0, 8);

        //Ergebnisberechnung für den Sicherheitsbestand mit Defizitbetrachtung
        this.safetyStock = round(orderPointValue - expectedDemandReorderValueFinal, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, safetyStock, 0, 9);
    }

    /**
     * Funktion für die Rundung von Werten
     *
     * @param value Speichert den zurundenden Wert
     * @param places Speichert die Anzahl der Nachkommastellen
     * @return gibt den gerundeten Wert zurück
     */
    private static double round(double value, int places) {
        // places must be non-negative. Callers pass roundValue, and in one place the fixed value
        // 2.
        if (places < 0) throw new IllegalArgumentException();

        // new BigDecimal(double) takes the exact binary value, and HALF_UP acts on that. So 2.675,
        // stored slightly below, becomes 2.67 rather than 2.68. NaN or infinite input throws
        // NumberFormatException.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        // The result is a double again, so it is the nearest binary value to the rounded decimal.
        return bd.doubleValue();
    }

    /**
     * Getter für Varianz der Nachfrage
     *
     * @return Gibt den Wert für die Varianz der Nachfrage zurück
     */
    public double getVarianceDemandValue() {
        return varianceDemandValue;
    }

    /**
     * Getter für Varianz der Lieferzeit
     *
     * @return Gibt den Wert für die Varianz der Lieferzeit zurück
     */
    public double getVarianceTimeValue() {
        return varianceTimeValue;
    }

    /**
     * Getter für die Varianz der Nachfrage in Lieferzeit
     *
     * @return Gibt den Wert für die Varianz der Nachfrage in Lieferzeit zurück
     */
    public double getVarianceReorderValue() {
        return varianceReorderValue;
    }

    /**
     * Getter für die erwartete Nachfrage in Lieferzeit
     *
     * @return Gibt den Wert für die erwartete Nachfrage in Lieferzeit
     */
    public double getExpectedDemandReorderValue() {
        return expectedDemandReorderValue;
    }

    /**
     * Getter für die Standardabweichung der Nachfrage in Lieferzeit
     *
     * @return Gibt die Standardabweichung der Nachfrage in Lieferzeit
     */
    public double getStandardDeviationReorderValue() {
        return standardDeviationReorderValue;
    }

    /**
     * Getter für die Varianz der Nachfrage in Lieferzeit inkl. Defizitbetrachtung
     *
     * @return Gibt den Wert der Varianz der Nachfrage in Lieferzeit inkl. Defizitbetrachtung
     */
    public double getVarianceReorderValueFinal() {
        return varianceReorderValueFinal;
    }

    /**
     * Getter für die erwartete Nachfrage in Lieferzeit inkl. Defizitbetrachtung
     *
     * @return Gibt den Wert für die erwartete Nachfrage in Lieferzeit inkl. Defizitbetrachtung zurück
     */
    public double getExpectedDemandReorderValueFinal() {
        return expectedDemandReorderValueFinal;
    }

    /**
     * Getter für die Standardabweichung der Nachfrage in Lieferzeit inkl. Defizitbetrachtung
     *
     * @return Gibt die Standardabweichung der Nachfrage in Lieferzeit inkl. Defizitbetrachtung zurück
     */
    public double getStandardDeviationReorderValueFinal() {
        return standardDeviationReorderValueFinal;
    }

    /**
     * Getter für das Quantil der Standardnormalverteilung (Alphamodelle)
     *
     * @return Gibt das Quantil der Standardnormalverteilung zurück
     */
    public double getPhiValue() {
        // phiValue is written only by the two alpha reorder-point methods.
        return phiValue;
    }

    /**
     * Getter für den Fehlmengenerwartungswert
     *
     * @return Gibt den Fehlmengenerwartungswert zurück
     */
    public double getExpectedDeficitValue() {
        return expectedDeficitValue;
    }

    /**
     * Getter für die Fehlmengenvarianz
     *
     * @return Gibt die Fehlmengenvarianz zurück
     */
    public double getVarianceDeficitValue() {
        return varianceDeficitValue;
    }

    /**
     * Getter für den Wert des Erwartungswerts der Nachfragemenge
     *
     * @return Gibt den Input-Wert für den Erwartungswert der Nachfragemenge zurück
     */
    public double getExpectationDemandValue() {
        return expectationDemandValue;
    }

    /**
     * Getter für den Wert der Standardabweichung der Nachfragemenge
     *
     * @return Gibt den Input-Wert für die Standardabweichung der Nachfragemenge zurück
     */
    public double getStandardDeviationDemandValue() {
        return standardDeviationDemandValue;
    }

    /**
     * Getter für den Wert der erwarteten Lieferzeit
     *
     * @return Gibt den Input-Wert für die erwartete Lieferzeit zurück
     */
    public double getExpectedDeliveryTimeValue() {
        return expectedDeliveryTimeValue;
    }

    /**
     * Getter für den Wert der Standardabweichung der Lieferzeit
     *
     * @return Gibt den Input-Wert für die Standardabweichung der Lieferzeit zurück
     */
    public double getStandardDeviationDeliveryTimeValue() {
        return standardDeviationDeliveryTimeValue;
    }

    /**
     * Getter für den Wert des Servicegrads
     *
     * @return Gibt den Input-Wert für den Servicegrad zurück
     */
    public double getServiceLevelValue() {
        return serviceLevelValue;
    }

    /**
     * Getter für den Wert des bestOrderPointValueWithDeficitAlpha
     *
     * @return Gibt den Wert für den bestOrderPointValueWithDeficitAlpha zurück
     */
    public double getBestOrderPointValueWithDeficitAlpha() {
        return bestOrderPointValueWithDeficitAlpha;
    }

    /**
     * Getter für den Wert des bestOrderPointValueWithoutDeficitAlpha
     *
     * @return Gibt den Wert für den bestOrderPointValueWithoutDeficitAlpha zurück
     */
    public double getBestOrderPointValueWithoutDeficitAlpha() {
        return bestOrderPointValueWithoutDeficitAlpha;
    }

    /**
     * Getter für den Wert des safetyFactor (ungerundeter Sicherheitsfaktor der Betamodelle)
     *
     * @return Gibt den Wert für den safetyFactor zurück
     */
    public double getSafetyFactor() {
        return safetyFactor;
    }

    /**
     * Getter für den Wert des safetyFactorOptimal (gerundeter Sicherheitsfaktor der Betamodelle)
     *
     * @return Gibt den Wert für den safetyFactorOptimal zurück
     */
    public double getSafetyFactorOptimal() {
        return safetyFactorOptimal;
    }

    /**
     * Getter für den Wert der safetyFactorCondition
     *
     * @return Gibt den Wert für den safetyFactorCondition zurück
     */
    public double getSafetyFactorOptimalCondition() {
        // Holds (1 − β)·q/σ from the last beta reorder-point run.
        return safetyFactorOptimalCondition;
    }

    /**
     * Getter für den Wert von orderQuantityOptimal
     *
     * @return Gibt den Wert für den orderQuantityOptimal zurück
     */
    public double getOrderQuantityOptimal() {
        return orderQuantityOptimal;
    }

    /**
     * Getter für den Input-Wert von fixedCostsValue
     *
     * @return Gibt den Input-Wert von fixedCostsValue zurück
     */
    public double getFixedCostsValue() {
        return fixedCostsValue;
    }

    /**
     * Getter für den Input-Wert von storageCostsValue
     *
     * @return Gibt den Input-Wert für storageCostsValue zurück
     */
    public double getStorageCostsValue() {
        return storageCostsValue;
    }

    /**
     * Getter für den Wert des bestOrderPointValueWithDeficitBeta
     *
     * @return Gibt den Wert für den bestOrderPointValueWithDeficitBeta zurück
     */
    public double getBestOrderPointValueWithDeficitBeta() {
        return bestOrderPointValueWithDeficitBeta;
    }

    /**
     * Getter für den Wert des bestOrderPointValueWithoutDeficitBeta
     *
     * @return Gibt den Wert für den bestOrderPointValueWithoutDeficitBeta zurück
     */
    public double getBestOrderPointValueWithoutDeficitBeta() {
        return bestOrderPointValueWithoutDeficitBeta;
    }

    /**
     * Getter für den lagrangeMultiplicators (nur für das Simultanmodell)
     *
     * @return Gibt den lagrangeMultiplicators zurück
     */
    public double[] getLagrangeMultiplicators() {
        // The array getters return the internal arrays themselves. Writes by the caller change
        // this object's state, and later runs overwrite what the caller holds.
        return lagrangeMultiplicators;
    }

    /**
     * Getter für den bestOrderPointValueSimultaneous (nur für das Simultanmodell)
     *
     * @return Gibt den bestOrderPointValueSimultaneous zurück
     */
    public double[] getBestOrderPointValueSimultaneous() {
        return bestOrderPointValueSimultaneous;
    }

    /**
     * Getter für den missingParts (nur für das Simultanmodell)
     *
     * @return Gibt den missingParts zurück
     */
    public double[] getMissingParts() {
        return missingParts;
    }

    /**
     * Getter für den bestOrderAmountValueSimultaneous (nur für das Simultanmodell)
     *
     * @return Gibt den bestOrderAmountValueSimultaneous zurück
     */
    public double[] getBestOrderAmountValueSimultaneous() {
        return bestOrderAmountValueSimultaneous;
    }

    /**
     * Getter für den iterationCounter (nur für das Simultanmodell)
     *
     * @return Gibt den iterationCounter zurück
     */
    public int getIterationCounter() {
        // iterationCounter is the last filled index. Valid entries of the simultaneous arrays are
        // 1 up to this value.
        return iterationCounter;
    }

    /**
     * Getter für den x-Wert der serviceLevelValueBeta Formel
     *
     * @return Gibt den x-Wert der serviceLevelValueBeta Formel zurück
     */
    public double getX() {
        // x is written only by the beta service-level methods, because the reorder-point searches
        // use locals of the same name.
        return x;
    }

    /**
     * Getter für den xSimultaneous-Wert des Simultanmodells (nur für Simultanmodell)
     *
     * @return Gibt den xSimultaneous-Wert des Simultanmodells zurück
     */
    public double[] getXSimultaneous() {
        return xSimultaneous;
    }

    /**
     * Getter für den xPhi-Wert der serviceLevelValueBeta Formel
     *
     * @return Gibt den xPhi Wert der serviceLevelValueBeta Formel zurück
     */
    public double getxPhi() {
        return xPhi;
    }

    /**
     * Getter für den y-Wert der serviceLevelValueBeta Formel
     *
     * @return Gibt den y Wert der serviceLevelValueBeta Formel zurück
     */
    public double getY() {
        return y;
    }

    /**
     * Getter für den yPhi-Wert der serviceLevelValueBeta Formel
     *
     * @return Gibt den yPhi Wert der serviceLevelValueBeta Formel zurück
     */
    public double getyPhi() {
        return yPhi;
    }

    /**
     * Getter für den orderPointValue
     *
     * @return Gibt den orderPointValue zurück
     */
    public double getOrderPointValue() {
        return orderPointValue;
    }

    /**
     * Getter für den missingPartsStartPeriod
     *
     * @return Gibt den missingPartsStartPeriod zurück
     */
    public double[] getMissingPartsStartPeriod() {
        return missingPartsStartPeriod;
    }

    /**
     * Getter für den missingPartsEndPeriod
     *
     * @return Gibt den missingPartsEndPeriod zurück
     */
    public double[] getMissingPartsEndPeriod() {
        return missingPartsEndPeriod;
    }

    /**
     * Getter für den serviceLevelValueWithoutDeficitAlpha
     *
     * @return Gibt den serviceLevelValueWithoutDeficitAlpha zurück
     */
    public double getServiceLevelValueWithoutDeficitAlpha() {
        return serviceLevelValueWithoutDeficitAlpha;
    }

    /**
     * Getter für den serviceLevelValueWithDeficitAlpha
     *
     * @return Gibt den serviceLevelValueWithDeficitAlpha zurück
     */
    public double getServiceLevelValueWithDeficitAlpha() {
        return serviceLevelValueWithDeficitAlpha;
    }

    /**
     * Getter für den serviceLevelValueWithoutDeficitBeta
     *
     * @return Gibt den serviceLevelValueWithoutDeficitBeta zurück
     */
    public double getServiceLevelValueWithoutDeficitBeta() {
        return serviceLevelValueWithoutDeficitBeta;
    }

    /**
     * Getter für den serviceLevelValueWithDeficitBeta
     *
     * @return Gibt den serviceLevelValueWithDeficitBeta zurück
     */
    public double getServiceLevelValueWithDeficitBeta() {
        return serviceLevelValueWithDeficitBeta;
    }

    /**
     * Getter für den Servicegradtyp
     *
     * @return Gibt den Servicegradtyp zurück
     */
    public ServiceLevelEnum getServiceLevelType() {
        return serviceLevelType;
    }

    /**
     * Setter für den Servicegradtyp
     *
     * @param serviceLevelType Speichert das ausgewählte Servicegradmodell
     */
    public void setServiceLevelType(ServiceLevelEnum serviceLevelType) {
        this.serviceLevelType = serviceLevelType;
    }

    /**
     * Getter für den Verteilungstyp
     *
     * @return Gibt den Verteilungstyp zurück
     */
    public DistributionLevelEnum getDistributionLevelType() {
        return distributionLevelType;
    }

    /**
     * Setter für den Verteilungstyp
     *
     * @param distributionLevelType Speichert das ausgewählte Verteilungsmodell
     */
    public void setDistributionLevelType(DistributionLevelEnum distributionLevelType) {
        this.distributionLevelType = distributionLevelType;
    }

    /**
     * Getter, um den Defizittyp zu bekommen
     *
     * @return Gibt den Defizittyp zurück
     */
    public ChosenDeficitEnum getChosenDeficit() {
        return chosenDeficit;
    }

    /**
     * Setter, um den Defizittyp zu setzen
     *
     * @param chosenDeficit Speichert die Auswahl für den Defizitalgorithmus
     */
    public void setChosenDeficit(ChosenDeficitEnum chosenDeficit) {
        this.chosenDeficit = chosenDeficit;
    }

    /**
     * Getter für den safetyStock
     *
     * @return Gibt den safetyStock zurück
     */
    public double getSafetyStock() {
        // safetyStock is shared by all models and holds the value of the last run, whichever model
        // that was.
        return safetyStock;
    }

    /**
     * Setter für den safetyStock
     *
     * @param safetyStock Speichert den calculierten Sicherheitsbestand
     */
    public void setSafetyStock(double safetyStock) {
        this.safetyStock = safetyStock;
    }

    /**
     * Getter für vOpt (nur für das Simultanmodell)
     *
     * @return Gibt vOpt zurück
     */
    public double[] getvOpt() {
        return vOpt;
    }

    /**
     * Getter für qDifference (nur für das Simultanmodell)
     *
     * @return Gibt qDifference zurück
     */
    public double[] getqDifference() {
        return qDifference;
    }

    /**
     * Getter für sDifference (nur für das Simultanmodell)
     *
     * @return Gibt sDifference zurück
     */
    public double[] getsDifference() {
        return sDifference;
    }
}
