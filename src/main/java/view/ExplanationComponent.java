/*
 * Builds HTML text that explains one cell of a reorder-point result table: a symbolic formula, a
 * line break, then the same formula with the numbers read from a NormalDistributionAlgorithm or
 * GammaDistributionAlgorithm. A caller gets the single shared instance through getInstance, calls
 * the set method that matches the distribution, the alpha or beta criterion, given or optimal
 * order point, and with or without deficit, passing the column (and for the iterative variants the
 * row), and then reads the result with getExplanationString. The set methods only concatenate
 * getter results, so the numbers shown are whatever the algorithm object holds at call time. The
 * deficit variants insert extra steps for the deficit U and switch from Y to Y*, so the same step
 * sits in different columns from one method to the next.
 */
package view;

import javax.swing.JTable;

import model.GammaDistributionAlgorithm;
import model.NormalDistributionAlgorithm;

/**
 * Only getInstance is synchronized; the set methods and getExplanationString write and read the
 * shared explanationString without locking, so a set call and the read that follows it belong on
 * one thread, normally the Swing event thread. The stored text starts with <html>, which JLabel
 * and similar Swing components render as HTML, so the sup, sub and br tags become superscripts,
 * subscripts and line breaks.
 */
public class ExplanationComponent {

    // singleton pattern
    private static ExplanationComponent instance = null;

    /**
     * Private, so the one instance can only come from getInstance; the field initializers below
     * run as part of this constructor.
     */
    private ExplanationComponent() {

    }

    /**
     * The synchronized lock makes the null check and the assignment one step, so two threads that
     * make the first call at the same moment receive the same object rather than two.
     */
    public static synchronized ExplanationComponent getInstance() {
        if (instance == null) {
            instance = new ExplanationComponent();
        }
        return instance;
    }

    /**
     * Initialized while the single instance is constructed, so the first
     * ExplanationComponent.getInstance call also triggers MainView.getInstance.
     */
    MainView mainView = MainView.getInstance();
    InputParameterPanel inputParameterPanel;


    /**
     * The one piece of output state shared by all set methods. It is null until the first set
     * call; a switch-based method sets it to the empty string for any column it has no case for,
     * including column 0, while the two iterative methods leave it unchanged when the row matches
     * none of their branches.
     */
    private String explanationString;

    /**
     * Returns whatever the most recent set call stored, so it must be called after the set method
     * for the cell being explained; calling it first returns null or the text of an earlier cell.
     */
    public String getExplanationString() {
        return explanationString;
    }


    // STANDARD-Rechnungen begin

    public void setAlphaNormalDistributionNoDeficit(NormalDistributionAlgorithm normalDistributionAlgorithm, int column) {

        // Column picks the step: 1 lead-time demand variance, 2 its mean, 3 the normal quantile
        // for alpha, 4 the optimal order point, 5 the safety stock. Every branch writes the
        // symbolic formula first and then, after the br, the result followed by its operands as
        // the getters return them.
        switch(column) {
            case 1:
                // Worked example used through the normal methods: with E(L) 4, VAR(D) 9, VAR(L) 1
                // and E(D) 5 the formula gives 4·9 + 1·5² = 36 + 25 = 61. The square of E(D)
                // exists only as the sup tag; the text shows the value 5 itself, not 25.
                explanationString = "<html>"
                        + "VAR(Y) = E(L) * VAR(D) + VAR(L) * (E(D)²)<br>"
                        + normalDistributionAlgorithm.getVarianceReorderValue() + " = "
                        + normalDistributionAlgorithm.getExpectedDeliveryTimeValue() + " * "
                        + normalDistributionAlgorithm.getVarianceDemandValue() + " + "
                        + normalDistributionAlgorithm.getVarianceTimeValue() + " * " + normalDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup></html>";
                break;
            case 2:
                // With E(D) 5 and E(L) 4 this gives 20; the result comes from
                // getExpectedDemandReorderValue, while the two factors are read separately.
                explanationString = "<html>"
                        + "E(Y) = E(D) * E(L)<br>"
                        + normalDistributionAlgorithm.getExpectedDemandReorderValue() + " = "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + " * "
                        + normalDistributionAlgorithm.getExpectedDeliveryTimeValue() + "</html>";
                break;
            case 3:
                // The inverse standard normal at alpha has no arithmetic to expand, so only its
                // value follows the break; for alpha 0.95 it is about 1.645.
                explanationString = "<html>"
                        + "\u03d5<sup>-1</sup><sub>N(0,1)</sub>(α<sub>WBZ</sub>)<br>"
                        + "= " + normalDistributionAlgorithm.getPhiValue() + "</html>";
                break;
            case 4:
                // Combines columns 2 and 3 with the standard deviation of Y: with E(Y) 20 and σ(Y)
                // = √61 ≈ 7.81, the order point is 20 + 1.645·7.81 ≈ 32.85. getPhiValue supplies
                // the same number shown in column 3.
                explanationString = "<html>"
                        + "s<sub>opt</sub>=E(Y)+\u03d5<sup>-1</sup><sub>N(0,1)</sub>(α<sub>WBZ</sub>)·σ(Y)<br>"
                        + normalDistributionAlgorithm.getBestOrderPointValueWithoutDeficitAlpha() + " = "
                        + normalDistributionAlgorithm.getExpectedDemandReorderValue() + " + "
                        + normalDistributionAlgorithm.getPhiValue() + " * "
                        + normalDistributionAlgorithm.getStandardDeviationReorderValue() + "</html>";
                break;
            case 5:
                // Subtracts E(Y) from the order point of column 4, so the safety stock equals the
                // quantile times σ(Y): 32.85 − 20 = 12.85 in the running example.
                explanationString = "<html>"
                        + "SB = s<sub>opt</sub> - E(Y)<br>"
                        + normalDistributionAlgorithm.getSafetyStock() + " = "
                        + normalDistributionAlgorithm.getBestOrderPointValueWithoutDeficitAlpha() + " - "
                        + normalDistributionAlgorithm.getExpectedDemandReorderValue() + "</html>";
                break;
            default:
                explanationString = "";
                break;
        }
    }

