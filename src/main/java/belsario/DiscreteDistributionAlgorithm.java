/*
 * Computes how a per-period distribution D adds up over a delivery time, by repeated discrete
 * convolution, and builds HTML formula and value texts for each probability. convolution first
 * builds stages Y^(i), which are D summed over i periods. For a fixed count it builds them up to
 * that count. For a random delivery time L it builds them up to L's largest key and then mixes
 * them over L. If a deficit is chosen, it derives U from D and convolves Y with U into Y*.
 * intervalLast carries the current distribution between steps, and the results go to the result
 * panel of MainView.
 */
package belsario;

import java.awt.Component;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JTabbedPane;
import javax.swing.JTable;

import calvinia.MainView;
import calvinia.ResultPanel;

public class DiscreteDistributionAlgorithm {

	ResultPanel resultPanel;

	/**
	 * Fetched when the object is built; every result tab and the order-point search go through its
	 * result panel.
	 */
	MainView mainView = MainView.getInstance();

	/**
	 * intervalActual is the stage being built, and intervalLast is the previous stage; at the end
	 * intervalLast holds the distribution passed to the reorder-time tab.
	 */
	TreeMap<Integer, Double> intervalActual, intervalLast, intervalTemp, intervalTempDeficit, intervalDeficit;
	/**
	 * Maps a stage number to the distribution of D summed over that many periods; the two
	 * explanation maps below use the same keys.
	 */
	TreeMap<Integer, TreeMap<Integer, Double>> resultIntervals;
	TreeMap<Integer, String> intervalExplanationValues, intervalExplanationFormula, intervalExplanationValuesLast,
			intervalExplanationFormulasLast, intervalDeficitValues, intervalDeficitFormula, xValuesMapString;
	TreeMap<Integer, TreeMap<Integer, String>> explanationValueIntervals, explanationFormulaIntervals;
	Iterator<Integer> it;
	JTabbedPane yTabbedPanes, deficitTabbedPanes;
	Component tabbedPaneComponentDeficit, tabbedPaneComponentNoDeficit, tabbedPaneComponentReorderTime;

	String valueString, formulaString;

	/**
	 * serviceLevelValue is read from Main.arguments when the object is built, so index 0 must
	 * already hold a Double or construction throws. No map is cleared when convolution starts, so
	 * a second call on one object builds on the first call's contents.
	 */
	double resultProbability, probabilityL, probabilityY, currentValue, expectedDeficitValue, deficitProbability, result,
			probability, serviceLevelValue = (Double) Main.arguments[0];

	int xMinIntervalValue, xMaxIntervalValue, yMinIntervalValue, yMinIntervalValueTemp, yMaxIntervalValue;

	public DiscreteDistributionAlgorithm() {

		intervalActual = new TreeMap<Integer, Double>();
		intervalLast = new TreeMap<Integer, Double>();
		intervalTemp = new TreeMap<Integer, Double>();
		intervalTempDeficit = new TreeMap<Integer, Double>();
		intervalDeficit = new TreeMap<Integer, Double>();
		intervalExplanationValues = new TreeMap<Integer, String>();
		intervalExplanationFormula = new TreeMap<Integer, String>();
		intervalExplanationValuesLast = new TreeMap<Integer, String>();
		intervalExplanationFormulasLast = new TreeMap<Integer, String>();
		intervalDeficitValues = new TreeMap<Integer, String>();
		intervalDeficitFormula = new TreeMap<Integer, String>();
		explanationValueIntervals = new TreeMap<Integer, TreeMap<Integer, String>>();
		explanationFormulaIntervals = new TreeMap<Integer, TreeMap<Integer, String>>();
		xValuesMapString = new TreeMap<Integer, String>();
		resultIntervals = new TreeMap<Integer, TreeMap<Integer, Double>>();

		valueString = "";
		formulaString = "";
	}

