/*
 * Builds the captions for a results table from four enum settings: one method returns the column
 * headers and the other returns the row label. Both methods test the same combinations in a fixed
 * if/else chain, build a fresh Vector on each call and return null when no branch matches. Every
 * column vector begins with an empty caption. Among the covered combinations, the single row label
 * depends only on the deficit setting. BetaOptimal is the exception: it gets a one-element column
 * vector but no row branch, so the row method returns null for it.
 */
package view;

import java.util.Vector;

import model.CalcModeEnum;
import model.ChosenDeficitEnum;
import model.DistributionLevelEnum;
import model.ServiceLevelEnum;

/**
 * Holds no fields, so results depend only on the arguments and one instance can be shared. Each
 * call returns a new Vector that the caller owns and may modify without affecting later calls.
 */
public class TableContent {
	
	/**
	 * Generates TableColumn textual content/captions.
	 * @param serviceLevelType
	 * @param distributionLevelType
	 * @param chosenDeficit
	 * @param calcModeEnum
	 * @return Returns a vector containing all column names as specified in the required textual content tables.
	 */
	public Vector<String> generateTableColumnContent(
			ServiceLevelEnum serviceLevelType, 
			DistributionLevelEnum distributionLevelType,
			ChosenDeficitEnum chosenDeficit,
			CalcModeEnum calcModeEnum) {
		//Table Variant:
		//Alpha, Normalverteilung, ohne Defizit, Bestorderpoint
		if(serviceLevelType == ServiceLevelEnum.Alpha 
			&& distributionLevelType == DistributionLevelEnum.Normalverteilung
			&& chosenDeficit == ChosenDeficitEnum.Ohne_Defizit
			&& calcModeEnum == CalcModeEnum.Bestorderpoint) {
			
			// The leading empty string leaves the first header blank. Every branch keeps this, so
			// index 0 never holds a value caption and data captions start at index 1. This variant
			// yields 6 captions.
			Vector<String> columnNames = new Vector<String>();
			columnNames.add("");
			columnNames.add("Var(Y)");
			columnNames.add("E(Y)");
			// Swing components that render text as a label treat a string starting with "<html>"
			// as HTML, so the sup and sub tags display as superscript and subscript. A renderer
			// that does not interpret HTML would show the raw tags.
			columnNames.add("<html>ϕ<sup>-1</sup><sub>N(0,1)</sub>(α<sub>WBZ</sub>)</html>");
			columnNames.add("Bestellpunkt(s)");
			columnNames.add("Sicherheitsbestand");
			return columnNames;
		//Table Variant:
		//Alpha, Normalverteilung, mit Defizit, Bestorderpoint
		}else if(serviceLevelType == ServiceLevelEnum.Alpha 
			&& distributionLevelType == DistributionLevelEnum.Normalverteilung
			&& chosenDeficit == ChosenDeficitEnum.Mit_Defizit
			&& calcModeEnum == CalcModeEnum.Bestorderpoint) {

			// With a deficit, E(Y) is dropped and five captions (Var(U), E(U), Var(Y*), E(Y*),
			// σ(Y*)) are inserted between Var(Y) and the result columns, giving 9 captions.
			// Example: Alpha, Normalverteilung, Mit_Defizit, Bestorderpoint fails the first test
			// on the deficit check and matches here.
			Vector<String> columnNames = new Vector<String>();
			columnNames.add("");
			columnNames.add("Var(Y)");
			columnNames.add("Var(U)");
			columnNames.add("E(U)");
			columnNames.add("Var(Y*)");
			columnNames.add("E(Y*)");
			columnNames.add("σ(Y*)");
			columnNames.add("Bestellpunkt(s)");
			columnNames.add("Sicherheitsbestand");
			return columnNames;
		//Table Variant:
		//Alpha, Normalverteilung, ohne Defizit, Servicelevel
		}else if(serviceLevelType == ServiceLevelEnum.Alpha 
			&& distributionLevelType == DistributionLevelEnum.Normalverteilung
			&& chosenDeficit == ChosenDeficitEnum.Ohne_Defizit
			&& calcModeEnum == CalcModeEnum.Servicelevel) {
			// In Servicelevel mode the quantile and reorder point captions are replaced by a
			// single "Servicegrad α" caption, so this variant has only 5 entries.
			// Sicherheitsbestand stays last, as it does in every multi-column branch.
			Vector<String> columnNames = new Vector<String>();
			columnNames.add("");
			columnNames.add("Var(Y)");
			columnNames.add("E(Y)");
			columnNames.add("Servicegrad α");
			columnNames.add("Sicherheitsbestand");
			return columnNames;
		//Table Variant: 
		//Alpha, Normalverteilung, mit Defizit, Servicelevel
		}else if(serviceLevelType == ServiceLevelEnum.Alpha 
				&& distributionLevelType == DistributionLevelEnum.Normalverteilung
				&& chosenDeficit == ChosenDeficitEnum.Mit_Defizit
				&& calcModeEnum == CalcModeEnum.Servicelevel) {
			
			// Same deficit block as the Bestorderpoint deficit variant, followed by the service
			// level and safety stock captions: 9 entries. Example: Alpha, Normalverteilung,
			// Mit_Defizit, Servicelevel fails the three earlier tests and is the fourth branch
			// reached.
			Vector<String> columnNames = new Vector<String>();
			columnNames.add("");
			columnNames.add("Var(Y)");
			columnNames.add("Var(U)");
			columnNames.add("E(U)");
			columnNames.add("Var(Y*)");
			columnNames.add("E(Y*)");
			columnNames.add("σ(Y*)");
			columnNames.add("Servicegrad α");
			columnNames.add("Sicherheitsbestand");
			return columnNames;
		//Table Variant:
		//Beta, Normalverteilung, ohne Defizit, Bestorderpoint
		}else if(serviceLevelType == ServiceLevelEnum.Beta 
				&& distributionLevelType == DistributionLevelEnum.Normalverteilung
				&& chosenDeficit == ChosenDeficitEnum.Ohne_Defizit
				&& calcModeEnum == CalcModeEnum.Bestorderpoint) {
			
			// The Beta variants insert q_opt before the result columns. In Bestorderpoint mode
			// they also insert v_s opt, giving 7 captions here.
			Vector<String> columnNames = new Vector<String>();
			columnNames.add("");
			columnNames.add("Var(Y)");
			columnNames.add("E(Y)");
			columnNames.add("<html>q<sub>opt</sub></html>");
			columnNames.add("<html>v<sub>s opt</sub></html>");
			columnNames.add("Bestellpunkt(s)");
			columnNames.add("Sicherheitsbestand");
			return columnNames;
		//Table Variant: 
		//Beta, Normalverteilung, mit Defizit, Bestorderpoint
		}else if(serviceLevelType == ServiceLevelEnum.Beta 
				&& distributionLevelType == DistributionLevelEnum.Normalverteilung
				&& chosenDeficit == ChosenDeficitEnum.Mit_Defizit
				&& calcModeEnum == CalcModeEnum.Bestorderpoint) {
			
			// The deficit block of five captions replaces E(Y), and the two Beta captions follow
			// it, giving 11 entries. This is the widest table for the normal distribution.
			Vector<String> columnNames = new Vector<String>();
			columnNames.add("");
			columnNames.add("Var(Y)");
			columnNames.add("Var(U)");
			columnNames.add("E(U)");
			columnNames.add("Var(Y*)");
			columnNames.add("E(Y*)");
			columnNames.add("σ(Y*)");
			columnNames.add("<html>q<sub>opt</sub></html>");
			columnNames.add("<html>v<sub>s opt</sub></html>");
			columnNames.add("Bestellpunkt(s)");
			columnNames.add("Sicherheitsbestand");
			return columnNames;
		//Table Variant: 
		//Beta, Normalverteilung, ohne Defizit, Servicelevel
		}else if(serviceLevelType == ServiceLevelEnum.Beta 
				&& distributionLevelType == DistributionLevelEnum.Normalverteilung
				&& chosenDeficit == ChosenDeficitEnum.Ohne_Defizit
				&& calcModeEnum == CalcModeEnum.Servicelevel) {
			
			// Servicelevel mode keeps q_opt but drops both v_s opt and Bestellpunkt(s), ending
			// with "Servicegrad β" and Sicherheitsbestand: 6 entries.
			Vector<String> columnNames = new Vector<String>();
			columnNames.add("");
			columnNames.add("Var(Y)");
			columnNames.add("E(Y)");
			columnNames.add("<html>q<sub>opt</sub></html>");
			columnNames.add("Servicegrad β");
			columnNames.add("Sicherheitsbestand");
			return columnNames;
		//Table Variant: 
		//Beta, Normalverteilung, mit Defizit, Servicelevel
		}else if(serviceLevelType == ServiceLevelEnum.Beta 
				&& distributionLevelType == DistributionLevelEnum.Normalverteilung
				&& chosenDeficit == ChosenDeficitEnum.Mit_Defizit
				&& calcModeEnum == CalcModeEnum.Servicelevel) {
			
			// Deficit block plus q_opt, Servicegrad β and Sicherheitsbestand gives 10 captions.
			// This mirrors the Bestorderpoint deficit variant without v_s opt and Bestellpunkt(s).
			Vector<String> columnNames = new Vector<String>();
			columnNames.add("");
			columnNames.add("Var(Y)");
			columnNames.add("Var(U)");
			columnNames.add("E(U)");
			columnNames.add("Var(Y*)");
			columnNames.add("E(Y*)");
			columnNames.add("σ(Y*)");
			columnNames.add("<html>q<sub>opt</sub></html>");
			columnNames.add("Servicegrad β");
			columnNames.add("Sicherheitsbestand");
			return columnNames;
		//Table Variant: 
		//Beta, Gammaverteilung, ohne Defizit, Bestellpunkt
		}else if(serviceLevelType == ServiceLevelEnum.Beta 
				&& distributionLevelType == DistributionLevelEnum.Gammaverteilung
				&& chosenDeficit == ChosenDeficitEnum.Ohne_Defizit
				&& calcModeEnum == CalcModeEnum.Bestorderpoint) {
			
			// Gammaverteilung variants insert α_Y and k_Y after E(Y). Together with q_opt this
			// gives 8 captions, and v_s opt does not appear in any Gamma branch.
			Vector<String> columnNames = new Vector<String>();
			columnNames.add("");
			columnNames.add("Var(Y)");
			columnNames.add("E(Y)");
			columnNames.add("<html>α<sub>Y</sub></html>");
			columnNames.add("<html>k<sub>Y</sub></html>");
			columnNames.add("<html>q<sub>opt</sub></html>");
			columnNames.add("Bestellpunkt(s)");
			columnNames.add("Sicherheitsbestand");
			return columnNames;
		//Table Variant: 
		//Beta, Gammaverteilung, mit Defizit, Bestorderpoint
		}else if(serviceLevelType == ServiceLevelEnum.Beta 
				&& distributionLevelType == DistributionLevelEnum.Gammaverteilung
				&& chosenDeficit == ChosenDeficitEnum.Mit_Defizit
				&& calcModeEnum == CalcModeEnum.Bestorderpoint) {
			
			// The Gamma deficit layout differs from the normal one. α_D and k_D follow Var(Y)
			// directly, E(Y) and σ(Y*) are absent, and α_Y* and k_Y* follow E(Y*). The result is
			// 13 captions, the widest table.
			Vector<String> columnNames = new Vector<String>();
			columnNames.add("");
			columnNames.add("Var(Y)");
			columnNames.add("<html>α<sub>D</sub></html>");
			columnNames.add("<html>k<sub>D</sub></html>");
			columnNames.add("Var(U)");
			columnNames.add("E(U)");
			columnNames.add("Var(Y*)");
			columnNames.add("E(Y*)");
			columnNames.add("<html>α<sub>Y*</sub></html>");
			columnNames.add("<html>k<sub>Y*</sub></html>");
			columnNames.add("<html>q<sub>opt</sub></html>");
			columnNames.add("Bestellpunkt(s)");
			columnNames.add("Sicherheitsbestand");
			return columnNames;
		//Table Variant: 
		//Beta, Gammaverteilung, ohne Defizit, Servicelevel
		}else if(serviceLevelType == ServiceLevelEnum.Beta 
				&& distributionLevelType == DistributionLevelEnum.Gammaverteilung
				&& chosenDeficit == ChosenDeficitEnum.Ohne_Defizit
				&& calcModeEnum == CalcModeEnum.Servicelevel) {

			// Same parameter captions as the Gamma Bestorderpoint variant, with Bestellpunkt(s)
			// replaced by "Servicegrad β". The count stays at 8.
			Vector<String> columnNames = new Vector<String>();
			columnNames.add("");
			columnNames.add("Var(Y)");
			columnNames.add("E(Y)");
			columnNames.add("<html>α<sub>Y</sub></html>");
			columnNames.add("<html>k<sub>Y</sub></html>");
			columnNames.add("<html>q<sub>opt</sub></html>");
			columnNames.add("Servicegrad β");
			columnNames.add("Sicherheitsbestand");
			return columnNames;
		//Table Variant: 
		//Beta, Gammaverteilung, mit Defizit, Servicelevel
		}else if(serviceLevelType == ServiceLevelEnum.Beta 
				&& distributionLevelType == DistributionLevelEnum.Gammaverteilung
				&& chosenDeficit == ChosenDeficitEnum.Mit_Defizit
				&& calcModeEnum == CalcModeEnum.Servicelevel) {
			
			// Gamma deficit layout with Servicegrad β in place of Bestellpunkt(s), keeping 13
			// entries. It is the last Beta branch that checks all four arguments.
			Vector<String> columnNames = new Vector<String>();
			columnNames.add("");
			columnNames.add("Var(Y)");
			columnNames.add("<html>α<sub>D</sub></html>");
			columnNames.add("<html>k<sub>D</sub></html>");
			columnNames.add("Var(U)");
			columnNames.add("E(U)");
			columnNames.add("Var(Y*)");
			columnNames.add("E(Y*)");
			columnNames.add("<html>α<sub>Y*</sub></html>");
			columnNames.add("<html>k<sub>Y*</sub></html>");
			columnNames.add("<html>q<sub>opt</sub></html>");
			columnNames.add("Servicegrad β");
			columnNames.add("Sicherheitsbestand");
			return columnNames;
		}else if(serviceLevelType == ServiceLevelEnum.BetaOptimal) {
			// This test reads only serviceLevelType, so BetaOptimal matches whatever the other
			// three arguments are, including null. The table then has a single blank header. Alpha
			// cases are unaffected by this branch sitting before the Alpha Gamma branches, because
			// their tests need serviceLevelType == Alpha.
			Vector<String> columnNames = new Vector<String>();
			columnNames.add("");
			return columnNames;
		//Table Variant: 
		//Alpha, Gammaverteilung, ohne Defizit, Bestorderpoint
		}else if(serviceLevelType == ServiceLevelEnum.Alpha 
				&& distributionLevelType == DistributionLevelEnum.Gammaverteilung
				&& chosenDeficit == ChosenDeficitEnum.Ohne_Defizit
				&& calcModeEnum == CalcModeEnum.Bestorderpoint) {

			// Alpha with Gammaverteilung uses the Beta Gamma layout without q_opt: blank, Var(Y),
			// E(Y), α_Y, k_Y, Bestellpunkt(s), Sicherheitsbestand, which is 7 captions.
			Vector<String> columnNames = new Vector<String>();
			columnNames.add("");
			columnNames.add("Var(Y)");
			columnNames.add("E(Y)");
			columnNames.add("<html>α<sub>Y</sub></html>");
			columnNames.add("<html>k<sub>Y</sub></html>");
			columnNames.add("Bestellpunkt(s)");
			columnNames.add("Sicherheitsbestand");
			return columnNames;
		//Table Variant: 
		//Alpha, Gammaverteilung, mit Defizit, Bestorderpoint
		}else if(serviceLevelType == ServiceLevelEnum.Alpha 
				&& distributionLevelType == DistributionLevelEnum.Gammaverteilung
				&& chosenDeficit == ChosenDeficitEnum.Mit_Defizit
				&& calcModeEnum == CalcModeEnum.Bestorderpoint) {

			// Gamma deficit layout without q_opt gives 12 captions. Here α_D and k_D again sit
			// right after Var(Y), before the U captions.
			Vector<String> columnNames = new Vector<String>();
			columnNames.add("");
			columnNames.add("Var(Y)");
			columnNames.add("<html>α<sub>D</sub></html>");
			columnNames.add("<html>k<sub>D</sub></html>");
			columnNames.add("Var(U)");
			columnNames.add("E(U)");
			columnNames.add("Var(Y*)");
			columnNames.add("E(Y*)");
			columnNames.add("<html>α<sub>Y*</sub></html>");
			columnNames.add("<html>k<sub>Y*</sub></html>");
			columnNames.add("Bestellpunkt(s)");
			columnNames.add("Sicherheitsbestand");
			return columnNames;
		//Table Variant: 
		//Alpha, Gammaverteilung, ohne Defizit, Servicelevel
		}else if(serviceLevelType == ServiceLevelEnum.Alpha 
				&& distributionLevelType == DistributionLevelEnum.Gammaverteilung
				&& chosenDeficit == ChosenDeficitEnum.Ohne_Defizit
				&& calcModeEnum == CalcModeEnum.Servicelevel) {


			// Seven captions, matching the Alpha Gamma Bestorderpoint variant except that
			// Bestellpunkt(s) becomes "Servicegrad α".
			Vector<String> columnNames = new Vector<String>();
			columnNames.add("");
			columnNames.add("Var(Y)");
			columnNames.add("E(Y)");
			columnNames.add("<html>α<sub>Y</sub></html>");
			columnNames.add("<html>k<sub>Y</sub></html>");
			columnNames.add("Servicegrad α");
			columnNames.add("Sicherheitsbestand");
			
			// The vector is returned immediately, so later branches are never evaluated for this
			// combination.
			return columnNames;
		//Table Variant: 
		//Alpha, Gammaverteilung, mit Defizit, Servicelevel
		}else if(serviceLevelType == ServiceLevelEnum.Alpha 
				&& distributionLevelType == DistributionLevelEnum.Gammaverteilung
				&& chosenDeficit == ChosenDeficitEnum.Mit_Defizit
				&& calcModeEnum == CalcModeEnum.Servicelevel) {

			// Twelve captions, with Servicegrad α in the slot where the Bestorderpoint deficit
			// variant has Bestellpunkt(s).
			Vector<String> columnNames = new Vector<String>();
			columnNames.add("");
			columnNames.add("Var(Y)");
			columnNames.add("<html>α<sub>D</sub></html>");
			columnNames.add("<html>k<sub>D</sub></html>");
			columnNames.add("Var(U)");
			columnNames.add("E(U)");
			columnNames.add("Var(Y*)");
			columnNames.add("E(Y*)");
			columnNames.add("<html>α<sub>Y*</sub></html>");
			columnNames.add("<html>k<sub>Y*</sub></html>");
			columnNames.add("Servicegrad α");
			columnNames.add("Sicherheitsbestand");

			// Any combination that fails every test reaches the final else and gets null instead
			// of a vector. This includes a null serviceLevelType or distributionLevelType, or enum
			// constants not named in these tests. Callers must check the result before building a
			// table model from it.
			return columnNames;
		}else {
			//No table variant for any other combination
			return null;
		}
	}
	