    public void setAlphaNormalDistributionWithDeficit(NormalDistributionAlgorithm normalDistributionAlgorithm, int column) {

        // Adds the deficit steps: 1 VAR(Y), 2 VAR(U), 3 E(U), 4 VAR(Y*), 5 E(Y*), 6 σ(Y*), 7 order
        // point, 8 safety stock. The same getPhiValue quantile as in the method above is used
        // here, now multiplied by σ(Y*) instead of σ(Y).
        switch(column) {
            case 1:
                explanationString = "<html>"
                        + "VAR(Y) = E(L) * VAR(D) + VAR(L) * (E(D)²)<br>"
                        + normalDistributionAlgorithm.getVarianceReorderValue() + " = "
                        + normalDistributionAlgorithm.getExpectedDeliveryTimeValue() + " * "
                        + normalDistributionAlgorithm.getVarianceDemandValue() + " + "
                        + normalDistributionAlgorithm.getVarianceTimeValue() + " * " + normalDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + "</html>";
                break;
            case 2:
                // With VAR(D) 9 and E(D) 5: (1/2·9)·(1 − 9/(2·25)) + 25/12 = 4.5·0.82 + 2.083 ≈
                // 5.77. The fractions 1/2 and 1/12 appear literally in the text; only VAR(D) and
                // E(D) are read from the algorithm.
                explanationString = "<html>"
                        + "VAR(U) = (1/2 * VAR(D)) * (1 - (VAR(D) / (2 * E(D)²))) + (1/12 * E(D)²)<br>"
                        + normalDistributionAlgorithm.getVarianceDeficitValue() + " = (1/2 * "
                        + normalDistributionAlgorithm.getVarianceDemandValue() + ") * (1 - ("
                        + normalDistributionAlgorithm.getVarianceDemandValue() + " / (2 * "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + "))) + (1/12 * "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>)" + "</html>";
                break;
            case 3:
                // With E(D) 5 and VAR(D) 9: (25 + 9)/(2·5) = 34/10 = 3.4. E(D) is read twice, once
                // squared through the sup tag and once in the denominator.
                explanationString = "<html>"
                         + "E(U) = (E(D)² + VAR(D)) / (2 * E(D))<br>"
                        + normalDistributionAlgorithm.getExpectedDeficitValue() + " = ("
                        + normalDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + " + "
                        + normalDistributionAlgorithm.getVarianceDemandValue() + ") / (2 * "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + ")" + "</html>";
                break;
            case 4:
                // Adds the results of columns 1 and 2: 61 + 5.77 ≈ 66.77. The operands come from
                // the same getters as those columns, so the three cells stay consistent as long as
                // the algorithm has not changed in between.
                explanationString = "<html>"
                        + "VAR(Y*) = VAR(Y) + VAR(U)<br>"
                        + normalDistributionAlgorithm.getVarianceReorderValueFinal() + " = "
                        + normalDistributionAlgorithm.getVarianceReorderValue() + " + "
                        + normalDistributionAlgorithm.getVarianceDeficitValue() + "</html>";
                break;
            case 5:
                // Shows E(D) and E(L) as separate factors instead of reusing
                // getExpectedDemandReorderValue: 5·4 + 3.4 = 23.4 in the running example.
                explanationString = "<html>"
                        + "E(Y*) = E(D) * E(L) + E(U)<br>"
                        + normalDistributionAlgorithm.getExpectedDemandReorderValueFinal() + " = "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + " * "
                        + normalDistributionAlgorithm.getExpectedDeliveryTimeValue() + " + "
                        + normalDistributionAlgorithm.getExpectedDeficitValue() + "</html>";
                break;
            case 6:
                // Square root of the column 4 result: √66.77 ≈ 8.17. The second radical is written
                // as a Unicode escape, the first as a literal character; both print the same sign.
                explanationString = "<html>"
                        + "σ(Y*) = √ VAR(Y*)<br>"
                        + normalDistributionAlgorithm.getStandardDeviationReorderValueFinal() + " = "
                        + "\u221A" + normalDistributionAlgorithm.getVarianceReorderValueFinal() + "</html>";
                break;
            case 7:
                // Same structure as the no-deficit order point with Y* values: 23.4 + 1.645·8.17 ≈
                // 23.4 + 13.44 ≈ 36.84.
                explanationString = "<html>"
                        + "s<sub>opt</sub>=E(Y*)+\u03d5<sup>-1</sup><sub>N(0,1)</sub>(α<sub>WBZ</sub>)·σ(Y*)<br>"
                        + normalDistributionAlgorithm.getBestOrderPointValueWithDeficitAlpha() + " = "
                        + normalDistributionAlgorithm.getExpectedDemandReorderValueFinal() + " + "
                        + normalDistributionAlgorithm.getPhiValue() + " * "
                        + normalDistributionAlgorithm.getStandardDeviationReorderValueFinal() + "</html>";
                break;
            case 8:
                // Subtracts E(Y*), not E(Y), so the expected deficit counts toward the expected
                // demand rather than the safety stock: 36.84 − 23.4 ≈ 13.44.
                explanationString = "<html>"
                        + "SB = s<sub>opt</sub> - E(Y*)<br>"
                        + normalDistributionAlgorithm.getSafetyStock() + " = "
                        + normalDistributionAlgorithm.getBestOrderPointValueWithDeficitAlpha() + " - "
                        + normalDistributionAlgorithm.getExpectedDemandReorderValueFinal() + "</html>";
                break;
            default:
                explanationString = "";
                break;
        }
    }



    /**
     * Service-level variant: the order point is an input read from getOrderPointValue and alpha is
     * the result. Columns: 1 VAR(Y), 2 E(Y), 3 alpha, 4 safety stock; any other column gives the
     * empty string.
     */
    public void setAlphaNormalDistributionServiceLevelNoDeficit(NormalDistributionAlgorithm normalDistributionAlgorithm, int column) {
        switch (column) {
            case 1:
                explanationString = "<html>"
                        + "VAR(Y) = E(L) * VAR(D) + VAR(L) * (E(D)²)<br>"
                        + normalDistributionAlgorithm.getVarianceReorderValue() + " = "
                        + normalDistributionAlgorithm.getExpectedDeliveryTimeValue() + " * "
                        + normalDistributionAlgorithm.getVarianceDemandValue() + " + "
                        + normalDistributionAlgorithm.getVarianceTimeValue() + " * "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup></html>";
                break;
            case 2:
                explanationString = "<html>"
                        + "E(Y) = E(D) * E(L)<br>"
                        + normalDistributionAlgorithm.getExpectedDemandReorderValue() + " = "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + " * "
                        + normalDistributionAlgorithm.getExpectedDeliveryTimeValue() + "</html>";
                break;
            case 3:
                // Standardizes the given order point and applies the normal distribution function:
                // with s 30, E(Y) 20 and σ(Y) 7.81, z = 10/7.81 ≈ 1.28, so alpha ≈ 0.90. Only the
                // result and the three operands are read; the distribution function itself is just
                // printed as a symbol.
                explanationString = "<html>"
                        + "α = \u03d5<sup>1</sup><sub>N(0,1)</sub>((s - E(Y)) / σ(Y))<br>"
                        + normalDistributionAlgorithm.getServiceLevelValueWithoutDeficitAlpha() + " = \u03d5<sup>1</sup><sub>N(0,1)</sub>("
                        + normalDistributionAlgorithm.getOrderPointValue() + " - "
                        + normalDistributionAlgorithm.getExpectedDemandReorderValue() + ") / "
                        + normalDistributionAlgorithm.getStandardDeviationReorderValue() + ")"  + "</html>";
                break;
            case 4:
                // The s_opt of the label is filled with the given order point here, so the result
                // is 30 − 20 = 10 in the example.
                explanationString = "<html>"
                        + "SB = s<sub>opt</sub> - E(Y)<br>"
                        + normalDistributionAlgorithm.getSafetyStock() + " = "
                        + normalDistributionAlgorithm.getOrderPointValue() + " - "
                        + normalDistributionAlgorithm.getExpectedDemandReorderValue() + "</html>";
                break;
            default:
                explanationString = "";
        }
    }

    /**
     * Service-level variant with deficit. Columns 1 to 6 repeat the deficit steps of
     * setAlphaNormalDistributionWithDeficit word for word, 7 computes alpha from the Y* values and
     * 8 the safety stock; a change to a shared formula text has to be repeated in every copy.
     */
    public void setAlphaNormalDistributionServiceLevelWithDeficit(NormalDistributionAlgorithm normalDistributionAlgorithm, int column) {
        switch (column) {
            case 1:
                explanationString = "<html>"
                        + "VAR(Y) = E(L) * VAR(D) + VAR(L) * (E(D)²)<br>"
                        + normalDistributionAlgorithm.getVarianceReorderValue() + " = "
                        + normalDistributionAlgorithm.getExpectedDeliveryTimeValue() + " * "
                        + normalDistributionAlgorithm.getVarianceDemandValue() + " + "
                        + normalDistributionAlgorithm.getVarianceTimeValue() + " * "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + "</html>";
                break;
            case 2:
                explanationString = "<html>"
                        + "VAR(U) = (1/2 * VAR(D)) * (1 - (VAR(D) / (2 * E(D)²))) + (1/12 * E(D)²)<br>"
                        + normalDistributionAlgorithm.getVarianceDeficitValue() + " = (1/2 * "
                        + normalDistributionAlgorithm.getVarianceDemandValue() + ") * (1 - ("
                        + normalDistributionAlgorithm.getVarianceDemandValue() + " / (2 * "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + "))) + (1/12 * "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>)"
                        + "</html>";
                break;
            case 3:
                explanationString = "<html>"
                        + "E(U) = (E(D)² + VAR(D)) / (2 * E(D))<br>"
                        + normalDistributionAlgorithm.getExpectedDeficitValue() + " = ("
                        + normalDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + " + "
                        + normalDistributionAlgorithm.getVarianceDemandValue() + ") / (2 * "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + ")"
                        + "</html>";
                break;
            case 4:
                explanationString = "<html>"
                        + "VAR(Y*) = VAR(Y) + VAR(U)<br>"
                        + normalDistributionAlgorithm.getVarianceReorderValueFinal() + " = "
                        + normalDistributionAlgorithm.getVarianceReorderValue() + " + "
                        + normalDistributionAlgorithm.getVarianceDeficitValue() + "</html>";
                break;
            case 5:
                explanationString = "<html>"
                        + "E(Y*) = E(D) * E(L) + E(U)<br>"
                        + normalDistributionAlgorithm.getExpectedDemandReorderValueFinal() + " = "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + " * "
                        + normalDistributionAlgorithm.getExpectedDeliveryTimeValue() + " + "
                        + normalDistributionAlgorithm.getExpectedDeficitValue() + "</html>";
                break;
            case 6:
                explanationString = "<html>"
                        + "σ(Y*) = √ VAR(Y*)<br>"
                        + normalDistributionAlgorithm.getStandardDeviationReorderValueFinal() + " = "
                        + "\u221A" + normalDistributionAlgorithm.getVarianceReorderValueFinal() + "</html>";
                break;
            case 7:
                // Standardizes with the Y* values: (30 − 23.4)/8.17 ≈ 0.81, so alpha ≈ 0.79. For
                // the same order point the deficit lowers the service level from about 0.90 to
                // about 0.79.
                explanationString = "<html>"
                        + "α = \u03d5<sup>1</sup><sub>N(0,1)</sub>((s - E(Y*)) / σ(Y*))<br>"
                        + normalDistributionAlgorithm.getServiceLevelValueWithDeficitAlpha() + " = \u03d5<sup>1</sup><sub>N(0,1)</sub>("
                        + normalDistributionAlgorithm.getOrderPointValue() + " - "
                        + normalDistributionAlgorithm.getExpectedDemandReorderValueFinal() + ") / "
                        + normalDistributionAlgorithm.getStandardDeviationReorderValueFinal() + ")"
                        + "</html>";
                break;
            case 8:
                // Uses the given order point and E(Y*): 30 − 23.4 = 6.6.
                explanationString = "<html>"
                        + "SB = s<sub>opt</sub> - E(Y*)<br>"
                        + normalDistributionAlgorithm.getSafetyStock() + " = "
                        + normalDistributionAlgorithm.getOrderPointValue() + " - "
                        + normalDistributionAlgorithm.getExpectedDemandReorderValueFinal() + "</html>";
                break;
            default:
                explanationString = "";
        }
    }


    public void setBetaNormalDistributionNoDeficit(NormalDistributionAlgorithm normalDistributionAlgorithm, int column) {

        // Beta criterion without deficit. Columns: 1 VAR(Y), 2 E(Y), 3 optimal order quantity, 4
        // optimal safety factor, 5 order point, 6 safety stock.
        switch(column) {
            case 1:
                explanationString = "<html>"
                        + "VAR(Y) = E(L) * VAR(D) + VAR(L) * (E(D)²)<br>"
                        + normalDistributionAlgorithm.getVarianceReorderValue() + " = "
                        + normalDistributionAlgorithm.getExpectedDeliveryTimeValue() + " * "
                        + normalDistributionAlgorithm.getVarianceDemandValue() + " + "
                        + normalDistributionAlgorithm.getVarianceTimeValue() + " * "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + "</html>";
                break;
            case 2:
                explanationString = "<html>"
                        + "E(Y) = E(D) * E(L)<br>"
                        + normalDistributionAlgorithm.getExpectedDemandReorderValue() + " = "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + " * "
                        + normalDistributionAlgorithm.getExpectedDeliveryTimeValue() + "</html>";
                break;
            case 3:
                // Exact comparison with 0.0 on both costs: only when K and h are both zero is the
                // order quantity labelled as an entered value (Eingabewert) and printed alone. If
                // just one of them is zero, the formula branch runs.
                if(normalDistributionAlgorithm.getFixedCostsValue() == 0.0 && normalDistributionAlgorithm.getStorageCostsValue() == 0.0) {
                    explanationString = "<html>"
                            + "q<sub>opt</sub> = Eingabewert<br>"
                            + normalDistributionAlgorithm.getOrderQuantityOptimal() + "</html>";
                    // This break leaves the switch exactly as the one after the if-else does, so
                    // both branches end the case the same way.
                    break;
                } else {
                    // Square-root lot size with fixed costs K, mean demand per period and holding
                    // cost h: K 50, E(D) 5, h 2 give √(2·50·5/2) = √250 ≈ 15.81. E(D) is used
                    // here, not E(Y).
                    explanationString = "<html>"
                            + "q<sub>opt</sub> = \u221A((2 * K * E(D))/h)<br>"
                            + normalDistributionAlgorithm.getOrderQuantityOptimal() + " = "
                            + "\u221A(2 *" + normalDistributionAlgorithm.getFixedCostsValue() + " * "
                            + normalDistributionAlgorithm.getExpectationDemandValue() + ") / "
                            + normalDistributionAlgorithm.getStorageCostsValue() + ") </html>";
                }
                break;
            case 4:
                // Prints the search condition for the safety factor and then repeats it with the
                // chosen factor inserted on both sides. β comes from getServiceLevelValue and q
                // from column 3. With β 0.95, q 15.81 and σ(Y) 7.81 the left side is
                // 0.05·15.81/7.81 ≈ 0.101, and the shift inside the second term is q/σ ≈ 2.02.
                explanationString = "<html>"
                        + "v<sub>s opt</sub> = MIN<sub>v s</sub>{ ((1 - β) * q<sub>opt</sub>) / (σ(Y*))) ≥ \u03d5<sup>1</sup><sub>N(0,1)</sub> "
                        + "(v<sub>s</sub>) - \u03d5<sup>1</sup><sub>N(0,1)</sub> (v<sub>s</sub> + q<sub>opt</sub> / σ(Y*)) }" + "<html><br>"
                        + normalDistributionAlgorithm.getSafetyFactorOptimal()
                        + " = MIN<sub>v s</sub>{ (1 - "
                        + normalDistributionAlgorithm.getServiceLevelValue()
                        + ") * "
                        + normalDistributionAlgorithm.getOrderQuantityOptimal()
                        + ") / "
                        + normalDistributionAlgorithm.getStandardDeviationReorderValue()
                        + ") ≥ \u03d5<sup>1</sup><sub>N(0,1)</sub> "
                        + "("
                        + normalDistributionAlgorithm.getSafetyFactorOptimal()
                        + ") - \u03d5<sup>1</sup><sub>N(0,1)</sub> "
                        + "("
                        + normalDistributionAlgorithm.getSafetyFactorOptimal()
                        + " + ("
                        + normalDistributionAlgorithm.getOrderQuantityOptimal()
                        + " / "
                        + normalDistributionAlgorithm.getStandardDeviationReorderValue()
                        + ")"
                        + ") } "
                        + "</html>";
                break;
            case 5:
                // Multiplies by the safety factor from column 4. Example: 20 + 0.9·10.86 ≈ 29.77.
                explanationString = "<html>"
                        + "s<sub>opt</sub>=E(Y)+v<sub>s opt</sub>·σ(Y)<br>"
                        + normalDistributionAlgorithm.getBestOrderPointValueWithoutDeficitBeta() + " = "
                        + normalDistributionAlgorithm.getExpectedDemandReorderValue() + " + "
                        + normalDistributionAlgorithm.getSafetyFactorOptimal() + " * "
                        + normalDistributionAlgorithm.getStandardDeviationReorderValue()
                        + "</html>";
                break;
            case 6:
                // Subtracts E(Y) from the column 5 order point, so the safety stock is the safety
                // factor times σ(Y): with the numbers of column 5, 29.77 − 20 = 9.77 = 0.9·10.86.
                explanationString = "<html>"
                        + "SB = s<sub>opt</sub> - E(Y)<br>"
                        + normalDistributionAlgorithm.getSafetyStock() + " = "
                        + normalDistributionAlgorithm.getBestOrderPointValueWithoutDeficitBeta() + " - "
                        + normalDistributionAlgorithm.getExpectedDemandReorderValue() + "</html>";
                break;
            default:
                explanationString = "";
                break;
        }
    }

    public void setBetaNormalDistributionWithDeficit(NormalDistributionAlgorithm normalDistributionAlgorithm, int column) {

        // Beta criterion with deficit. Columns: 1 VAR(Y), 2 VAR(U), 3 E(U), 4 VAR(Y*), 5 E(Y*), 6
        // σ(Y*), 7 order quantity, 8 safety factor, 9 order point, 10 safety stock. Columns 1 to 6
        // repeat the alpha deficit texts.
        switch(column) {
            case 1:
                explanationString = "<html>"
                        + "VAR(Y) = E(L) * VAR(D) + VAR(L) * (E(D)²)<br>"
                        + normalDistributionAlgorithm.getVarianceReorderValue() + " = "
                        + normalDistributionAlgorithm.getExpectedDeliveryTimeValue() + " * "
                        + normalDistributionAlgorithm.getVarianceDemandValue() + " + "
                        + normalDistributionAlgorithm.getVarianceTimeValue() + " * "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + "</html>";
                break;
            case 2:
                explanationString = "<html>"
                        + "VAR(U) = (1/2 * VAR(D)) * (1 - (VAR(D) / (2 * E(D)²))) + (1/12 * E(D)²)<br>"
                        + normalDistributionAlgorithm.getVarianceDeficitValue() + " = (1/2 * "
                        + normalDistributionAlgorithm.getVarianceDemandValue() + ") * (1 - ("
                        + normalDistributionAlgorithm.getVarianceDemandValue() + " / (2 * "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + "))) + (1/12 * "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>)"
                        + "</html>";
                break;
            case 3:
                explanationString = "<html>"
                        + "E(U) = (E(D)² + VAR(D)) / (2 * E(D))<br>"
                        + normalDistributionAlgorithm.getExpectedDeficitValue() + " = ("
                        + normalDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + " + "
                        + normalDistributionAlgorithm.getVarianceDemandValue() + ") / (2 * "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + ")"
                        + "</html>";
                break;
            case 4:
                explanationString = "<html>"
                        + "VAR(Y*) = VAR(Y) + VAR(U)<br>"
                        + normalDistributionAlgorithm.getVarianceReorderValueFinal() + " = "
                        + normalDistributionAlgorithm.getVarianceReorderValue() + " + "
                        + normalDistributionAlgorithm.getVarianceDeficitValue() + "</html>";
                break;
            case 5:
                explanationString = "<html>"
                        + "E(Y*) = E(D) * E(L) + E(U)<br>"
                        + normalDistributionAlgorithm.getExpectedDemandReorderValueFinal() + " = "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + " * "
                        + normalDistributionAlgorithm.getExpectedDeliveryTimeValue() + " + "
                        + normalDistributionAlgorithm.getExpectedDeficitValue() + "</html>";
                break;
            case 6:
                explanationString = "<html>"
                        + "σ(Y*) = √ VAR(Y*)<br>"
                        + normalDistributionAlgorithm.getStandardDeviationReorderValueFinal() + " = "
                        + "\u221A" + normalDistributionAlgorithm.getVarianceReorderValueFinal() + "</html>";
                break;
            case 7:
                // Same order-quantity text as in the no-deficit method; it still uses E(D), so the
                // deficit does not change q_opt: √250 ≈ 15.81 in the example.
                if(normalDistributionAlgorithm.getFixedCostsValue() == 0.0 && normalDistributionAlgorithm.getStorageCostsValue() == 0.0) {
                    explanationString = "<html>"
                            + "q<sub>opt</sub> = Eingabewert<br>"
                            + normalDistributionAlgorithm.getOrderQuantityOptimal() + "</html>";
                    break;
                } else {
                    explanationString = "<html>"
                            + "q<sub>opt</sub> = \u221A((2 * K * E(D))/h)<br>"
                            + normalDistributionAlgorithm.getOrderQuantityOptimal() + " = "
                            + "\u221A(2 *" + normalDistributionAlgorithm.getFixedCostsValue() + " * "
                            + normalDistributionAlgorithm.getExpectationDemandValue() + ") / "
                            + normalDistributionAlgorithm.getStorageCostsValue() + ")"
                            + "</html>";
                }
                break;
            case 8:
                // Same condition as the no-deficit safety factor, but divided by σ(Y*):
                // 0.05·15.81/8.17 ≈ 0.097 for the left side, and q/σ(Y*) ≈ 1.94 for the shift.
                explanationString = "<html>"
                        + "v<sub>s opt</sub> = MIN<sub>v s</sub>{ ((1 - β) * q<sub>opt</sub>) / (σ(Y*))) ≥ \u03d5<sup>1</sup><sub>N(0,1)</sub> "
                        + "(v<sub>s</sub>) - \u03d5<sup>1</sup><sub>N(0,1)</sub> (v<sub>s</sub> + q<sub>opt</sub> / σ(Y*)) }" + "<html><br>"
                        + normalDistributionAlgorithm.getSafetyFactorOptimal()
                        + " = MIN<sub>v s</sub>{ (1 - "
                        + normalDistributionAlgorithm.getServiceLevelValue()
                        + ") * "
                        + normalDistributionAlgorithm.getOrderQuantityOptimal()
                        + ") / "
                        + normalDistributionAlgorithm.getStandardDeviationReorderValueFinal()
                        + ") ≥ \u03d5<sup>1</sup><sub>N(0,1)</sub> "
                        + "("
                        + normalDistributionAlgorithm.getSafetyFactorOptimal()
                        + ") - \u03d5<sup>1</sup><sub>N(0,1)</sub> "
                        + "("
                        + normalDistributionAlgorithm.getSafetyFactorOptimal()
                        + " + ("
                        + normalDistributionAlgorithm.getOrderQuantityOptimal()
                        + " / "
                        + normalDistributionAlgorithm.getStandardDeviationReorderValueFinal()
                        + ")"
                        + ") }"
                        + "</html>";
                break;
            case 9:
                // Uses the Y* values: with a safety factor of 0.9, 23.4 + 0.9·8.17 ≈ 23.4 + 7.35 ≈
                // 30.75.
                explanationString = "<html>"
                        + "s<sub>opt</sub>= E(Y*) + v<sub>s opt</sub>·σ(Y*)<br>"
                        + normalDistributionAlgorithm.getBestOrderPointValueWithDeficitBeta() + " = "
                        + normalDistributionAlgorithm.getExpectedDemandReorderValueFinal() + " + "
                        + normalDistributionAlgorithm.getSafetyFactorOptimal() + " * "
                        + normalDistributionAlgorithm.getStandardDeviationReorderValueFinal()
                        + "</html>";
                break;
            case 10:
                // 30.75 − 23.4 ≈ 7.35, which is again the safety factor times σ(Y*).
                explanationString = "<html>"
                        + "SB = s<sub>opt</sub> - E(Y*)<br>"
                        + normalDistributionAlgorithm.getSafetyStock() + " = "
                        + normalDistributionAlgorithm.getBestOrderPointValueWithDeficitBeta() + " - "
                        + normalDistributionAlgorithm.getExpectedDemandReorderValueFinal() + "</html>";
                break;
            default:
                explanationString = "";
                break;
        }
    }
    /**
     * Beta service level from a given order point, without deficit. Columns: 1 VAR(Y), 2 E(Y), 3
     * order quantity, 4 β, 5 safety stock; any other column gives the empty string.
     */
    public void setBetaNormalDistributionServiceLevelNoDeficit (NormalDistributionAlgorithm normalDistributionAlgorithm, int column) {
        switch (column) {
            case 1:
                explanationString = "<html>"
                        + "VAR(Y) = E(L) * VAR(D) + VAR(L) * (E(D)²)<br>"
                        + normalDistributionAlgorithm.getVarianceReorderValue() + " = "
                        + normalDistributionAlgorithm.getExpectedDeliveryTimeValue() + " * "
                        + normalDistributionAlgorithm.getVarianceDemandValue() + " + "
                        + normalDistributionAlgorithm.getVarianceTimeValue() + " * "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + "</html>";
                break;
            case 2:
                explanationString = "<html>"
                        + "E(Y) = E(D) * E(L)<br>"
                        + normalDistributionAlgorithm.getExpectedDemandReorderValue() + " = "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + " * "
                        + normalDistributionAlgorithm.getExpectedDeliveryTimeValue() + "</html>";
                break;
            case 3:
                // Same zero-cost test as the other beta methods: both costs must be exactly 0.0
                // for the entered-value text.
                if(normalDistributionAlgorithm.getFixedCostsValue() == 0.0 && normalDistributionAlgorithm.getStorageCostsValue() == 0.0) {
                    explanationString = "<html>"
                            + "q<sub>opt</sub> = Eingabewert<br>"
                            + normalDistributionAlgorithm.getOrderQuantityOptimal() + "</html>";
                    break;
                } else {
                    explanationString = "<html>"
                            + "q<sub>opt</sub> = \u221A((2 * K * E(D))/h)<br>"
                            + normalDistributionAlgorithm.getOrderQuantityOptimal() + " = "
                            + "\u221A(2 *" + normalDistributionAlgorithm.getFixedCostsValue() + " * "
                            + normalDistributionAlgorithm.getExpectationDemandValue() + ") / "
                            + normalDistributionAlgorithm.getStorageCostsValue() + ") "
                            + "</html>";
                }
                break;
            case 4:
                // Builds the same bracket twice, once around the value of getX and once around the
                // value of getY, each multiplied by σ(Y); their difference divided by q_opt is
                // subtracted from 1. If the first bracket evaluated to 0.1 and the second to 0.005
                // with σ(Y) 7.81 and q 15.81, then β = 1 − 7.81·0.095/15.81 ≈ 1 − 0.047 ≈ 0.953.
                explanationString = "<html>"
              + "β = 1 - ((σ(Y*) * xPhi - σ(Y*) * yPhi) / q<sub>opt</sub>)<br>"
              + normalDistributionAlgorithm.getServiceLevelValueWithoutDeficitBeta() + " = 1 - (("
              + normalDistributionAlgorithm.getStandardDeviationReorderValue() + " * (\u03C1"
              + " (" + normalDistributionAlgorithm.getX() + ")"
              + " - "
              + normalDistributionAlgorithm.getX()
              + " * (1 - \u03d5<sup>1</sup>"
              + "<sub>N(0,1)</sub>("
              + normalDistributionAlgorithm.getX()
              + ")))"
              + " - "
              + normalDistributionAlgorithm.getStandardDeviationReorderValue()
              + " * (\u03C1"
              + " (" + normalDistributionAlgorithm.getY() + ")"
              + " - "
              + normalDistributionAlgorithm.getY()
              + " * (1 - \u03d5<sup>1</sup>"
              + "<sub>N(0,1)</sub>("
              + normalDistributionAlgorithm.getY()
              + "))))"
              + " / "
              + normalDistributionAlgorithm.getOrderQuantityOptimal()
              + ") "
              + "</html>";
              break;
            case 5:
               // Uses the given order point, not a computed optimum: 30 − 20 = 10 in the running
               // example.
               explanationString = "<html>"
               + "SB = s<sub>opt</sub> - E(Y)<br>"
               + normalDistributionAlgorithm.getSafetyStock() + " = "
               + normalDistributionAlgorithm.getOrderPointValue() + " - "
               + normalDistributionAlgorithm.getExpectedDemandReorderValue() + "</html>";
               break;
            default:
                explanationString = "";
                break;
        }
    }
    /**
     * Beta service level with deficit. Columns: 1 to 6 the deficit steps, 7 order quantity, 8 β
     * from σ(Y*), 9 safety stock against E(Y*).
     */
    public void setBetaNormalDistributionServiceLevelWithDeficit (NormalDistributionAlgorithm normalDistributionAlgorithm, int column) {
        switch (column) {
            case 1:
                explanationString = "<html>"
                        + "VAR(Y) = E(L) * VAR(D) + VAR(L) * (E(D)²)<br>"
                        + normalDistributionAlgorithm.getVarianceReorderValue() + " = "
                        + normalDistributionAlgorithm.getExpectedDeliveryTimeValue() + " * "
                        + normalDistributionAlgorithm.getVarianceDemandValue() + " + "
                        + normalDistributionAlgorithm.getVarianceTimeValue() + " * "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + "</html>";
                break;
            case 2:
                explanationString = "<html>"
                        + "VAR(U) = (1/2 * VAR(D)) * (1 - (VAR(D) / (2 * E(D)²))) + (1/12 * E(D)²)<br>"
                        + normalDistributionAlgorithm.getVarianceDeficitValue() + " = (1/2 * "
                        + normalDistributionAlgorithm.getVarianceDemandValue() + ") * (1 - ("
                        + normalDistributionAlgorithm.getVarianceDemandValue() + " / (2 * "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + "))) + (1/12 * "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>)"
                        + "</html>";
                break;
            case 3:
                explanationString = "<html>"
                        + "E(U) = (E(D)² + VAR(D)) / (2 * E(D))<br>"
                        + normalDistributionAlgorithm.getExpectedDeficitValue() + " = ("
                        + normalDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + " + "
                        + normalDistributionAlgorithm.getVarianceDemandValue() + ") / (2 * "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + ")"
                        + "</html>";
                break;
            case 4:
                explanationString = "<html>"
                        + "VAR(Y*) = VAR(Y) + VAR(U)<br>"
                        + normalDistributionAlgorithm.getVarianceReorderValueFinal() + " = "
                        + normalDistributionAlgorithm.getVarianceReorderValue() + " + "
                        + normalDistributionAlgorithm.getVarianceDeficitValue() + "</html>";
                break;
            case 5:
                explanationString = "<html>"
                        + "E(Y*) = E(D) * E(L) + E(U)<br>"
                        + normalDistributionAlgorithm.getExpectedDemandReorderValueFinal() + " = "
                        + normalDistributionAlgorithm.getExpectationDemandValue() + " * "
                        + normalDistributionAlgorithm.getExpectedDeliveryTimeValue() + " + "
                        + normalDistributionAlgorithm.getExpectedDeficitValue() + "</html>";
                break;
            case 6:
                explanationString = "<html>"
                        + "σ(Y*) = √ VAR(Y*)<br>"
                        + normalDistributionAlgorithm.getStandardDeviationReorderValueFinal() + " = "
                        + "\u221A" + normalDistributionAlgorithm.getVarianceReorderValueFinal() + "</html>";
                break;
            case 7:
                 // This branch has no break of its own, unlike the matching cases elsewhere; the
                 // break after the if-else ends the case, so the result is the same.
                 if(normalDistributionAlgorithm.getFixedCostsValue() == 0.0 && normalDistributionAlgorithm.getStorageCostsValue() == 0.0) {
                 explanationString = "<html>" + "q<sub>opt</sub> = Eingabewert<br>"
                + normalDistributionAlgorithm.getOrderQuantityOptimal()
                + "</html>";
                 }
                 else {
                     explanationString = "<html>"
                 + "q<sub>opt</sub> = \u221A((2 * K * E(D))/h)<br>"
                 + normalDistributionAlgorithm.getOrderQuantityOptimal() + " = "
                 + "\u221A(2 *" + normalDistributionAlgorithm.getFixedCostsValue() + " * "
                 + normalDistributionAlgorithm.getExpectationDemandValue() + ") / "
                 + normalDistributionAlgorithm.getStorageCostsValue() + ")"
                 + "</html>";
                 }
                break;
            case 8:
                // Same bracket structure as the no-deficit β, scaled by σ(Y*) instead: with the
                // same bracket values 0.1 and 0.005 and q 15.81, β = 1 − 8.17·0.095/15.81 ≈ 1 −
                // 0.049 ≈ 0.951.
                explanationString = "<html>"
                + "β = 1 - ((σ(Y*) * xPhi - σ(Y*) * yPhi) / q<sub>opt</sub>)<br>"
                + normalDistributionAlgorithm.getServiceLevelValueWithDeficitBeta() + " = 1 - (("
                + normalDistributionAlgorithm.getStandardDeviationReorderValueFinal() + " * (\u03C1"
                + " (" + normalDistributionAlgorithm.getX() + ")"
                + " - "
                + normalDistributionAlgorithm.getX()
                + " * (1 - \u03d5<sup>1</sup>"
                + "<sub>N(0,1)</sub>("
                + normalDistributionAlgorithm.getX()
                + ")))"
                + " - "
                + normalDistributionAlgorithm.getStandardDeviationReorderValueFinal()
                + " * (\u03C1"
                + " (" + normalDistributionAlgorithm.getY() + ")"
                + " - "
                + normalDistributionAlgorithm.getY()
                + " * (1 - \u03d5<sup>1</sup>"
                + "<sub>N(0,1)</sub>("
                + normalDistributionAlgorithm.getY()
                + "))))"
                + " / "
                + normalDistributionAlgorithm.getOrderQuantityOptimal()
                + ") "
                + "</html>";
                break;
            case 9:
                // 30 − 23.4 = 6.6 with the given order point and E(Y*).
                explanationString = "<html>"
                + "SB = s<sub>opt</sub> - E(Y*)<br>"
                + normalDistributionAlgorithm.getSafetyStock() + " = "
                + normalDistributionAlgorithm.getOrderPointValue() + " - "
                + normalDistributionAlgorithm.getExpectedDemandReorderValueFinal() + "</html>";
                break;
            default:
                explanationString = "";
        }

    }


    /**
     * Explains one cell of a table of iterations for the normal model: column indexes the
     * per-iteration arrays and row picks the quantity (0 q, 1 E, 2 v, 3 s, 4 k, 5 q difference, 6
     * s difference). Rows 0, 5 and 6 read index column − 1, so column must be at least 1 for them;
     * column 0 throws ArrayIndexOutOfBoundsException. A row outside 0 to 6 assigns nothing, so the
     * previous explanation stays.
     */
    public void setSimultaneousCalculation(NormalDistributionAlgorithm normalDistributionAlgorithm, JTable calculatedValuesTable, int column, int row) {


        // The order quantity of iteration c uses the multiplier and missing parts of iteration c −
        // 1: with E(D) 5, K 50, k 10, E 0.8 and h 2, √(2·5·(50 + 10 + 0.8)/2) = √304 ≈ 17.44. The
        // column number is printed into the labels as well as used as an index.
        if(row == 0) {
            explanationString = "<html>"
                    + "q[" + column + "]<sub>opt</sub> = \u221A(2 * E(D) * ( K + k[" + column + "-1]"
                    + " + E[" + column + "-1])/h)" + "<br>"
                    + normalDistributionAlgorithm.getBestOrderAmountValueSimultaneous()[column] + " = \u221A(2 *"
                    + normalDistributionAlgorithm.getExpectationDemandValue() + " * (" + normalDistributionAlgorithm.getFixedCostsValue()
                    + " + " + normalDistributionAlgorithm.getLagrangeMultiplicators()[column-1] + " + "
                    + normalDistributionAlgorithm.getMissingParts()[column-1] + ")" + " / "
                    + normalDistributionAlgorithm.getStorageCostsValue()
                    + ")"
                    + "</html>";
        }
        else if(row == 1) {
            // Missing parts of the same iteration: (1 − 0.95)·17.44 ≈ 0.872. This value is what
            // row 0 of the next column reads at index column − 1.
            explanationString = "<html>"
                    + "E[" + column + "] = (1 - β) * q[" + column + "]"
                    + "<br>"
                    + normalDistributionAlgorithm.getMissingParts()[column] + " = (1 - "
                    + normalDistributionAlgorithm.getServiceLevelValue() + ")"
                    + " * " + normalDistributionAlgorithm.getBestOrderAmountValueSimultaneous()[column] + ")"
                    + "</html>";
        }
        else if(row ==2) {
            // Safety-factor condition for iteration c, with q[c] from row 0 and σ(Y*): the left
            // side is 0.05·17.44/8.17 ≈ 0.107. The chosen factor from getvOpt is inserted on both
            // sides of the inequality.
            explanationString = "<html>"
                    + "v<sub>opt</sub> = MIN<sub>v</sub>{ ((1 - β) * q[" + column + "]) / σ(Y*) = \u03d5<sup>1</sup><sub>N(0,1)</sub> v["
                    + column + "]" + " - \u03d5<sup>1</sup><sub>N(0,1)</sub> (v[" + column + "] + (q[" + column
                    + "] / σ(Y*))) }" + "<html><br>"
                    + normalDistributionAlgorithm.getvOpt()[column]
                    + " = MIN<sub>v</sub>{ ((1 - "
                    + normalDistributionAlgorithm.getServiceLevelValue()
                    + ") * " + normalDistributionAlgorithm.getBestOrderAmountValueSimultaneous()[column] + ")"
                    + " / " + normalDistributionAlgorithm.getStandardDeviationReorderValueFinal()
                    + ")"
                    + " ≥ \u03d5<sup>1</sup><sub>N(0,1)</sub> ("
                    + normalDistributionAlgorithm.getvOpt()[column]
                    + ") - \u03d5<sup>1</sup><sub>N(0,1)</sub> ("
                    + normalDistributionAlgorithm.getvOpt()[column]
                    + " + ("
                    + normalDistributionAlgorithm.getBestOrderAmountValueSimultaneous()[column]
                    + " / "
                    + normalDistributionAlgorithm.getStandardDeviationReorderValueFinal()
                    + ")) } "
                    + "</html>";
        }
        else if(row == 3) {
            // Order point from the row 2 factor of the same column: with v 0.8, 0.8·8.17 + 23.4 ≈
            // 29.94.
            explanationString = "<html>"
                    + "s<sub>opt</sub> = v[" + column + "] * σ(Y*) + E(Y*)"
                    + "<br>"
                    + normalDistributionAlgorithm.getBestOrderPointValueSimultaneous()[column]
                    + " = " + normalDistributionAlgorithm.getvOpt()[column]
                    + " * " + normalDistributionAlgorithm.getStandardDeviationReorderValueFinal()
                    + " + " + normalDistributionAlgorithm.getExpectedDemandReorderValueFinal()
                    + "</html>";
        }
        else if(row == 4) {
            // The multiplier of iteration c: the numerator h·q[c] is 2·17.44 = 34.88 in the
            // example, and the denominator uses E(D) and the distribution function at s[c] + q[c]
            // and at s[c]. The result is what row 0 of column c + 1 reads as k[c].
            explanationString = "<html>"
                    + "k[" + column + "] = (h * q[" + column + "])" + " / (E(D) * \u03d5<sup>1</sup><sub>N(0,1)</sub>(s["
                    + column + "] + q[" + column + "]) - \u03d5<sup>1</sup><sub>N(0,1)</sub>(s[" + column
                    + "])"
                    + "<br>"
                    + normalDistributionAlgorithm.getLagrangeMultiplicators()[column]
                    + " = (" + normalDistributionAlgorithm.getStorageCostsValue()
                    + " * " +  normalDistributionAlgorithm.getBestOrderAmountValueSimultaneous()[column] + ")"
                    + " / (" + normalDistributionAlgorithm.getExpectationDemandValue()
                    + " * \u03d5<sup>1</sup>"
                    +"<sub>N(0,1)</sub>"
                    + "(" + normalDistributionAlgorithm.getBestOrderPointValueSimultaneous()[column] + " + " + normalDistributionAlgorithm.getBestOrderAmountValueSimultaneous()[column] + ")"
                    + " - \u03d5<sup>1</sup>"
                    + "<sub>N(0,1)</sub>"
                    + " (" + normalDistributionAlgorithm.getBestOrderPointValueSimultaneous()[column]
                    + "))";
        }
        else if(row == 5) {
            // Change of the order quantity between consecutive columns: 17.44 − 15.81 = 1.63 if
            // the previous entry was 15.81. Reads index column − 1.
            explanationString = "<html>"
                    + "q<sub>Diff</sub> = q[" + column + "] - q[" + column + "-1]"
                    + "<br>"
                    + normalDistributionAlgorithm.getqDifference()[column]
                    + " = " + normalDistributionAlgorithm.getBestOrderAmountValueSimultaneous()[column]
                    + " - " + normalDistributionAlgorithm.getBestOrderAmountValueSimultaneous()[column-1]
                    + "</html>";
        }
        else if(row == 6) {
            // Change of the order point between consecutive columns, read the same way as row 5,
            // for example 29.94 − 29.77 = 0.17.
            explanationString = "<html>"
            + "s<sub>Diff</sub> = s[" + column + "] - s[" + column + "-1]"
            + "<br>"
            + normalDistributionAlgorithm.getsDifference()[column]
            + " = " + normalDistributionAlgorithm.getBestOrderPointValueSimultaneous()[column]
            + " - " + normalDistributionAlgorithm.getBestOrderPointValueSimultaneous()[column-1]
            + "</html>";
        }
    }
    // STANDARD-Rechnungen ende

    // GAMMA-Rechnungen begin

    public void setAlphaGammaDistributionNoDeficit(GammaDistributionAlgorithm gammaDistributionAlgorithm, int column) {
        // Alpha criterion with gamma demand, no deficit. Columns: 1 VAR(Y), 2 E(Y), 3 α parameter,
        // 4 k parameter, 5 order point from the inverse gamma distribution, 6 safety stock.
        switch(column) {
            case 1:
                explanationString = "<html>"
                        + "VAR(Y) = E(L) * VAR(D) + VAR(L) * (E(D)²)<br>"
                        + gammaDistributionAlgorithm.getVarianceReorderValue() + " = "
                        + gammaDistributionAlgorithm.getExpectedDeliveryTimeValue() + " * "
                        + gammaDistributionAlgorithm.getVarianceDemandValue() + " + "
                        + gammaDistributionAlgorithm.getVarianceTimeValue() + " * "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + "</html>";
                break;
            case 2:
                explanationString = "<html>"
                        + "E(Y) = E(D) * E(L)<br>"
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValue() + " = "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + " * "
                        + gammaDistributionAlgorithm.getExpectedDeliveryTimeValue() + "</html>";
                break;
            case 3:
                // Fits the first gamma parameter to the lead-time moments: 20/61 ≈ 0.328 in the
                // running example. The result is read from getScaleParameterDemand even though it
                // is built from E(Y) and VAR(Y).
                explanationString = "<html>"
                        + "α<sub>Y</sub> = E(Y) / VAR(Y)<br>"
                        + gammaDistributionAlgorithm.getScaleParameterDemand() + " = "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValue() + " / "
                        + gammaDistributionAlgorithm.getVarianceReorderValue() + "</html>";
                break;
            case 4:
                // 20²/61 = 400/61 ≈ 6.56. Together with column 3 this reproduces the moments: k/α
                // = 6.56/0.328 ≈ 20 = E(Y) and k/α² ≈ 61 = VAR(Y).
                explanationString = "<html>"
                        + "k<sub>Y</sub> = E(Y)² / VAR(Y)<br>"
                        + gammaDistributionAlgorithm.getShapeParameterDemand() + " = "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValue() + "<sup>2</sup>"
                        + " / "
                        + gammaDistributionAlgorithm.getVarianceReorderValue() + "</html>";
                break;
            case 5:
                // The order point is the inverse gamma distribution at the service level from
                // getServiceLevelValue, with the parameters of columns 3 and 4 printed in that
                // order; no arithmetic follows, only the values.
                explanationString = "<html>"
                        + "s<sub>opt</sub>=\u03d5<sup>-1</sup><sub>Γ(α(Y),k(Y))</sub>(α)<br>"
                        + gammaDistributionAlgorithm.getBestOrderPointValueWithoutDeficitAlpha() + " = "
                        + "\u03d5<sup>-1</sup><sub>\u0393" + "(" + gammaDistributionAlgorithm.getScaleParameterDemand() + " , " + gammaDistributionAlgorithm.getShapeParameterDemand() + ") </sub>"
                        + "(" + gammaDistributionAlgorithm.getServiceLevelValue() + ")" + "</html>";
                break;
            case 6:
                // With an order point of 30 and E(Y) 20 this shows 10; the gamma version uses the
                // same subtraction as the normal one.
                explanationString = "<html>"
                        + "SB = s<sub>opt</sub> - E(Y)<br>"
                        + gammaDistributionAlgorithm.getSafetyStock() + " = "
                        + gammaDistributionAlgorithm.getBestOrderPointValueWithoutDeficitAlpha() + " - "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValue() + "</html>";
                break;
            default:
                explanationString = "";

        }
    }

    public void setAlphaGammaDistributionWithDeficit(GammaDistributionAlgorithm gammaDistributionAlgorithm, int column) {
        // Alpha criterion with gamma demand and deficit. Columns: 1 VAR(Y), 2 α_D, 3 k_D, 4
        // VAR(U), 5 E(U), 6 VAR(Y*), 7 E(Y*), 8 α of Y*, 9 k of Y*, 10 order point, 11 safety
        // stock. Here getScaleParameterDemand and getShapeParameterDemand are shown as the
        // parameters of per-period demand, while the no-deficit methods show them for Y.
        switch(column) {
            case 1:
                explanationString = "<html>"
                        + "VAR(Y) = E(L) * VAR(D) + VAR(L) * (E(D)²)<br>"
                        + gammaDistributionAlgorithm.getVarianceReorderValue() + " = "
                        + gammaDistributionAlgorithm.getExpectedDeliveryTimeValue() + " * "
                        + gammaDistributionAlgorithm.getVarianceDemandValue() + " + "
                        + gammaDistributionAlgorithm.getVarianceTimeValue() + " * "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + "</html>";
                break;
            case 2:
                // Per-period demand parameter: E(D) 5 and VAR(D) 9 give 5/9 ≈ 0.556.
                explanationString = "<html>"
                        + "α<sub>D</sub> = E(D) / VAR(D)<br>"
                        + gammaDistributionAlgorithm.getScaleParameterDemand() + " = "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + " / "
                        + gammaDistributionAlgorithm.getVarianceDemandValue() + "</html>";
                break;
            case 3:
                // 25/9 ≈ 2.78; k_D/α_D = 5 and k_D/α_D² = 9 reproduce E(D) and VAR(D).
                explanationString = "<html>"
                        + "k<sub>D</sub> = E(D)² / VAR(D)<br>"
                        + gammaDistributionAlgorithm.getShapeParameterDemand() + " = "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + " / " + gammaDistributionAlgorithm.getVarianceDemandValue() + "</html>";
                break;
            case 4:
                // With k_D 2.78 and α_D 0.556: (7.72 + 16.67 + 5)/(12·0.309) ≈ 29.38/3.70 ≈ 7.93.
                // The numbers 6, 5 and 12 are literal text; only the two parameters are read.
                explanationString = "<html>"
                        + "VAR(U) = (k(D)² + 6 * k(D) + 5) / (12 * α<sub>D</sub>²)<br>"
                        + gammaDistributionAlgorithm.getVarianceDeficitValue() + " = " + "("
                        + gammaDistributionAlgorithm.getShapeParameterDemand() + "<sup>2</sup>"
                        + " + 6 * " + gammaDistributionAlgorithm.getShapeParameterDemand() + " + 5) / (12 * "
                        + gammaDistributionAlgorithm.getScaleParameterDemand() + "<sup>2</sup>" + ")" +"</html>";
                break;
            case 5:
                // (2.78 + 1)/(2·0.556) ≈ 3.4. Substituting k_D = E(D)²/VAR(D) and α_D =
                // E(D)/VAR(D) turns this into (E(D)² + VAR(D))/(2·E(D)), the normal-model formula,
                // so both give 3.4 for E(D) 5 and VAR(D) 9.
                explanationString = "<html>"
                        + "E(U) = (k(D) + 1) / (2 * α<sub>D</sub>)<br>"
                        + gammaDistributionAlgorithm.getExpectedDeficitValue() + " = "
                        + "(" + gammaDistributionAlgorithm.getShapeParameterDemand() + " + 1)"
                        + " / (2 * " + gammaDistributionAlgorithm.getScaleParameterDemand() + ") " + "</html>";
                break;
            case 6:
                // Adds the gamma deficit variance to the lead-time variance: 61 + 7.93 = 68.93.
                explanationString = "<html>"
                        + "VAR(Y*) = VAR(Y) + VAR(U)<br>"
                        + gammaDistributionAlgorithm.getVarianceReorderValueFinal() + " = "
                        + gammaDistributionAlgorithm.getVarianceReorderValue() + " + "
                        + gammaDistributionAlgorithm.getVarianceDeficitValue() + "</html>";
                break;
            case 7:
                // 5·4 + 3.4 = 23.4, the same mean as in the normal deficit methods because E(U)
                // agrees.
                explanationString = "<html>"
                        + "E(Y*) = E(D) * E(L) + E(U)<br>"
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValueFinal() + " = "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + " * "
                        + gammaDistributionAlgorithm.getExpectedDeliveryTimeValue() + " + "
                        + gammaDistributionAlgorithm.getExpectedDeficitValue() + "</html>";
                break;
            case 8:
                // Refits the first parameter to the Y* moments: 23.4/68.93 ≈ 0.339. Its value
                // comes from getScaleParameterFinal, not from the Demand getter of column 2.
                explanationString = "<html>"
                        + "α<sub>Y*</sub> = E(Y*) / VAR(Y*)<br>"
                        + gammaDistributionAlgorithm.getScaleParameterFinal() + " = "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValueFinal() + " / "
                        + gammaDistributionAlgorithm.getVarianceReorderValueFinal() + "</html>";
                break;
            case 9:
                // 23.4²/68.93 = 547.56/68.93 ≈ 7.94, read from getShapeParameterFinal.
                explanationString = "<html>"
                        + "k<sub>D</sub> = E(Y*)² / VAR(Y*)<br>"
                        + gammaDistributionAlgorithm.getShapeParameterFinal() + " = "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValueFinal() + "<sup>2</sup>"
                        + " / " + gammaDistributionAlgorithm.getVarianceReorderValueFinal() + "</html>";
                break;
            case 10:
                // Inverse gamma distribution at the service level, with the Y* parameters of
                // columns 8 and 9 rather than those of Y.
                explanationString = "<html>"
                        + "s<sub>opt</sub>=\u03d5<sup>-1</sup><sub>Γ(α(Y*),k(Y*))</sub>(α)<br>"
                        + gammaDistributionAlgorithm.getBestOrderPointValueWithDeficitAlpha() + " = "
                        + "\u03d5<sup>-1</sup><sub>\u0393" + "(" + gammaDistributionAlgorithm.getScaleParameterFinal() + " , " + gammaDistributionAlgorithm.getShapeParameterFinal() + ") "
                        + "(" + gammaDistributionAlgorithm.getServiceLevelValue() + ")" + "</html>";
                break;
            case 11:
                // Subtracts E(Y*) from the column 10 order point, as the normal deficit methods
                // do.
                explanationString = "<html>"
                        + "SB = s<sub>opt</sub> - E(Y*)<br>"
                        + gammaDistributionAlgorithm.getSafetyStock() + " = "
                        + gammaDistributionAlgorithm.getBestOrderPointValueWithDeficitAlpha() + " - "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValueFinal() + "</html>";
                break;
            default:
                explanationString = "";
                break;
        }
    }

    /**
     * Alpha service level from a given order point, gamma without deficit. Columns: 1 VAR(Y), 2
     * E(Y), 3 and 4 the two parameters, 5 alpha, 6 safety stock.
     */
    public void setAlphaGammaDistributionServiceLevelNoDeficit (GammaDistributionAlgorithm gammaDistributionAlgorithm, int column) {
        switch(column) {
            case 1:
                explanationString = "<html>"
                        + "VAR(Y) = E(L) * VAR(D) + VAR(L) * (E(D)²)<br>"
                        + gammaDistributionAlgorithm.getVarianceReorderValue() + " = "
                        + gammaDistributionAlgorithm.getExpectedDeliveryTimeValue() + " * "
                        + gammaDistributionAlgorithm.getVarianceDemandValue() + " + "
                        + gammaDistributionAlgorithm.getVarianceTimeValue() + " * "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + "</html>";
                break;
            case 2:
                explanationString = "<html>"
                        + "E(Y) = E(D) * E(L)<br>"
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValue() + " = "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + " * "
                        + gammaDistributionAlgorithm.getExpectedDeliveryTimeValue() + "</html>";
                break;
            case 3:
                // Unlike the other no-deficit gamma methods, this method shows the parameters
                // through getScaleParameterFinal and getShapeParameterFinal; column 5 reads the
                // same Final getters, so columns 3, 4 and 5 display the same parameter values.
                explanationString = "<html>"
                        + "α<sub>Y</sub> = E(Y) / VAR(Y)<br>"
                        + gammaDistributionAlgorithm.getScaleParameterFinal() + " = "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValue() + " / "
                        + gammaDistributionAlgorithm.getVarianceReorderValue() + "</html>";
                break;
            case 4:
                explanationString = "<html>"
                        + "k<sub>Y</sub> = E(Y)² / VAR(Y)<br>"
                        + gammaDistributionAlgorithm.getShapeParameterFinal() + " = "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValue() + "<sup>2</sup>"
                        + " / "
                        + gammaDistributionAlgorithm.getVarianceReorderValue() + "</html>";
                break;
            case 5:
                // Alpha is the gamma distribution function evaluated at the given order point from
                // getOrderPointValue, with the parameters of columns 3 and 4; only those values
                // and the result are printed.
                explanationString = "<html>"
                        + "α = \u03d5<sup>1</sup><sub>Γ(α(Y),k(Y))</sub>(s<sub>opt</sub>)<br>"
                        + gammaDistributionAlgorithm.getServiceLevelValueWithoutDeficitAlpha() + " = "
                        + "\u03d5<sup>1</sup><sub>\u0393" + "(" + gammaDistributionAlgorithm.getScaleParameterFinal() + " , "
                        + gammaDistributionAlgorithm.getShapeParameterFinal() + ") </sub> ("
                        + gammaDistributionAlgorithm.getOrderPointValue() + ") " +  "</html>";
                break;
            case 6:
                // Given order point minus E(Y), for example 30 − 20 = 10.
                explanationString = "<html>"
                        + "SB = s<sub>opt</sub> - E(Y)<br>"
                        + gammaDistributionAlgorithm.getSafetyStock() + " = "
                        + gammaDistributionAlgorithm.getOrderPointValue() + " - "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValue() + "</html>";
                break;
            default:
                explanationString = "";
                break;
        }
    }

    /**
     * Alpha service level from a given order point, gamma with deficit. Columns 1 to 9 repeat the
     * texts of setAlphaGammaDistributionWithDeficit, 10 is alpha from the Y* parameters and 11 the
     * safety stock against E(Y*).
     */
    public void setAlphaGammaDistributionServiceLevelWithDeficit (GammaDistributionAlgorithm gammaDistributionAlgorithm, int column) {
        switch(column) {
            case 1:
                explanationString = "<html>"
                        + "VAR(Y) = E(L) * VAR(D) + VAR(L) * (E(D)²)<br>"
                        + gammaDistributionAlgorithm.getVarianceReorderValue() + " = "
                        + gammaDistributionAlgorithm.getExpectedDeliveryTimeValue() + " * "
                        + gammaDistributionAlgorithm.getVarianceDemandValue() + " + "
                        + gammaDistributionAlgorithm.getVarianceTimeValue() + " * "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + "</html>";
                break;
            case 2:
                explanationString = "<html>"
                        + "α<sub>D</sub> = E(D) / VAR(D)<br>"
                        + gammaDistributionAlgorithm.getScaleParameterDemand() + " = "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + " / "
                        + gammaDistributionAlgorithm.getVarianceDemandValue() + "</html>";
                break;
            case 3:
                explanationString = "<html>"
                        + "k<sub>D</sub> = E(D)² / VAR(D)<br>"
                        + gammaDistributionAlgorithm.getShapeParameterDemand() + " = "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + " / " + gammaDistributionAlgorithm.getVarianceDemandValue() + "</html>";
                break;
            case 4:
                explanationString = "<html>"
                        + "VAR(U) = (k(D)² + 6 * k(D) + 5) / (12 * α<sub>D</sub>²)<br>"
                        + gammaDistributionAlgorithm.getVarianceDeficitValue() + " = " + "("
                        + gammaDistributionAlgorithm.getShapeParameterDemand() + "<sup>2</sup>"
                        + " + 6 * " + gammaDistributionAlgorithm.getShapeParameterDemand() + " + 5) / (12 * "
                        + gammaDistributionAlgorithm.getScaleParameterDemand() + "<sup>2</sup>" + ")" +"</html>";
                break;
            case 5:
                explanationString = "<html>"
                        + "E(U) = (k(D) + 1) / (2 * α<sub>D</sub>)<br>"
                        + gammaDistributionAlgorithm.getExpectedDeficitValue() + " = "
                        + "(" + gammaDistributionAlgorithm.getShapeParameterDemand() + " + 1)"
                        + " / (2 * " + gammaDistributionAlgorithm.getScaleParameterDemand() + ") " + "</html>";
                break;
            case 6:
                explanationString = "<html>"
                        + "VAR(Y*) = VAR(Y) + VAR(U)<br>"
                        + gammaDistributionAlgorithm.getVarianceReorderValueFinal() + " = "
                        + gammaDistributionAlgorithm.getVarianceReorderValue() + " + "
                        + gammaDistributionAlgorithm.getVarianceDeficitValue() + "</html>";
                break;
            case 7:
                explanationString = "<html>"
                        + "E(Y*) = E(D) * E(L) + E(U)<br>"
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValueFinal() + " = "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + " * "
                        + gammaDistributionAlgorithm.getExpectedDeliveryTimeValue() + " + "
                        + gammaDistributionAlgorithm.getExpectedDeficitValue() + "</html>";
                break;
            case 8:
                explanationString = "<html>"
                        + "α<sub>Y*</sub> = E(Y*) / VAR(Y*)<br>"
                        + gammaDistributionAlgorithm.getScaleParameterFinal() + " = "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValueFinal() + " / "
                        + gammaDistributionAlgorithm.getVarianceReorderValueFinal() + "</html>";
                break;
            case 9:
                explanationString = "<html>"
                        + "k<sub>D</sub> = E(Y*)² / VAR(Y*)<br>"
                        + gammaDistributionAlgorithm.getShapeParameterFinal() + " = "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValueFinal() + "<sup>2</sup>"
                        + " / " + gammaDistributionAlgorithm.getVarianceReorderValueFinal() + "</html>";
                break;
            case 10:
                // Distribution function of the Y* gamma fit at the given order point; the
                // parameters shown are the Final ones from columns 8 and 9.
                explanationString = "<html>"
                        + "α = \u03d5<sup>1</sup><sub>Γ(α(Y*),k(Y*))</sub>(s<sub>opt</sub>)<br>"
                        + gammaDistributionAlgorithm.getServiceLevelValueWithDeficitAlpha() + " = "
                        + "\u03d5<sup>1</sup><sub>\u0393" + "(" + gammaDistributionAlgorithm.getScaleParameterFinal() + " , "
                        + gammaDistributionAlgorithm.getShapeParameterFinal() + ") </sub> ("
                        + gammaDistributionAlgorithm.getOrderPointValue() + ") " +  "</html>";
                break;
            case 11:
                // 30 − 23.4 = 6.6 with the given order point and E(Y*).
                explanationString = "<html>"
                        + "SB = s<sub>opt</sub> - E(Y*)<br>"
                        + gammaDistributionAlgorithm.getSafetyStock() + " = "
                        + gammaDistributionAlgorithm.getOrderPointValue() + " - "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValueFinal() + "</html>";
                break;
            default:
                explanationString = "";
        }
    }

    /**
     * Beta criterion with gamma demand, no deficit. Columns: 1 VAR(Y), 2 E(Y), 3 and 4 the
     * parameters of Y, 5 order quantity, 6 order point, 7 safety stock.
     */
    public void setBetaGammaDistributionNoDeficit(GammaDistributionAlgorithm gammaDistributionAlgorithm, int column) {
        switch(column) {
            case 1:
                explanationString = "<html>"
                        + "VAR(Y) = E(L) * VAR(D) + VAR(L) * (E(D)²)<br>"
                        + gammaDistributionAlgorithm.getVarianceReorderValue() + " = "
                        + gammaDistributionAlgorithm.getExpectedDeliveryTimeValue() + " * "
                        + gammaDistributionAlgorithm.getVarianceDemandValue() + " + "
                        + gammaDistributionAlgorithm.getVarianceTimeValue() + " * "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + "</html>";
                break;
            case 2:
                explanationString = "<html>"
                        + "E(Y) = E(D) * E(L)<br>"
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValue() + " = "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + " * "
                        + gammaDistributionAlgorithm.getExpectedDeliveryTimeValue() + "</html>";
                break;
            case 3:
                explanationString = "<html>"
                        + "α<sub>Y</sub> = E(Y) / VAR(Y)<br>"
                        + gammaDistributionAlgorithm.getScaleParameterDemand() + " = "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValue() + " / "
                        + gammaDistributionAlgorithm.getVarianceReorderValue() + "</html>";
                break;
            case 4:
                explanationString = "<html>"
                        + "k<sub>Y</sub> = E(Y)² / VAR(Y)<br>"
                        + gammaDistributionAlgorithm.getShapeParameterDemand() + " = "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValue() + "<sup>2</sup>"
                        + " / " + gammaDistributionAlgorithm.getVarianceReorderValue() + "</html>";
                break;
            case 5:
                // Same exact-zero test on both costs as in the normal beta methods.
                if (gammaDistributionAlgorithm.getFixedCostsValue() == 0.0 && gammaDistributionAlgorithm.getStorageCostsValue() == 0.0) {
                    explanationString = "<html>" + "q<sub>opt</sub> = Eingabewert<br>"
                            + gammaDistributionAlgorithm.getOrderQuantityOptimal()
                            + "</html>";
                    break;
                } else {
                    // Same square-root lot size as the normal model, with E(D): √(2·50·5/2) ≈
                    // 15.81 for the running numbers.
                    explanationString = "<html>"
                            + "q<sub>opt</sub> = \u221A((2 * K * E(D))/h)<br>"
                            + gammaDistributionAlgorithm.getOrderQuantityOptimal() + " = "
                            + "\u221A(2 *" + gammaDistributionAlgorithm.getFixedCostsValue() + " * "
                            + gammaDistributionAlgorithm.getExpectationDemandValue() + ") / "
                            + gammaDistributionAlgorithm.getStorageCostsValue() + ") "
                            + "</html>";
                }
                break;
            case 6:
                // Prints the search condition for the order point and then the same condition with
                // values, separated by two breaks. The chosen order point appears twice, as the
                // result and as the argument inside E(F...), so the second line shows the
                // condition evaluated at that point; β comes from getServiceLevelValue and q from
                // column 5.
                explanationString = "<html>"
                        + "s<sub>opt</sub>= MIN<sub>sopt</sub> { 1 - β * q<sub>opt</sub> ≥ "
                        + "E(F<sub>\u0393(αY,kY)</sub>(s<sub>opt</sub>)) }" + "<br><br>"
                        + gammaDistributionAlgorithm.getBestOrderPointValueWithoutDeficitBeta()
                        + " = MIN<sub>sopt</sub> { 1 - "
                        + gammaDistributionAlgorithm.getServiceLevelValue() + " * "
                        + gammaDistributionAlgorithm.getOrderQuantityOptimal() + " ≥ "
                        + "E(F<sub>\u0393(" + gammaDistributionAlgorithm.getScaleParameterDemand()
                        + "," + gammaDistributionAlgorithm.getShapeParameterDemand()
                        + ")</sub>("
                        + gammaDistributionAlgorithm.getBestOrderPointValueWithoutDeficitBeta()
                        + ")) }"
                        + "</html>";
                break;
            case 7:
                // Order point of column 6 minus E(Y).
                explanationString = "<html>"
                        + "SB = s<sub>opt</sub> - E(Y)<br>"
                        + gammaDistributionAlgorithm.getSafetyStock() + " = "
                        + gammaDistributionAlgorithm.getBestOrderPointValueWithoutDeficitBeta() + " - "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValue() + "</html>";
                break;
            default: explanationString = "";
        }

    }

    /**
     * Beta criterion with gamma demand and deficit. Columns: 1 to 9 the gamma deficit steps, 10
     * order quantity, 11 order point from the Y* parameters, 12 safety stock against E(Y*).
     */
    public void setBetaGammaDistributionWithDeficit(GammaDistributionAlgorithm gammaDistributionAlgorithm, int column) {
        switch(column) {
            case 1:
                explanationString = "<html>"
                        + "VAR(Y) = E(L) * VAR(D) + VAR(L) * (E(D)²)<br>"
                        + gammaDistributionAlgorithm.getVarianceReorderValue() + " = "
                        + gammaDistributionAlgorithm.getExpectedDeliveryTimeValue() + " * "
                        + gammaDistributionAlgorithm.getVarianceDemandValue() + " + "
                        + gammaDistributionAlgorithm.getVarianceTimeValue() + " * "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + "</html>";
                break;
            case 2:
                explanationString = "<html>"
                        + "α<sub>D</sub> = E(D) / VAR(D)<br>"
                        + gammaDistributionAlgorithm.getScaleParameterDemand() + " = "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + " / "
                        + gammaDistributionAlgorithm.getVarianceDemandValue() + "</html>";
                break;
            case 3:
                explanationString = "<html>"
                        + "k<sub>D</sub> = E(D)² / VAR(D)<br>"
                        + gammaDistributionAlgorithm.getShapeParameterDemand() + " = "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + " / " + gammaDistributionAlgorithm.getVarianceDemandValue() + "</html>";
                break;
            case 4:
                explanationString = "<html>"
                        + "VAR(U) = (k(D)² + 6 * k(D) + 5) / (12 * α<sub>D</sub>²)<br>"
                        + gammaDistributionAlgorithm.getVarianceDeficitValue() + " = " + "("
                        + gammaDistributionAlgorithm.getShapeParameterDemand() + "<sup>2</sup>"
                        + " + 6 * " + gammaDistributionAlgorithm.getShapeParameterDemand() + " + 5) / (12 * "
                        + gammaDistributionAlgorithm.getScaleParameterDemand() + "<sup>2</sup>" + ")" +"</html>";
                break;
            case 5:
                explanationString = "<html>"
                        + "E(U) = (k(D) + 1) / (2 * α<sub>D</sub>)<br>"
                        + gammaDistributionAlgorithm.getExpectedDeficitValue() + " = "
                        + "(" + gammaDistributionAlgorithm.getShapeParameterDemand() + " + 1)"
                        + " / (2 * " + gammaDistributionAlgorithm.getScaleParameterDemand() + ") " + "</html>";
                break;
            case 6:
                explanationString = "<html>"
                        + "VAR(Y*) = VAR(Y) + VAR(U)<br>"
                        + gammaDistributionAlgorithm.getVarianceReorderValueFinal() + " = "
                        + gammaDistributionAlgorithm.getVarianceReorderValue() + " + "
                        + gammaDistributionAlgorithm.getVarianceDeficitValue() + "</html>";
                break;
            case 7:
                explanationString = "<html>"
                        + "E(Y*) = E(D) * E(L) + E(U)<br>"
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValueFinal() + " = "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + " * "
                        + gammaDistributionAlgorithm.getExpectedDeliveryTimeValue() + " + "
                        + gammaDistributionAlgorithm.getExpectedDeficitValue() + "</html>";
                break;
            case 8:
                explanationString = "<html>"
                        + "α<sub>Y*</sub> = E(Y*) / VAR(Y*)<br>"
                        + gammaDistributionAlgorithm.getScaleParameterFinal() + " = "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValueFinal() + " / "
                        + gammaDistributionAlgorithm.getVarianceReorderValueFinal() + "</html>";
                break;
            case 9:
                explanationString = "<html>"
                        + "k<sub>D</sub> = E(Y*)² / VAR(Y*)<br>"
                        + gammaDistributionAlgorithm.getShapeParameterFinal() + " = "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValueFinal() + "<sup>2</sup>"
                        + " / " + gammaDistributionAlgorithm.getVarianceReorderValueFinal() + "</html>";
                break;
            case 10:
                // Exact-zero test on both costs, the same as in the other beta methods.
                if (gammaDistributionAlgorithm.getFixedCostsValue() == 0.0 && gammaDistributionAlgorithm.getStorageCostsValue() == 0.0) {
                    explanationString = "<html>" + "q<sub>opt</sub> = Eingabewert<br>"
                            + gammaDistributionAlgorithm.getOrderQuantityOptimal()
                            + "</html>";
                    break;
                } else {
                    explanationString = "<html>"
                            + "q<sub>opt</sub> = \u221A((2 * K * E(D))/h)<br>"
                            + gammaDistributionAlgorithm.getOrderQuantityOptimal() + " = "
                            + "\u221A(2 *" + gammaDistributionAlgorithm.getFixedCostsValue() + " * "
                            + gammaDistributionAlgorithm.getExpectationDemandValue() + ") / "
                            + gammaDistributionAlgorithm.getStorageCostsValue() + ") "
                            + "</html>";
                }
                break;
            case 11:
                // Same condition as the no-deficit gamma order point, with the parameters from
                // getScaleParameterFinal and getShapeParameterFinal in place of the Demand
                // getters.
                explanationString = "<html>"
                        + "s<sub>opt</sub>= MIN<sub>sopt</sub> { 1 - β * q<sub>opt</sub> ≥ "
                        + "E(F<sub>\u0393(αY*,kY*)</sub>(s<sub>opt</sub>)) }" + "<br><br>"
                        + gammaDistributionAlgorithm.getBestOrderPointValueWithDeficitBeta()
                        + " = MIN<sub>sopt</sub> { 1 - "
                        + gammaDistributionAlgorithm.getServiceLevelValue() + " * "
                        + gammaDistributionAlgorithm.getOrderQuantityOptimal() + " ≥ "
                        + "E(F<sub>\u0393(" + gammaDistributionAlgorithm.getScaleParameterFinal()
                        + "," + gammaDistributionAlgorithm.getShapeParameterFinal()
                        + ")</sub>("
                        + gammaDistributionAlgorithm.getBestOrderPointValueWithDeficitBeta()
                        + ")) }"
                        + "</html>";
                break;
            case 12:
                // Order point of column 11 minus E(Y*).
                explanationString = "<html>"
                        + "SB = s<sub>opt</sub> - E(Y*)<br>"
                        + gammaDistributionAlgorithm.getSafetyStock() + " = "
                        + gammaDistributionAlgorithm.getBestOrderPointValueWithDeficitBeta() + " - "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValueFinal() + "</html>";
                break;
            default: explanationString = "";
        }
    }

    /**
     * Beta service level from a given order point, gamma without deficit. Columns: 1 VAR(Y), 2
     * E(Y), 3 and 4 the parameters, 5 order quantity, 6 β, 7 safety stock.
     */
    public void setBetaGammaDistributionServiceLevelNoDeficit(GammaDistributionAlgorithm gammaDistributionAlgorithm, int column) {
        switch(column) {
            case 1:
                explanationString = "<html>"
                        + "VAR(Y) = E(L) * VAR(D) + VAR(L) * (E(D)²)<br>"
                        + gammaDistributionAlgorithm.getVarianceReorderValue() + " = "
                        + gammaDistributionAlgorithm.getExpectedDeliveryTimeValue() + " * "
                        + gammaDistributionAlgorithm.getVarianceDemandValue() + " + "
                        + gammaDistributionAlgorithm.getVarianceTimeValue() + " * "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + "</html>";
                break;
            case 2:
                explanationString = "<html>"
                        + "E(Y) = E(D) * E(L)<br>"
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValue() + " = "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + " * "
                        + gammaDistributionAlgorithm.getExpectedDeliveryTimeValue() + "</html>";
                break;
            case 3:
                explanationString = "<html>"
                        + "α<sub>Y</sub> = E(Y) / VAR(Y)<br>"
                        + gammaDistributionAlgorithm.getScaleParameterDemand() + " = "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValue() + " / "
                        + gammaDistributionAlgorithm.getVarianceReorderValue() + "</html>";
                break;
            case 4:
                explanationString = "<html>"
                        + "k<sub>Y</sub> = E(Y)² / VAR(Y)<br>"
                        + gammaDistributionAlgorithm.getShapeParameterDemand() + " = "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValue() + "<sup>2</sup>"
                        + " / " + gammaDistributionAlgorithm.getVarianceReorderValue() + "</html>";
                break;
            case 5:
                // Exact-zero test on both costs selects the entered-value text, as elsewhere.
                if (gammaDistributionAlgorithm.getFixedCostsValue() == 0.0 && gammaDistributionAlgorithm.getStorageCostsValue() == 0.0) {
                    explanationString = "<html>" + "q<sub>opt</sub> = Eingabewert<br>"
                            + gammaDistributionAlgorithm.getOrderQuantityOptimal()
                            + "</html>";
                    break;
                } else {
                    explanationString = "<html>"
                            + "q<sub>opt</sub> = \u221A((2 * K * E(D))/h)<br>"
                            + gammaDistributionAlgorithm.getOrderQuantityOptimal() + " = "
                            + "\u221A(2 *" + gammaDistributionAlgorithm.getFixedCostsValue() + " * "
                            + gammaDistributionAlgorithm.getExpectationDemandValue() + ") / "
                            + gammaDistributionAlgorithm.getStorageCostsValue() + ") "
                            + "</html>";
                }
                break;
            case 6:
                // β is one minus the E(F...) term at the given order point divided by the order
                // quantity: if that term evaluated to 0.8 with q 15.81, β = 1 − 0.8/15.81 ≈ 1 −
                // 0.051 ≈ 0.949.
                explanationString = "<html>"
                        + "β = 1 - (E(F<sub>\u0393(αY,kY)</sub>(s<sub>opt</sub>)) / q<sub>opt</sub>)<br>"
                        + gammaDistributionAlgorithm.getServiceLevelValueWithoutDeficitBeta() + " = "
                        + "1 - (E(F<sub>\u0393(" + gammaDistributionAlgorithm.getScaleParameterDemand()
                        + "," + gammaDistributionAlgorithm.getShapeParameterDemand()
                        + ")</sub>("
                        + gammaDistributionAlgorithm.getOrderPointValue()
                        + ")) / " + gammaDistributionAlgorithm.getOrderQuantityOptimal()
                        + ")"
                        + "</html>";
                break;
            case 7:
                // Given order point minus E(Y).
                explanationString = "<html>"
                        + "SB = s<sub>opt</sub> - E(Y)<br>"
                        + gammaDistributionAlgorithm.getSafetyStock() + " = "
                        + gammaDistributionAlgorithm.getOrderPointValue() + " - "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValue() + "</html>";
                break;
            default: explanationString = "";
        }
    }

    /**
     * Beta service level from a given order point, gamma with deficit. Columns: 1 to 9 the gamma
     * deficit steps, 10 order quantity, 11 β from the Y* parameters, 12 safety stock.
     */
    public void setBetaGammaDistributionServiceLevelWithDeficit(GammaDistributionAlgorithm gammaDistributionAlgorithm, int column) {
        switch(column) {
            case 1:
                explanationString = "<html>"
                        + "VAR(Y) = E(L) * VAR(D) + VAR(L) * (E(D)²)<br>"
                        + gammaDistributionAlgorithm.getVarianceReorderValue() + " = "
                        + gammaDistributionAlgorithm.getExpectedDeliveryTimeValue() + " * "
                        + gammaDistributionAlgorithm.getVarianceDemandValue() + " + "
                        + gammaDistributionAlgorithm.getVarianceTimeValue() + " * "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + "</html>";
                break;
            case 2:
                explanationString = "<html>"
                        + "α<sub>D</sub> = E(D) / VAR(D)<br>"
                        + gammaDistributionAlgorithm.getScaleParameterDemand() + " = "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + " / "
                        + gammaDistributionAlgorithm.getVarianceDemandValue() + "</html>";
                break;
            case 3:
                explanationString = "<html>"
                        + "k<sub>D</sub> = E(D)² / VAR(D)<br>"
                        + gammaDistributionAlgorithm.getShapeParameterDemand() + " = "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + "<sup>2</sup>"
                        + " / " + gammaDistributionAlgorithm.getVarianceDemandValue() + "</html>";
                break;
            case 4:
                explanationString = "<html>"
                        + "VAR(U) = (k(D)² + 6 * k(D) + 5) / (12 * α<sub>D</sub>²)<br>"
                        + gammaDistributionAlgorithm.getVarianceDeficitValue() + " = " + "("
                        + gammaDistributionAlgorithm.getShapeParameterDemand() + "<sup>2</sup>"
                        + " + 6 * " + gammaDistributionAlgorithm.getShapeParameterDemand() + " + 5) / (12 * "
                        + gammaDistributionAlgorithm.getScaleParameterDemand() + "<sup>2</sup>" + ")" +"</html>";
                break;
            case 5:
                explanationString = "<html>"
                        + "E(U) = (k(D) + 1) / (2 * α<sub>D</sub>)<br>"
                        + gammaDistributionAlgorithm.getExpectedDeficitValue() + " = "
                        + "(" + gammaDistributionAlgorithm.getShapeParameterDemand() + " + 1)"
                        + " / (2 * " + gammaDistributionAlgorithm.getScaleParameterDemand() + ") " + "</html>";
                break;
            case 6:
                explanationString = "<html>"
                        + "VAR(Y*) = VAR(Y) + VAR(U)<br>"
                        + gammaDistributionAlgorithm.getVarianceReorderValueFinal() + " = "
                        + gammaDistributionAlgorithm.getVarianceReorderValue() + " + "
                        + gammaDistributionAlgorithm.getVarianceDeficitValue() + "</html>";
                break;
            case 7:
                explanationString = "<html>"
                        + "E(Y*) = E(D) * E(L) + E(U)<br>"
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValueFinal() + " = "
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + " * "
                        + gammaDistributionAlgorithm.getExpectedDeliveryTimeValue() + " + "
                        + gammaDistributionAlgorithm.getExpectedDeficitValue() + "</html>";
                break;
            case 8:
                explanationString = "<html>"
                        + "α<sub>Y*</sub> = E(Y*) / VAR(Y*)<br>"
                        + gammaDistributionAlgorithm.getScaleParameterFinal() + " = "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValueFinal() + " / "
                        + gammaDistributionAlgorithm.getVarianceReorderValueFinal() + "</html>";
                break;
            case 9:
                explanationString = "<html>"
                        + "k<sub>Y*</sub> = E(Y*)² / VAR(Y*)<br>"
                        + gammaDistributionAlgorithm.getShapeParameterFinal() + " = "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValueFinal() + "<sup>2</sup>"
                        + " / " + gammaDistributionAlgorithm.getVarianceReorderValueFinal() + "</html>";
                break;
            case 10:
                if (gammaDistributionAlgorithm.getFixedCostsValue() == 0.0 && gammaDistributionAlgorithm.getStorageCostsValue() == 0.0) {
                    explanationString = "<html>" + "q<sub>opt</sub> = Eingabewert<br>"
                            + gammaDistributionAlgorithm.getOrderQuantityOptimal()
                            + "</html>";
                    break;
                } else {
                    explanationString = "<html>"
                            + "q<sub>opt</sub> = \u221A((2 * K * E(D))/h)<br>"
                            + gammaDistributionAlgorithm.getOrderQuantityOptimal() + " = "
                            + "\u221A(2 *" + gammaDistributionAlgorithm.getFixedCostsValue() + " * "
                            + gammaDistributionAlgorithm.getExpectationDemandValue() + ") / "
                            + gammaDistributionAlgorithm.getStorageCostsValue() + ") "
                            + "</html>";
                }
                break;
            case 11:
                // Same structure as the no-deficit β, with the Final parameters of columns 8 and 9
                // inside the E(F...) term.
                explanationString = "<html>"
                        + "β = 1 - (E(F<sub>\u0393(αY*,kY*)</sub>(s<sub>opt</sub>)) / q<sub>opt</sub>)<br>"
                        + gammaDistributionAlgorithm.getServiceLevelValueWithDeficitBeta() + " = "
                        + "1 - (E(F<sub>\u0393(" + gammaDistributionAlgorithm.getScaleParameterFinal()
                        + "," + gammaDistributionAlgorithm.getShapeParameterFinal()
                        + ")</sub>("
                        + gammaDistributionAlgorithm.getOrderPointValue()
                        + ")) / " + gammaDistributionAlgorithm.getOrderQuantityOptimal() + ")"
                        + "</html>";
                break;
            case 12:
                // Given order point minus E(Y*).
                explanationString = "<html>"
                        + "SB = s<sub>opt</sub> - E(Y*)<br>"
                        + gammaDistributionAlgorithm.getSafetyStock() + " = "
                        + gammaDistributionAlgorithm.getOrderPointValue() + " - "
                        + gammaDistributionAlgorithm.getExpectedDemandReorderValueFinal() + "</html>";
                break;
            default: explanationString = "";
        }
    }

    /**
     * Gamma version of the iteration table. Row numbers differ from the normal version: 0 q, 1 E,
     * 2 s, 3 k, 4 q difference, 5 s difference, with no safety-factor row, so every row after 1 is
     * one lower. Rows 0, 4 and 5 read index column − 1, so column must be at least 1 there. A row
     * outside 0 to 5 leaves the previous text in place.
     */
    public void setGammaSimultaneousCalculation (GammaDistributionAlgorithm gammaDistributionAlgorithm, JTable calculatedValuesTable, int column, int row) {



            if(row == 0) {
                // Same order-quantity update as the normal version, fed by the multiplier and
                // missing parts of iteration c − 1: √304 ≈ 17.44 for E(D) 5, K 50, k 10, E 0.8 and
                // h 2.
                explanationString = "<html>"
                        + "q[" + column + "]<sub>opt</sub> = \u221A(2 * E(D) * ( K + k[" + column + "-1]"
                        + " + E[" + column + "-1])/h)" + "<br>"
                        + gammaDistributionAlgorithm.getBestOrderAmountValueSimultaneous()[column] + " = \u221A(2 *"
                        + gammaDistributionAlgorithm.getExpectationDemandValue() + " * (" + gammaDistributionAlgorithm.getFixedCostsValue()
                        + " + " + gammaDistributionAlgorithm.getLagrangeMultiplicators()[column-1] + " + "
                        + gammaDistributionAlgorithm.getMissingParts()[column-1] + ")" + " / "
                        + gammaDistributionAlgorithm.getStorageCostsValue()
                        + ")"
                        + "</html>";
            }
            else if(row == 1) {
                // (1 − β)·q[c], for example 0.05·17.44 ≈ 0.872; read back by row 0 of the next
                // column.
                explanationString = "<html>"
                        + "E[" + column + "] = (1 - β) * q[" + column + "]"
                        + "<br>"
                        + gammaDistributionAlgorithm.getMissingParts()[column] + " = (1 - "
                        + gammaDistributionAlgorithm.getServiceLevelValue() + ")"
                        + " * " + gammaDistributionAlgorithm.getBestOrderAmountValueSimultaneous()[column] + ")"
                        + "</html>";
            }
            else if(row ==2) {
                // The order point of iteration c comes from the search condition with q[c] and the
                // Final gamma parameters; the chosen point appears as the result and as the
                // argument, as in the non-iterative beta gamma methods.
                explanationString = "<html>"
                        + "s<sub>opt</sub>= MIN<sub>s(opt)</sub> { 1 - β * q[" + column + "]" + " ≥ " + "E(F<sub>\u0393"
                        + "(\u03B1(Y*),k(Y*))</sub>(s<sub>opt</sub>)) }"  + "<br><br>"
                        + gammaDistributionAlgorithm.getBestOrderPointValueSimultaneous()[column]
                        + " = MIN<sub>sopt</sub> { 1 - "
                        + gammaDistributionAlgorithm.getServiceLevelValue()
                        + " * " + gammaDistributionAlgorithm.getBestOrderAmountValueSimultaneous()[column] + " ≥ "
                         + "E(F<sub>\u0393(" + gammaDistributionAlgorithm.getScaleParameterFinal()
                         + "," + gammaDistributionAlgorithm.getShapeParameterFinal()
                         + ")</sub>("
                         + gammaDistributionAlgorithm.getBestOrderPointValueSimultaneous()[column]
                         + ")) }"
                        + "</html>";
            }
            else if(row == 3) {
                // The multiplier uses h·q[c] in the numerator, 2·17.44 = 34.88 in the example, and
                // the gamma distribution function with the Final parameters at s[c] + q[c] and at
                // s[c] in the denominator. Row 0 of column c + 1 reads it as k[c].
                explanationString = "<html>"
                        + "k[" + column + "] = (h * q[" + column + "])" + " / (E(D) * \u03d5<sup>1</sup><sub>Γ"
                        + "(α(Y*), "
                        + "k(Y*))</sub>(s[" + column + "] + q[" + column + "]) - \u03d5<sup>1</sup><sub>Γ(α(Y*), k(Y*))"
                        + "</sub>(s[" + column + "])" + "<br>"
                        + gammaDistributionAlgorithm.getLagrangeMultiplicators()[column]
                        + " = (" + gammaDistributionAlgorithm.getStorageCostsValue()
                        + " * " +  gammaDistributionAlgorithm.getBestOrderAmountValueSimultaneous()[column] + ")"
                        + " / (" + gammaDistributionAlgorithm.getExpectationDemandValue()
                        + " * \u03d5<sup>1</sup><sub>Γ(" + gammaDistributionAlgorithm.getScaleParameterFinal()
                        + " , " + gammaDistributionAlgorithm.getShapeParameterFinal()
                        + ")</sub> (" + gammaDistributionAlgorithm.getBestOrderPointValueSimultaneous()[column]
                        + " + " + gammaDistributionAlgorithm.getBestOrderAmountValueSimultaneous()[column] + ")"
                        + " - \u03d5<sup>1</sup><sub>Γ(" + gammaDistributionAlgorithm.getScaleParameterFinal()
                        + " , " + gammaDistributionAlgorithm.getShapeParameterFinal()
                        + ")</sub> (" + gammaDistributionAlgorithm.getBestOrderPointValueSimultaneous()[column]
                        + "))";
            }
            else if(row == 4) {
                // Difference of the order quantities of consecutive columns, for example 17.44 −
                // 15.81 = 1.63.
                explanationString = "<html>"
                        + "Q<sub>Diff</sub> = q[" + column + "] - q[" + column + "-1]"
                        + "<br>"
                        + gammaDistributionAlgorithm.getqDifference()[column]
                        + " = " + gammaDistributionAlgorithm.getBestOrderAmountValueSimultaneous()[column]
                        + " - " + gammaDistributionAlgorithm.getBestOrderAmountValueSimultaneous()[column-1]
                        + "</html>";
            }
            else if(row == 5) {
                // Difference of the order points of consecutive columns, read at index column and
                // column − 1 like row 4.
                explanationString = "<html>"
                        + "s<sub>Diff</sub> = s[" + column + "] - s[" + column + "-1]"
                        + "<br>"
                        + gammaDistributionAlgorithm.getsDifference()[column]
                        + " = " + gammaDistributionAlgorithm.getBestOrderPointValueSimultaneous()[column]
                        + " - " + gammaDistributionAlgorithm.getBestOrderPointValueSimultaneous()[column-1]
                        + "</html>";
            }
    }
}
    // GAMMA-Rechnungen ende