	/**
	 * xValuesMap is D as key to probability, and yValueConstant is a fixed number of periods, with
	 * 0 selecting a random delivery time whose distribution is yValuesMap. roundValue is the
	 * number of decimal places used in the stage and Y* sums.
	 */
	public void convolution(TreeMap<Integer, Double> xValuesMap, TreeMap<Integer, Double> yValuesMap,
			int yValueConstant, Object chosenDeficit, int roundValue) {

		// im ersten Fall ist die xValues-Verteilung die aktuelle Verteilung. Dadurch muss
		// man diese nur auf den letzten Intervall setzen

		xMinIntervalValue = xValuesMap.firstKey();
		xMaxIntervalValue = xValuesMap.lastKey();

		// In this branch yValuesMap is never read; it only receives a copy of D.
		if (yValueConstant != 0) {
			yValuesMap.putAll(xValuesMap);

			intervalLast.putAll(xValuesMap);

			yMinIntervalValue = xMinIntervalValue;
			yMaxIntervalValue = xMaxIntervalValue;

			// Stage 1 stores xValuesMap itself, not a copy. Both of its explanation maps are the
			// same map, holding an empty string for each key of D.
			resultIntervals.put(1, xValuesMap);

			// Dies ist nur für die String Werte der Erklärung
			for (Map.Entry<Integer, Double> entry : xValuesMap.entrySet()) {

				Integer key = entry.getKey();
				xValuesMapString.put(key, "");
			}
			explanationValueIntervals.put(1, xValuesMapString);
			explanationFormulaIntervals.put(1, xValuesMapString);

			if (yValueConstant != 1) {

				// das i ist die einmalige Verschiebung der Verteilung, das j gibt die Faltung
				// des aktuellen und nächsten Wertes der xValuesMap an, also die Funktion

				for (int i = 2; i <= yValueConstant; i++) {

					// k is the number of the previous stage and appears in the formula text.
					int k = i - 1;

					// Stage i spans i·min(D) to i·max(D); for D on 1..3, stage 2 spans 2..6.
					yMinIntervalValue = yMinIntervalValue + xMinIntervalValue;
					yMaxIntervalValue = yMaxIntervalValue + xMaxIntervalValue;

					// Erstelle einen neuen Intervall innerhalb der Grenzen des aktuellen
					// Intervalls
					// Aber nun mit Wahrscheinlichkeiten als 0 sobald der neue y-Wert innerhalb der
					// neuen Grenzen liegt.
					for (int j = yMinIntervalValue; j <= yMaxIntervalValue; j++) {
						intervalActual.put(j, 0.0);
					}

					formulaString = "";
					valueString = "";

					double result = 0;

					// Each target y sums P(D=d)·P(Y^(k)=x) over all pairs with x+d=y, rounding
					// both factors and every partial sum to roundValue places. With
					// P(D=1)=P(D=2)=0.5, P(Y^(2)=3) = 0.25 + 0.25 = 0.5.
					for (Map.Entry<Integer, Double> currentActualentry : intervalActual.entrySet()) {
						Integer currentActualKey = currentActualentry.getKey();

						for (Map.Entry<Integer, Double> currentLastentry : intervalLast.entrySet()) {
							Double currentLastValue = currentLastentry.getValue();
							Integer currentLastKey = currentLastentry.getKey();

							for (Map.Entry<Integer, Double> entry : xValuesMap.entrySet()) {
								Integer key = entry.getKey();
								Double value = entry.getValue();

								if (currentLastKey + key == currentActualKey) {
									System.out.println("YES" + currentLastKey + "+" + key + "=" + currentActualKey);
									result = round(
											result + round(currentLastValue, roundValue) * round(value, roundValue),
											roundValue);

									// Both strings are reset to the literal "" after each target,
									// so the first matching pair starts a new sum text.
									if (valueString == "") {
										formulaString = "P(D=" + key + ") * P(Y<sup>(" + k + ")</sup>="
												+ currentLastKey + ")";
										valueString = round(value, roundValue) + "*"
												+ round(currentLastValue, roundValue);
									} else {
										formulaString = formulaString + " + " + "P(D=" + key
												+ ") * P(Y<sup>(" + k + ")</sup>=" + currentLastKey + ")";
										valueString = valueString + " + " + round(value, roundValue) + "*"
												+ round(currentLastValue, roundValue);
									}
								}
							}

						}

						formulaString = "<html> P(Y=y) = " + formulaString + "</html>";
						intervalExplanationFormula.put(currentActualKey, formulaString);

						valueString = result + " = " + valueString;
						intervalExplanationValues.put(currentActualKey, valueString);
						valueString = "";
						formulaString = "";

						intervalActual.put(currentActualKey, result);
						result = 0;
					}

					// The loop iterates a copy so that zero entries can be removed from
					// intervalActual without a ConcurrentModificationException; stored stages keep
					// only nonzero keys.
					TreeMap<Integer, Double> intervalTemp = new TreeMap<Integer, Double>();

					intervalTemp.putAll(intervalActual);

					for (Map.Entry<Integer, Double> entry : intervalTemp.entrySet()) {
						Double value = entry.getValue();
						Integer key = entry.getKey();

						if (value == 0) {
							intervalActual.remove(key);
						}
					}

					// This stage becomes the input of the next one.
					intervalLast.clear();

					intervalLast.putAll(intervalActual);

					// After the last stage these copies hold that stage's explanations, which the
					// reorder-time tab shows when no deficit is chosen.
					intervalExplanationValuesLast.clear();
					intervalExplanationValuesLast.putAll(intervalExplanationValues);
					intervalExplanationFormulasLast.clear();
					intervalExplanationFormulasLast.putAll(intervalExplanationFormula);

					// The filled maps are stored by stage number and then replaced by new objects
					// rather than cleared, because clearing would also empty the stored ones.
					explanationValueIntervals.put(i, intervalExplanationValues);
					intervalExplanationValues = new TreeMap<Integer, String>();

					explanationFormulaIntervals.put(i, intervalExplanationFormula);
					intervalExplanationFormula = new TreeMap<Integer, String>();

					resultIntervals.put(i, intervalActual);

					intervalActual = new TreeMap<Integer, Double>();
				}

			}
		}
		// Im zweiten Fall ist die yValues-Verteilung die gesammelte Verteilung und die
		// xValues-Verteilung die aktuelle Verteilung.
		// Hier muss man demnach den aktuellen Intervall verschieben und faltungen aus
		// dem letzten und aktuellen Intervall durchführen
		else {
			// Random delivery time: stage i is D convolved i times, built for every integer i
			// from 1 to L's largest key, even where L has no probability. This gives every key of
			// L an entry in resultIntervals. Stage 1 is D itself. A delivery time of 0 periods
			// brings no demand: stage 0 is 0 with probability 1.
			if (yValuesMap.firstKey() == 0) {
				resultIntervals.put(0, new TreeMap<Integer, Double>(Map.of(0, 1.0)));
				explanationValueIntervals.put(0, new TreeMap<Integer, String>());
				explanationFormulaIntervals.put(0, new TreeMap<Integer, String>());
			}
			// Stages run from 1 up to the largest delivery time in L, and the bounds grow by
			// min(D) and max(D) per step, as in the fixed case.
			for (int i = 1; i <= yValuesMap.lastKey(); i++) {

				int k = i - 1;

				if (i != 1) {
					yMinIntervalValue = yMinIntervalValue + xMinIntervalValue;
					yMaxIntervalValue = yMaxIntervalValue + xMaxIntervalValue;

					for (int j = yMinIntervalValue; j <= yMaxIntervalValue; j++) {
						intervalActual.put(j, 0.0);
					}

					formulaString = "";
					valueString = "";

					double result = 0;

					for (Map.Entry<Integer, Double> currentActualentry : intervalActual.entrySet()) {
						Integer currentActualKey = currentActualentry.getKey();

						for (Map.Entry<Integer, Double> currentLastentry : intervalLast.entrySet()) {
							Double currentLastValue = currentLastentry.getValue();
							Integer currentLastKey = currentLastentry.getKey();

							for (Map.Entry<Integer, Double> entry : xValuesMap.entrySet()) {
								Integer key = entry.getKey();
								Double value = entry.getValue();

								if (currentLastKey + key == currentActualKey) {
									System.out.println("YES" + currentLastKey + "+" + key + "=" + currentActualKey);
									result = round(
											result + round(currentLastValue, roundValue) * round(value, roundValue),
											roundValue);

									if (valueString == "") {
										formulaString = "P(D=" + key + ") * P(Y<sup>(" + k + ")</sup>="
												+ currentLastKey + ")";
										valueString = round(value, roundValue) + "*"
												+ round(currentLastValue, roundValue);
									} else {
										formulaString = formulaString + " + " + "P(D=" + key
												+ ") * P(Y<sup>(" + k + ")</sup>=" + currentLastKey + ")";
										valueString = valueString + " + " + round(value, roundValue) + "*"
												+ round(currentLastValue, roundValue);
									}
								}
							}

						}

						formulaString = "<html> P(Y=y) = " + formulaString + "</html>";
						intervalExplanationFormula.put(currentActualKey, formulaString);

						valueString = result + " = " + valueString;
						intervalExplanationValues.put(currentActualKey, valueString);
						valueString = "";
						formulaString = "";

						intervalActual.put(currentActualKey, result);
						result = 0;
					}

				} else {
					// Stage 1 copies D, so its explanation maps stay empty.
					yMinIntervalValue = xMinIntervalValue;
					yMaxIntervalValue = xMaxIntervalValue;

					intervalActual.putAll(xValuesMap);
				}

				// Zero entries are removed in the same way as in the fixed case.
				TreeMap<Integer, Double> intervalTemp = new TreeMap<Integer, Double>();

				intervalTemp.putAll(intervalActual);

				for (Map.Entry<Integer, Double> entry : intervalTemp.entrySet()) {
					Double value = entry.getValue();
					Integer key = entry.getKey();

					if (value == 0) {
						intervalActual.remove(key);
					}
				}

				intervalLast.clear();
				intervalLast.putAll(intervalActual);

				explanationValueIntervals.put(i, intervalExplanationValues);
				intervalExplanationValues = new TreeMap<Integer, String>();

				explanationFormulaIntervals.put(i, intervalExplanationFormula);
				intervalExplanationFormula = new TreeMap<Integer, String>();

				resultIntervals.put(i, intervalActual);

				intervalActual = new TreeMap<Integer, Double>();
			}

			// Mixing over L: P(Y=z) = Σ_u P(Y^(u)=z)·P(L=u). With P(L=1)=P(L=2)=0.5,
			// P(Y^(1)=2)=0.3 and P(Y^(2)=2)=0.1, P(Y=2)=0.15+0.05=0.2. These sums are not rounded.
			// Stage 0 adds the value 0.
			for (int z = yValuesMap.firstKey() == 0 ? 0 : xMinIntervalValue; z <= yMaxIntervalValue; z++) {

				// z runs up to yMaxIntervalValue, which after the stage loop equals max(L)·max(D).
				resultProbability = 0;

				for (Map.Entry<Integer, Double> u : yValuesMap.entrySet()) {

					// Every key of L has a stage, so get finds one; a z missing from a stage
					// counts as probability 0.
					intervalTemp = resultIntervals.get(u.getKey());

					if (intervalTemp.get(z) == null) {
						probabilityY = 0;
					} else {
						probabilityY = intervalTemp.get(z);
					}

					if (u.getValue() == null) {
						probabilityL = 0;
					} else {
						probabilityL = u.getValue();
					}

					resultProbability = resultProbability + probabilityY * probabilityL;

					if (valueString == "") {
						formulaString = "P(Y<sup>(" + u.getKey() + ")</sup>=" + z + ") * P(L=" + u.getKey() + ")";
						valueString = probabilityY + "*" + probabilityL;
					} else {
						formulaString = formulaString + " + " + "P(Y<sup>(" + u.getKey() + ")</sup>=" + z + ") * P(L="
								+ u.getKey() + ")";
						valueString = valueString + " + " + probabilityY + "*" + probabilityL;
					}

				}

				formulaString = "<html> P(Y=y) = " + formulaString + "</html>";
				intervalExplanationFormula.put(z, formulaString);

				valueString = resultProbability + " = " + valueString;
				intervalExplanationValues.put(z, valueString);
				valueString = "";
				formulaString = "";

				// The copies are refreshed after each z, so after the loop they hold every mixed
				// explanation.
				intervalExplanationValuesLast.clear();
				intervalExplanationValuesLast.putAll(intervalExplanationValues);
				intervalExplanationFormulasLast.clear();
				intervalExplanationFormulasLast.putAll(intervalExplanationFormula);

				// Nonzero sums overwrite the last stage's entry at that key in intervalLast, and
				// intervalLast is the Y used by the tab below and by the steps after it.
				if (resultProbability != 0) {
					intervalLast.put(z, resultProbability);
				}
			}
			// Dies alles nur für die Last der z-Verteilung
			tabbedPaneComponentNoDeficit = mainView.getResultPanel().addTabbedPaneNoDeficit(intervalLast,
					intervalExplanationValues, intervalExplanationFormula);
			// New maps leave the ones just given to the panel unchanged while the Y* explanations
			// are built.
			intervalExplanationValues = new TreeMap<Integer, String>();
			intervalExplanationFormula = new TreeMap<Integer, String>();
		}

		// Nun muss man vom vorliegenden i bis i=0 Faltung machen mit
		// i*probability(Last(i))*P(Z=z)
		// Nun muss man nochmal von vorne anfangen mit der Last(x) Verteilung und
		// durchmultiplizieren mit der Deficitverteilung
		if (chosenDeficit == ChosenDeficitEnum.deficit) {

			// Only belsario's deficit reaches this branch and only no_deficit the next; choose or
			// any other value adds no tabs. E(D) = Σ d·P(D=d); for P(D=1)=P(D=2)=0.5 it is 1.5.
			expectedDeficitValue = 0;

			for (Map.Entry<Integer, Double> d : xValuesMap.entrySet()) {

				expectedDeficitValue = expectedDeficitValue + d.getKey() * d.getValue();

			}

			// Erstelle die deficitVerteilung mit L von 0 bis L+1
			if (xMinIntervalValue == 0) {
				// Keys run 0..max-1 whatever D's smallest value; D on 2..3 gives U on 0..2. P(D>u) is
				// 0 from max upwards, so no key reaches max.
				for (int i = xMinIntervalValue; i < xMaxIntervalValue; i++) {
					intervalDeficit.put(i, 0.0);
				}
			} else {
				for (int i = 1; i <= xMaxIntervalValue; i++) {
					intervalDeficit.put(i - 1, 0.0);
				}
			}

			// probability tracks P(D>u): it starts at 1 and loses P(D=u) at each key present in D,
			// and P(U=u) = P(D>u)/E(D). With the D above, P(U=0) = 1/1.5 ≈ 0.667 and P(U=1) =
			// 0.5/1.5 ≈ 0.333, rounded to roundValue places.
			probability = 1;

			for (Map.Entry<Integer, Double> entry : intervalDeficit.entrySet()) {
				Integer key = entry.getKey();
				Double demandProbability = xValuesMap.get(key);

				// A key absent from D leaves P(D>u) as it was at the previous key.
				if (demandProbability == null) {
					deficitProbability = round((round(probability, roundValue) / round(expectedDeficitValue, roundValue)),
							roundValue);
					intervalDeficit.put(key, deficitProbability);
					valueString = round(deficitProbability, roundValue) + " = " + round(probability, roundValue) + " / "
							+ round(expectedDeficitValue, roundValue);
				} else {
					probability = round(probability, roundValue) - xValuesMap.get(key);
					deficitProbability = round((round(probability, roundValue) / round(expectedDeficitValue, roundValue)),
							roundValue);
					intervalDeficit.put(key, deficitProbability);
					valueString = round(deficitProbability, roundValue) + " = " + round(probability, roundValue)
							+ " / " + round(expectedDeficitValue, roundValue);
				}

				formulaString = "<html> P(U=u) = (P(D)<sub>" + key + "</sub>) / E(D)";

				intervalDeficitValues.put(key, valueString);
				intervalDeficitFormula.put(key, formulaString);
			}

			tabbedPaneComponentDeficit = mainView.getResultPanel().addTabbedPaneDeficit(intervalDeficit,
					expectedDeficitValue, intervalDeficitValues, intervalDeficitFormula);

			// Führe jetzt die Verteilung mit der Last(x) Verteilung durch

			// Wertebereich der Summe aus Last- und Defizitverteilung mit 0 vorbelegen
			for (int j = intervalDeficit.firstKey() + intervalLast.firstKey(); j <= intervalDeficit.lastKey()
					+ intervalLast.lastKey(); j++) {
				// U starts at 0, so the range from min(Y) to max(Y)+max(U) covers every key of Y.
				intervalTempDeficit.put(j, 0.0);
			}

			formulaString = "";
			valueString = "";

			result = 0;

			// Y* = Y + U: each z sums P(Y=y)·P(U=u) over y+u=z, rounded as in the stage sums. Zero
			// sums are kept here, unlike in the stages.
			for (Map.Entry<Integer, Double> zEntry : intervalTempDeficit.entrySet()) {
				Integer zKey = zEntry.getKey();

				for (Map.Entry<Integer, Double> yEntry : intervalLast.entrySet()) {
					Double yValue = yEntry.getValue();
					Integer yKey = yEntry.getKey();

					for (Map.Entry<Integer, Double> uEntry : intervalDeficit.entrySet()) {
						Integer uKey = uEntry.getKey();
						Double uValue = uEntry.getValue();

						if (yKey + uKey == zKey) {
							System.out.println("YES" + yKey + "+" + uKey + "=" + zKey);
							result = round(result + round(yValue, roundValue) * round(uValue, roundValue), roundValue);
							if (valueString == "") {
								formulaString = "P(Y=" + yKey + ")*P(U=" + uKey + ")";
								valueString = round(yValue, roundValue) + "*" + round(uValue, roundValue);
							} else {
								formulaString = formulaString + " + " + "P(Y=" + yKey + ")*P(U=" + uKey + ")";
								valueString = valueString + " + " + round(yValue, roundValue) + "*"
										+ round(uValue, roundValue);
							}
						}
					}
				}

				formulaString = "<html> P(Z=z) = " + formulaString + "</html>";
				intervalExplanationFormula.put(zKey, formulaString);

				valueString = result + " = " + valueString;
				intervalExplanationValues.put(zKey, valueString);
				valueString = "";
				formulaString = "";

				intervalExplanationValuesLast.clear();
				intervalExplanationValuesLast.putAll(intervalExplanationValues);
				intervalExplanationFormulasLast.clear();
				intervalExplanationFormulasLast.putAll(intervalExplanationFormula);

				intervalTempDeficit.put(zKey, result);
				result = 0;
			}

			// Every key of Y lies in intervalTempDeficit, so this replaces Y with Y* in
			// intervalLast.
			intervalLast.putAll(intervalTempDeficit);

			// The stage tabs come first; in the random case the mixed Y tab follows, then U, then
			// Y*.
			yTabbedPanes = mainView.getResultPanel().addTabbedPane(resultIntervals, explanationValueIntervals,
					explanationFormulaIntervals);

			if (yValueConstant == 0) {
				yTabbedPanes.addTab(" Y ", tabbedPaneComponentNoDeficit);
			}
			yTabbedPanes.addTab(" U ", tabbedPaneComponentDeficit);

			tabbedPaneComponentReorderTime = mainView.getResultPanel().addTabbedPaneReorderTime(intervalLast,
					intervalExplanationValuesLast, intervalExplanationFormulasLast, chosenDeficit);

			yTabbedPanes.addTab(" Y* ", tabbedPaneComponentReorderTime);

			// The order-point search receives Y*, its explanations, the tab pane, the service
			// level and the number of decimal places.
			mainView.getResultPanel().setBestOrderPoint(intervalLast, intervalExplanationValuesLast,
					intervalExplanationFormulasLast, yTabbedPanes, serviceLevelValue, roundValue);
		}

		else if (chosenDeficit == ChosenDeficitEnum.no_deficit) {
			// Without a deficit, the reorder-time tab and the order-point search work on Y itself
			// and its latest explanations.
			yTabbedPanes = mainView.getResultPanel().addTabbedPane(resultIntervals, explanationValueIntervals,
					explanationFormulaIntervals);

			tabbedPaneComponentReorderTime = mainView.getResultPanel().addTabbedPaneReorderTime(intervalLast,
					intervalExplanationValuesLast, intervalExplanationFormulasLast, chosenDeficit);

			yTabbedPanes.addTab(" Y* ", tabbedPaneComponentReorderTime);

			mainView.getResultPanel().setBestOrderPoint(intervalLast, intervalExplanationValuesLast,
					intervalExplanationFormulasLast, yTabbedPanes, serviceLevelValue, roundValue);
		}

	}