	/**
	 * Generates TableRow textual content/description for the Name column
	 * @param serviceLevelType
	 * @param distributionLevelType
	 * @param chosenDeficit
	 * @param calcModeEnum
	 * @return Returns a vector containing all row names as specified in the required textual content tables.
	 */
	public Vector<String> generateTableRowContent(
			ServiceLevelEnum serviceLevelType, 
			DistributionLevelEnum distributionLevelType,
			ChosenDeficitEnum chosenDeficit,
			CalcModeEnum calcModeEnum) {
		
		//Setup1: serviceLevelType=Alpha; DistributionLevelType=Normalverteilung; CalcModeType=Bestorderpoint; chosenDeficit=Ohne_Defizit
		if(serviceLevelType == ServiceLevelEnum.Alpha 
			&& distributionLevelType == DistributionLevelEnum.Normalverteilung
			&& chosenDeficit == ChosenDeficitEnum.Ohne_Defizit
			&& calcModeEnum == CalcModeEnum.Bestorderpoint) {
			
			// Each row branch returns a one-element vector holding the label for the single data
			// row. The label pairs with the blank first column header, and for this combination it
			// is "Ohne Defizit".
			Vector<String> rowData = new Vector<String>();
			rowData.add("Ohne Defizit");
			return rowData;
		//Setup2: serviceLevelType=Alpha; DistributionLevelType=Normalverteilung; CalcModeType=Bestorderpoint; chosenDeficit=Mit_Defizit
		}else if(serviceLevelType == ServiceLevelEnum.Alpha 
			&& distributionLevelType == DistributionLevelEnum.Normalverteilung
			&& chosenDeficit == ChosenDeficitEnum.Mit_Defizit
			&& calcModeEnum == CalcModeEnum.Bestorderpoint) {
			
			// The other three arguments only decide whether a branch exists; the text follows
			// chosenDeficit alone. Example: Alpha, Normalverteilung, Mit_Defizit, Bestorderpoint
			// returns ["Mit Defizit"].
			Vector<String> rowData = new Vector<String>();
			rowData.add("Mit Defizit");
			return rowData;
		//Setup3: serviceLevelType=Alpha; DistributionLevelType=Normalverteilung; CalcModeType=Servicelevel; chosenDeficit=Ohne_Defizit
		}else if(serviceLevelType == ServiceLevelEnum.Alpha 
			&& distributionLevelType == DistributionLevelEnum.Normalverteilung
			&& chosenDeficit == ChosenDeficitEnum.Ohne_Defizit
			&& calcModeEnum == CalcModeEnum.Servicelevel) {
			
			// Servicelevel mode does not change the label, so this branch returns the same text as
			// the Bestorderpoint branch with Ohne_Defizit.
			Vector<String> rowData = new Vector<String>();
			rowData.add("Ohne Defizit");
			return rowData;
		//Setup4: serviceLevelType=Alpha; DistributionLevelType=Normalverteilung; CalcModeType=Servicelevel; chosenDeficit=Mit_Defizit
		}else if(serviceLevelType == ServiceLevelEnum.Alpha 
			&& distributionLevelType == DistributionLevelEnum.Normalverteilung
			&& chosenDeficit == ChosenDeficitEnum.Mit_Defizit
			&& calcModeEnum == CalcModeEnum.Servicelevel) {
			
			// Example: Alpha, Normalverteilung, Mit_Defizit, Servicelevel fails the first three
			// tests and returns ["Mit Defizit"], paired with the 9 column captions of the matching
			// column branch.
			Vector<String> rowData = new Vector<String>();
			rowData.add("Mit Defizit");
			return rowData;
		//Setup5: serviceLevelType=Beta; DistributionLevelType=Normalverteilung; CalcModeType=Bestellpunkt; chosenDeficit=Ohne_Defizit
		}else if(serviceLevelType == ServiceLevelEnum.Beta 
				&& distributionLevelType == DistributionLevelEnum.Normalverteilung
				&& chosenDeficit == ChosenDeficitEnum.Ohne_Defizit
				&& calcModeEnum == CalcModeEnum.Bestorderpoint) {
			
			// The Beta branches mirror the Alpha ones and use the same two labels, even though
			// their column sets differ.
			Vector<String> rowData = new Vector<String>();
			rowData.add("Ohne Defizit");
			return rowData;
		//Setup6: serviceLevelType=Beta; DistributionLevelType=Normalverteilung; CalcModeType=Bestellpunkt; chosenDeficit=Mit_Defizit
		}else if(serviceLevelType == ServiceLevelEnum.Beta 
				&& distributionLevelType == DistributionLevelEnum.Normalverteilung
				&& chosenDeficit == ChosenDeficitEnum.Mit_Defizit
				&& calcModeEnum == CalcModeEnum.Bestorderpoint) {
			
			// The label is "Mit Defizit" here, regardless of the 11 column captions built for this
			// combination.
			Vector<String> rowData = new Vector<String>();
			rowData.add("Mit Defizit");
			return rowData;
		//Setup7: serviceLevelType=Beta; DistributionLevelType=Normalverteilung; CalcModeType=Servicelevel; chosenDeficit=Ohne_Defizit
		}else if(serviceLevelType == ServiceLevelEnum.Beta 
				&& distributionLevelType == DistributionLevelEnum.Normalverteilung
				&& chosenDeficit == ChosenDeficitEnum.Ohne_Defizit
				&& calcModeEnum == CalcModeEnum.Servicelevel) {
			
			// Beta, Normalverteilung, Ohne_Defizit, Servicelevel returns ["Ohne Defizit"].
			Vector<String> rowData = new Vector<String>();
			rowData.add("Ohne Defizit");
			return rowData;
		//Setup8: serviceLevelType=Beta; DistributionLevelType=Normalverteilung; CalcModeType=Servicelevel; chosenDeficit=Mit_Defizit
		}else if(serviceLevelType == ServiceLevelEnum.Beta 
				&& distributionLevelType == DistributionLevelEnum.Normalverteilung
				&& chosenDeficit == ChosenDeficitEnum.Mit_Defizit
				&& calcModeEnum == CalcModeEnum.Servicelevel) {
			
			// One label for the 10-caption Beta normal Servicelevel deficit table.
			Vector<String> rowData = new Vector<String>();
			rowData.add("Mit Defizit");
			return rowData;
		//Setup9: serviceLevelType=Beta; DistributionLevelType=Gammaverteilung; CalcModeType=Bestellpunkt; chosenDeficit=Ohne_Defizit
		}else if(serviceLevelType == ServiceLevelEnum.Beta 
				&& distributionLevelType == DistributionLevelEnum.Gammaverteilung
				&& chosenDeficit == ChosenDeficitEnum.Ohne_Defizit
				&& calcModeEnum == CalcModeEnum.Bestorderpoint) {
			
			// Unlike the column method, the row method has no BetaOptimal branch here. Beta Gamma
			// combinations still map one-to-one onto their column branches.
			Vector<String> rowData = new Vector<String>();
			rowData.add("Ohne Defizit");
			return rowData;
		//Setup10: serviceLevelType=Beta; DistributionLevelType=Gammaverteilung; CalcModeType=Bestellpunkt; chosenDeficit=Mit_Defizit
		}else if(serviceLevelType == ServiceLevelEnum.Beta 
				&& distributionLevelType == DistributionLevelEnum.Gammaverteilung
				&& chosenDeficit == ChosenDeficitEnum.Mit_Defizit
				&& calcModeEnum == CalcModeEnum.Bestorderpoint) {
			
			// Even the widest table, with 13 captions, has only a single row label.
			Vector<String> rowData = new Vector<String>();
			rowData.add("Mit Defizit");
			return rowData;
		//Setup11: serviceLevelType=Beta; DistributionLevelType=Gammaverteilung; CalcModeType=Servicelevel; chosenDeficit=Ohne_Defizit
		}else if(serviceLevelType == ServiceLevelEnum.Beta 
				&& distributionLevelType == DistributionLevelEnum.Gammaverteilung
				&& chosenDeficit == ChosenDeficitEnum.Ohne_Defizit
				&& calcModeEnum == CalcModeEnum.Servicelevel) {
			
			// Beta, Gammaverteilung, Ohne_Defizit, Servicelevel returns ["Ohne Defizit"].
			Vector<String> rowData = new Vector<String>();
			rowData.add("Ohne Defizit");
			return rowData;
		//Setup12: serviceLevelType=Beta; DistributionLevelType=Gammaverteilung; CalcModeType=Servicelevel; chosenDeficit=Mit_Defizit
		}else if(serviceLevelType == ServiceLevelEnum.Beta 
				&& distributionLevelType == DistributionLevelEnum.Gammaverteilung
				&& chosenDeficit == ChosenDeficitEnum.Mit_Defizit
				&& calcModeEnum == CalcModeEnum.Servicelevel) {
			
			// This is the last Beta combination tested. BetaOptimal never matches any row branch.
			Vector<String> rowData = new Vector<String>();
			rowData.add("Mit Defizit");
			return rowData;
		//Setup13: serviceLevelType=Alpha; DistributionLevelType=Gammaverteilung; CalcModeType=Bestellpunkt; chosenDeficit=Ohne_Defizit
		}else if(serviceLevelType == ServiceLevelEnum.Alpha 
				&& distributionLevelType == DistributionLevelEnum.Gammaverteilung
				&& chosenDeficit == ChosenDeficitEnum.Ohne_Defizit
				&& calcModeEnum == CalcModeEnum.Bestorderpoint) {
			
			// The Alpha Gamma branches follow the Beta ones. The tests are mutually exclusive, so
			// branch order does not change the result.
			Vector<String> rowData = new Vector<String>();
			rowData.add("Ohne Defizit");
			return rowData;
		//Setup14: serviceLevelType=Alpha; DistributionLevelType=Gammaverteilung; CalcModeType=Bestellpunkt; chosenDeficit=Mit_Defizit
		}else if(serviceLevelType == ServiceLevelEnum.Alpha 
				&& distributionLevelType == DistributionLevelEnum.Gammaverteilung
				&& chosenDeficit == ChosenDeficitEnum.Mit_Defizit
				&& calcModeEnum == CalcModeEnum.Bestorderpoint) {
			
			// One label for the 12-caption Alpha Gamma deficit table.
			Vector<String> rowData = new Vector<String>();
			rowData.add("Mit Defizit");
			return rowData;
		//Setup15: serviceLevelType=Alpha; DistributionLevelType=Gammaverteilung; CalcModeType=Servicelevel; chosenDeficit=Ohne_Defizit
		}else if(serviceLevelType == ServiceLevelEnum.Alpha 
				&& distributionLevelType == DistributionLevelEnum.Gammaverteilung
				&& chosenDeficit == ChosenDeficitEnum.Ohne_Defizit
				&& calcModeEnum == CalcModeEnum.Servicelevel) {
			
			// Alpha, Gammaverteilung, Ohne_Defizit, Servicelevel returns ["Ohne Defizit"].
			Vector<String> rowData = new Vector<String>();
			rowData.add("Ohne Defizit");
			return rowData;
		//Setup16: serviceLevelType=Alpha; DistributionLevelType=Gammaverteilung; CalcModeType=Servicelevel; chosenDeficit=Mit_Defizit
		}else if(serviceLevelType == ServiceLevelEnum.Alpha 
				&& distributionLevelType == DistributionLevelEnum.Gammaverteilung
				&& chosenDeficit == ChosenDeficitEnum.Mit_Defizit
				&& calcModeEnum == CalcModeEnum.Servicelevel) {
			
			// This is the last covered combination. Anything else, including BetaOptimal (which
			// does get column captions) and null arguments, falls through to the else that returns
			// null.
			Vector<String> rowData = new Vector<String>();
			rowData.add("Mit Defizit");
			return rowData;
		}else {
			//No table variant for any other combination
			return null;
		}
	}
}