	/**
	 * Rounds half up through new BigDecimal(double), which uses the exact binary value: 0.125
	 * becomes 0.13 at two places, but 2.675, stored just below that value, becomes 2.67. Negative
	 * places throw IllegalArgumentException.
	 */
	private static double round(double value, int places) {
		if (places < 0) {
			throw new IllegalArgumentException();
		}

		BigDecimal bd = new BigDecimal(value);
		bd = bd.setScale(places, RoundingMode.HALF_UP);
		return bd.doubleValue();
	}

	// Mittels dieser Methode wird geschaut ob die Werte der vorliegenden Table
	// innerhalb der TreeMap mit dem Key + 1 vorliegen oder das key == lastKey der
	// TreeMap
	// Dies folgt Fall, dass die Wahrscheinlichkeit für den letzten (und nur für den
	// letzten) keine weitere
	// Wahrscheinlichkeit hat
	public boolean valuesSporadic(JTable table, TreeMap<Integer, Double> values, int size) {
		// Reads column 0 of rows 0 to size-1 as integers and returns true at the first key k where
		// k+1 is missing from values and k is not the last key. For keys {1,2,4}, row 2 has no 3
		// and is not 4, so the result is true. A non-integer cell throws NumberFormatException.
		for (int i = 0; i <= size - 1; i++) {
			if (!values.containsKey(Integer.parseInt(table.getValueAt(i, 0).toString()) + 1)) {
				if (Integer.parseInt(table.getValueAt(i, 0).toString()) != values.lastKey()) {
					return true;
				}
			}
		}
		return false;
	}

}
