/*
 * Drives the inventory-policy window that MainView.main starts once and that all tests in the
 * class share, through the combos, fields and buttons of its input panel. select and fill set a
 * case as a user would and calculate presses Berechnen. row, steps and assertCell read back a
 * result row, the explanation shown for a clicked cell, and the grid cell where a field sits.
 * Because the window stays open between tests, each test sets the selections and values it relies
 * on, and a test that switches to a discrete distribution switches back at its end. Dialogs are
 * answered through Gui.answer and Gui.choose, so a test can assert on the message text.
 */
package view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static view.Gui.onEdt;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.MenuSelectionManager;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.PanelUI;
import javax.swing.plaf.RootPaneUI;
import javax.swing.plaf.ScrollPaneUI;
import javax.swing.plaf.TextUI;
import javax.swing.plaf.UIResource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import lookandfeel.MyLookAndFeel;
import model.CalcModeEnum;
import model.CalculationMethodEnum;
import model.ChosenDeficitEnum;
import model.DistributionLevelEnum;
import model.ServiceLevelEnum;

/**
 * The window "Lagerhaltungspolitiken", started by MainView.main and driven through its own panels.
 * Unless a test says otherwise: Bedarf 100 / 20, Lieferzeit 5 / 1, Servicegrad 0.95, Bestellpunkt
 * 650, Bestellmenge 300, 5 places; with "Q berechnen" Lagerkostensatz 1 and fixe Kosten 200.
 */
class MainWindowTest {

	/**
	 * The order follows the fields in fill. For Bedarf 100 with deviation 20 and Lieferzeit 5 with
	 * deviation 1, results begin with the lead-time variance 5*20² + 100²*1² = 12000 and the mean
	 * 100*5 = 500.
	 */
	static final String[] STANDARD = { "100", "20", "5", "1", "0.95", "650", "300", "5" };

	static MainView view;

	@BeforeAll
	static void start() {
		// A panel that is still null shows that the window has not been built yet, so main runs
		// only then and a second window is never started.
		if (MainView.getInstance().inputParameterPanel == null) {
			MainView.main(new String[0]);
			// The empty task returns only after the events queued by main, so the window is
			// complete before it is read.
			onEdt(() -> { });
		}
		view = MainView.getInstance();
	}

	static InputParameterPanel input() {
		return view.inputParameterPanel;
	}

	/** Sets the combos as a user would, the Art last, since its listener rebuilds the rows. */
	static void select(DistributionLevelEnum distribution, ServiceLevelEnum type, ChosenDeficitEnum deficit,
			CalcModeEnum mode, boolean costs, CalculationMethodEnum method) {
		onEdt(() -> {
			InputParameterPanel p = input();
			p.distributionTypeComboBox.setSelectedItem(distribution);
			p.calcModeComboBox.setSelectedItem(mode);
			p.chosenDeficitComboBox.setSelectedItem(deficit);
			p.calculateQCheckBox.setSelected(costs);
			p.calculationMethodComboBox.setSelectedItem(method);
			p.serviceLevelTypeComboBox.setSelectedItem(type);
		});
	}

	/**
	 * Bedarf, its deviation, Lieferzeit, its deviation, Servicegrad, Bestellpunkt, Bestellmenge and
	 * places; the cost rates only where "Q berechnen" shows them.
	 */
	static void fill(String... values) {
		onEdt(() -> {
			InputParameterPanel p = input();
			JTextField[] fields = { p.expectedValueDemandInputField, p.standardDeviationDemandInputField,
					p.expectedValueDeliveryTimeInputField, p.standardDeviationDeliveryTimeInputField,
					p.serviceLevelValueInputField, p.orderPointValueInputField, p.orderQuantityValueInputField,
					p.roundValueInputField };
			for (int i = 0; i < fields.length; i++) {
				fields[i].setText(values[i]);
			}
			// The cost fields hold values only when "Q berechnen" is checked; the cost rate 1 and
			// fixed costs 200 give an order quantity of sqrt(2*100*200/1) = 200.
			if (p.calculateQCheckBox.isSelected()) {
				p.storageCostsInputField.setText("1");
				p.fixedCostsInputField.setText("200");
			}
			// 0.1 is the bound that the BetaOptimal iteration is checked against in
			// betaOptimalIteratesUntilQAndSConverge.
			p.deviationValueInputField.setText("0.1");
		});
	}

	static void calculate() {
		onEdt(() -> Gui.button(input(), "Berechnen").doClick());
	}

	static JTable results() {
		return view.resultPanel.calculatedValuesTable;
	}

	/** The row's values after its label, separated by blanks. */
	static String row(int row) {
		StringBuilder values = new StringBuilder();
		// Column 0 holds the row label, so values start at column 1. Reading through the model
		// gives the model's column order, whatever order the view shows.
		for (int column = 1; column < results().getColumnCount(); column++) {
			values.append(column > 1 ? " " : "").append(results().getModel().getValueAt(row, column));
		}
		return values.toString();
	}

	static String steps(int row, int column) {
		// The click lands in the middle of the cell, and the result panel answers it by filling
		// explanationInputField, which is read right after.
		Gui.clickCell(results(), row, column);
		return view.resultPanel.explanationInputField.getText();
	}

	static void assertCell(Component component, int x, int y) {
		// The parent check shows the component really sits in the service-level panel, and only
		// then are its grid constraints compared.
		assertSame(input().serviceLevelPanel, component.getParent());
		GridBagConstraints constraints = input().serviceLevelPanelLayout.getConstraints(component);
		assertEquals(x, constraints.gridx);
		assertEquals(y, constraints.gridy);
	}

	@Test
	void startOpensTheWindowWithMenusZoomButtonsAndPanels() {
		assertTrue(view.isShowing());
		assertEquals("Lagerhaltungspolitiken", view.getTitle());
		assertEquals("Datei", view.data.getText());
		assertEquals("Hilfe", view.help.getText());
		// After the two menus, components 2 and 3 of the menubar are the zoom buttons.
		assertTrue(view.menubar.getComponent(2) instanceof JButton);
		assertTrue(view.menubar.getComponent(3) instanceof JButton);
		assertTrue(input().isShowing());
		assertTrue(view.resultPanel.isShowing());
	}

	@Test
	void switchingArtPlacesTheRowsOfItsInputs() {
		InputParameterPanel p = input();
		select(DistributionLevelEnum.Normalverteilung, ServiceLevelEnum.Alpha, ChosenDeficitEnum.Ohne_Defizit,
				CalcModeEnum.Bestorderpoint, false, CalculationMethodEnum.auch_Periodenanfang);
		assertCell(p.serviceLevelValueInputField, 1, 1);
		// Alpha with Bestorderpoint has no row for "Q berechnen", so its check box is taken out of
		// the panel.
		assertNull(p.calculateQCheckBox.getParent());

		select(DistributionLevelEnum.Normalverteilung, ServiceLevelEnum.Beta, ChosenDeficitEnum.Ohne_Defizit,
				CalcModeEnum.Servicelevel, false, CalculationMethodEnum.auch_Periodenanfang);
		assertCell(p.orderPointValueInputField, 1, 1);
		assertCell(p.calculateQCheckBox, 1, 5);
		assertCell(p.orderQuantityValueInputField, 1, 6);
		assertCell(p.calculationMethodComboBox, 1, 8);

		select(DistributionLevelEnum.Normalverteilung, ServiceLevelEnum.BetaOptimal, ChosenDeficitEnum.Mit_Defizit,
				CalcModeEnum.Bestorderpoint, false, CalculationMethodEnum.auch_Periodenanfang);
		assertCell(p.serviceLevelValueInputField, 1, 1);
		assertCell(p.calculateQLabel, 0, 5);
		assertCell(p.storageCostsInputField, 1, 6);
		assertCell(p.fixedCostsInputField, 1, 7);
		assertCell(p.deviationValueInputField, 1, 8);
		assertCell(p.calculationMethodComboBox, 1, 9);
		// BetaOptimal computes the order quantity, so its input field is removed and the cost
		// fields move up into rows 6 and 7.
		assertNull(p.orderQuantityValueInputField.getParent());
	}

	/**
	 * Each expected string is row 0 from column 1 on. For normal Alpha: 680.18429 = 500 + 1.64485
	 * * sqrt(12000), with sqrt(12000) = 109.54451, and 180.18429 is the part above 500. With the
	 * deficit, 52 = (100² + 400) / (2*100), the mean becomes 552 and sqrt(13029.33333) =
	 * 114.14611. With costs, 200.0 takes the place of 300.0. In Servicelevel mode the last value
	 * is 650 - 500 = 150 or 650 - 552 = 98.
	 */
	@ParameterizedTest
	@CsvSource({
			"Normalverteilung, Alpha, Ohne_Defizit, Bestorderpoint, false, auch_Periodenanfang, 12000.0 500.0 1.64485 680.18429 180.18429",
			"Normalverteilung, Alpha, Ohne_Defizit, Servicelevel, false, auch_Periodenanfang, 12000.0 500.0 0.914548803278568 150.0",
			"Normalverteilung, Alpha, Mit_Defizit, Bestorderpoint, false, auch_Periodenanfang, 12000.0 1029.33333 52.0 13029.33333 552.0 114.14611 739.75323 187.75323",
			"Normalverteilung, Alpha, Mit_Defizit, Servicelevel, false, auch_Periodenanfang, 12000.0 1029.33333 52.0 13029.33333 552.0 114.14611 0.8047055831468182 98.0",
			"Normalverteilung, Beta, Ohne_Defizit, Bestorderpoint, false, auch_Periodenanfang, 12000.0 500.0 300.0 0.7247 579.38691 79.38691",
			"Normalverteilung, Beta, Ohne_Defizit, Bestorderpoint, true, nur_Periodenende, 12000.0 500.0 200.0 0.95157 604.23927 104.23927",
			"Normalverteilung, Beta, Ohne_Defizit, Servicelevel, false, nur_Periodenende, 12000.0 500.0 300.0 0.98568 150.0",
			"Normalverteilung, Beta, Ohne_Defizit, Servicelevel, true, auch_Periodenanfang, 12000.0 500.0 200.0 0.97862 150.0",
			"Normalverteilung, Beta, Mit_Defizit, Bestorderpoint, false, auch_Periodenanfang, 12000.0 1029.33333 52.0 13029.33333 552.0 114.14611 300.0 0.74851 637.4395 85.4395",
			"Normalverteilung, Beta, Mit_Defizit, Bestorderpoint, true, nur_Periodenende, 12000.0 1029.33333 52.0 13029.33333 552.0 114.14611 200.0 0.97349 663.1201 111.1201",
			"Normalverteilung, Beta, Mit_Defizit, Servicelevel, false, nur_Periodenende, 12000.0 1029.33333 52.0 13029.33333 552.0 114.14611 300.0 0.9588 98.0",
			"Normalverteilung, Beta, Mit_Defizit, Servicelevel, true, auch_Periodenanfang, 12000.0 1029.33333 52.0 13029.33333 552.0 114.14611 200.0 0.939 98.0",
			"Gammaverteilung, Alpha, Ohne_Defizit, Bestorderpoint, false, auch_Periodenanfang, 12000.0 500.0 0.04167 20.83333 692.70929 192.70929",
			"Gammaverteilung, Alpha, Ohne_Defizit, Servicelevel, false, auch_Periodenanfang, 12000.0 500.0 0.04167 20.83333 0.9072658119802809 150.0",
			"Gammaverteilung, Alpha, Mit_Defizit, Bestorderpoint, false, auch_Periodenanfang, 12000.0 0.25 25.0 1040.0 52.0 13040.0 552.0 0.04233 23.36687 752.29592 200.29592",
			"Gammaverteilung, Alpha, Mit_Defizit, Servicelevel, false, auch_Periodenanfang, 12000.0 0.25 25.0 1040.0 52.0 13040.0 552.0 0.04233 23.36687 0.8105718408728244 98.0",
			"Gammaverteilung, Beta, Ohne_Defizit, Bestorderpoint, false, auch_Periodenanfang, 12000.0 500.0 0.04167 20.83333 300.0 586.53645 86.53645",
			"Gammaverteilung, Beta, Ohne_Defizit, Bestorderpoint, true, nur_Periodenende, 12000.0 500.0 0.04167 20.83333 200.0 615.59973 115.59973",
			"Gammaverteilung, Beta, Ohne_Defizit, Servicelevel, false, auch_Periodenanfang, 12000.0 500.0 0.04167 20.83333 300.0 0.98022 150.0",
			"Gammaverteilung, Beta, Ohne_Defizit, Servicelevel, true, nur_Periodenende, 12000.0 500.0 0.04167 20.83333 200.0 0.97024 150.0",
			"Gammaverteilung, Beta, Mit_Defizit, Bestorderpoint, false, nur_Periodenende, 12000.0 0.25 25.0 1040.0 52.0 13040.0 552.0 0.04233 23.36687 300.0 645.28552 93.28552",
			"Gammaverteilung, Beta, Mit_Defizit, Bestorderpoint, true, auch_Periodenanfang, 12000.0 0.25 25.0 1040.0 52.0 13040.0 552.0 0.04233 23.36687 200.0 672.27493 120.27493",
			"Gammaverteilung, Beta, Mit_Defizit, Servicelevel, false, nur_Periodenende, 12000.0 0.25 25.0 1040.0 52.0 13040.0 552.0 0.04233 23.36687 300.0 0.95306 98.0",
			"Gammaverteilung, Beta, Mit_Defizit, Servicelevel, true, auch_Periodenanfang, 12000.0 0.25 25.0 1040.0 52.0 13040.0 552.0 0.04233 23.36687 200.0 0.93234 98.0" })
	void normalAndGammaDistributionGiveTheResultRow(DistributionLevelEnum distribution, ServiceLevelEnum type,
			ChosenDeficitEnum deficit, CalcModeEnum mode, boolean costs, CalculationMethodEnum method, String expected) {
		// The combos are set before fill, since switching the case rebuilds the rows and decides
		// which cost fields exist.
		select(distribution, type, deficit, mode, costs, method);
		fill(STANDARD);
		calculate();
		assertEquals(expected, row(0));
	}

	@Test
	void betaOrderPointSearchFindsFactorsBelowZeroAndEndsWithoutOrderQuantity() {
		select(DistributionLevelEnum.Normalverteilung, ServiceLevelEnum.Beta, ChosenDeficitEnum.Ohne_Defizit,
				CalcModeEnum.Bestorderpoint, false, CalculationMethodEnum.nur_Periodenende);
		// A service level of 0.8 drives the factor below zero, and the order point 470.54458 then
		// lies 29.45542 under the mean 500.
		fill("100", "20", "5", "1", "0.8", "650", "300", "5");
		calculate();
		assertEquals("12000.0 500.0 300.0 -0.26889 470.54458 -29.45542", row(0));
		select(DistributionLevelEnum.Normalverteilung, ServiceLevelEnum.Beta, ChosenDeficitEnum.Mit_Defizit,
				CalcModeEnum.Bestorderpoint, false, CalculationMethodEnum.nur_Periodenende);
		calculate();
		assertEquals("12000.0 1029.33333 52.0 13029.33333 552.0 114.14611 300.0 -0.23202 525.51582 -26.48418", row(0));

		// without a Bestellmenge the allowed shortage is 0
		select(DistributionLevelEnum.Gammaverteilung, ServiceLevelEnum.Beta, ChosenDeficitEnum.Ohne_Defizit,
				CalcModeEnum.Bestorderpoint, false, CalculationMethodEnum.nur_Periodenende);
		// The Bestellmenge field is left empty.
		fill("100", "20", "5", "1", "0.95", "650", "", "5");
		// assertTimeoutPreemptively runs calculate on another thread and fails after 30 seconds,
		// so a search that never ends fails the test instead of hanging the run.
		assertTimeoutPreemptively(Duration.ofSeconds(30), MainWindowTest::calculate);
		// Column 5 holds the allowed shortage, which is 0 without an order quantity.
		assertEquals(0.0, results().getValueAt(0, 5));
	}

	@Test
	void betaOptimalIteratesUntilQAndSConverge() {
		// rows: normal q, E, v, s, k, Differenz q, Differenz s; gamma drops v
		String[][] expected = { { "Normalverteilung", "275.28152", "643.11469" },
				{ "Gammaverteilung", "289.2198", "648.02729" } };
		for (String[] distribution : expected) {
			select(DistributionLevelEnum.valueOf(distribution[0]), ServiceLevelEnum.BetaOptimal,
					ChosenDeficitEnum.Mit_Defizit, CalcModeEnum.Bestorderpoint, true,
					CalculationMethodEnum.nur_Periodenende);
			fill(STANDARD);
			calculate();
			int rows = results().getRowCount();
			int last = results().getColumnCount() - 1;
			assertEquals("q(opt)", results().getValueAt(0, 0));
			// Counted from the end, the table holds s, k and the two differences for q and s, so s
			// sits four rows above the end.
			assertEquals("s(opt)", results().getValueAt(rows - 4, 0));
			assertEquals(distribution[1], String.valueOf(results().getValueAt(0, last)));
			assertEquals(distribution[2], String.valueOf(results().getValueAt(rows - 4, last)));
			// In the last column both differences are below 0.1, while the column before has at
			// least one that is not. So the loop stops at the first iteration where both fall
			// under the bound.
			assertTrue((Double) results().getValueAt(rows - 2, last) < 0.1);
			assertTrue((Double) results().getValueAt(rows - 1, last) < 0.1);
			assertTrue((Double) results().getValueAt(rows - 2, last - 1) >= 0.1
					|| (Double) results().getValueAt(rows - 1, last - 1) >= 0.1);
		}
	}

	@Test
	void clickOnAResultShowsItsCalculationSteps() {
		select(DistributionLevelEnum.Normalverteilung, ServiceLevelEnum.Alpha, ChosenDeficitEnum.Ohne_Defizit,
				CalcModeEnum.Bestorderpoint, false, CalculationMethodEnum.auch_Periodenanfang);
		fill(STANDARD);
		calculate();
		// Column 4 is the order point, and its steps show the product 1.64485 * sqrt(12000) added
		// to 500.
		assertTrue(steps(0, 4).contains("680.18429 = 500.0 + 1.64485 * 109.54451"));

		select(DistributionLevelEnum.Gammaverteilung, ServiceLevelEnum.Alpha, ChosenDeficitEnum.Ohne_Defizit,
				CalcModeEnum.Servicelevel, false, CalculationMethodEnum.auch_Periodenanfang);
		calculate();
		// For the gamma case, 500 / 12000 and 500² / 12000 give 0.04167 and 20.83333.
		assertTrue(steps(0, 3).contains("0.04167 = 500.0 / 12000.0"));
		assertTrue(steps(0, 4).contains("20.83333 = 500.0<sup>2</sup> / 12000.0"));

		select(DistributionLevelEnum.Normalverteilung, ServiceLevelEnum.BetaOptimal, ChosenDeficitEnum.Mit_Defizit,
				CalcModeEnum.Bestorderpoint, true, CalculationMethodEnum.nur_Periodenende);
		fill(STANDARD);
		calculate();
		// Row 3 of the iteration table is s, computed from the factor 0.84272, the deviation
		// 114.14611 and the mean 552.
		assertTrue(steps(3, 2).contains("648.19264 = 0.84272 * 114.14611 + 552.0"));

		select(DistributionLevelEnum.Normalverteilung, ServiceLevelEnum.Alpha, ChosenDeficitEnum.Mit_Defizit,
				CalcModeEnum.Bestorderpoint, false, CalculationMethodEnum.auch_Periodenanfang);
		calculate();
		// 400 is the squared demand deviation 20², which feeds the mean deficit 52.
		assertTrue(steps(0, 3).contains("52.0 = (100.0<sup>2</sup> + 400.0) / (2 * 100.0)"));

		// β's loss function is taken at the given order point
		select(DistributionLevelEnum.Gammaverteilung, ServiceLevelEnum.Beta, ChosenDeficitEnum.Ohne_Defizit,
				CalcModeEnum.Servicelevel, false, CalculationMethodEnum.auch_Periodenanfang);
		fill(STANDARD);
		calculate();
		// With the deficit, five more columns precede this one, which is why the same step is read
		// from column 11 below.
		assertTrue(steps(0, 6).contains("(650.0)) / 300.0)"));
		select(DistributionLevelEnum.Gammaverteilung, ServiceLevelEnum.Beta, ChosenDeficitEnum.Mit_Defizit,
				CalcModeEnum.Servicelevel, false, CalculationMethodEnum.auch_Periodenanfang);
		calculate();
		assertTrue(steps(0, 11).contains("(650.0)) / 300.0)"));
	}

	@Test
	void resultsAndStepsAreRoundedToTheChosenPlaces() {
		select(DistributionLevelEnum.Normalverteilung, ServiceLevelEnum.Beta, ChosenDeficitEnum.Ohne_Defizit,
				CalcModeEnum.Servicelevel, false, CalculationMethodEnum.nur_Periodenende);
		fill("10", "2", "5", "1", "0.95", "62.32", "50", "2");
		calculate();
		// With 2 places, the β value is stored and shown rounded to 0.99.
		assertEquals(0.99, results().getValueAt(0, 4));
		assertTrue(steps(0, 4).contains("0.99 = 1 - ((10.95 * "));

		select(DistributionLevelEnum.Normalverteilung, ServiceLevelEnum.Beta, ChosenDeficitEnum.Mit_Defizit,
				CalcModeEnum.Servicelevel, false, CalculationMethodEnum.nur_Periodenende);
		fill("5", "3", "3", "1", "0.95", "30", "20", "2");
		calculate();
		assertEquals(57.77, results().getValueAt(0, 4));
	}

	@Test
	void badInputShowsAnErrorAndNoResult() {
		select(DistributionLevelEnum.Normalverteilung, ServiceLevelEnum.Alpha, ChosenDeficitEnum.Ohne_Defizit,
				CalcModeEnum.Bestorderpoint, false, CalculationMethodEnum.auch_Periodenanfang);
		fill(STANDARD);
		onEdt(() -> input().expectedValueDemandInputField.setText("1OO"));
		// "1OO" holds letters O, not zeros, and "1..00" has two points; both are refused, and the
		// result cell stays empty.
		assertEquals("Ungültiger Wert eingegeben bei Erwartungswert", Gui.answer(MainWindowTest::calculate));
		assertNull(results().getValueAt(0, 4));

		fill(STANDARD);
		onEdt(() -> input().expectedValueDemandInputField.setText("1..00"));
		assertEquals("Ungültiger Wert eingegeben bei Erwartungswert", Gui.answer(MainWindowTest::calculate));
		assertNull(results().getValueAt(0, 4));

		fill(STANDARD);
		onEdt(() -> input().serviceLevelValueInputField.setText("1"));
		// A service level of 1 is refused as too large.
		assertEquals("Wert zu groß bei Servicegrad", Gui.answer(MainWindowTest::calculate));
		assertNull(results().getValueAt(0, 4));
	}

	@Test
	void parseHelpersFollowTheirRules() {
		JTextField field = new JTextField("12,5");
		JLabel label = new JLabel("Feld");
		assertEquals(12.5, InputParameterPanel.parseTextFieldtoDouble(field, label));
		field.setText("");
		// An empty field gives 0 when the third argument is passed, while the int parser without
		// it gives 20.
		assertEquals(0, InputParameterPanel.parseTextFieldtoDouble(field, label, 1));
		assertEquals(20, InputParameterPanel.parseTextFieldtoInt(field, label));
		field.setText("0,999");
		assertEquals(0.999, InputParameterPanel.parseTextFieldtoDouble(field, label, 1));
		// A minus sign and the exponent form are refused, and the message ends with the label's
		// text "Feld".
		for (String text : new String[] { "-3", "1e3" }) {
			field.setText(text);
			assertEquals("Ungültiger Wert eingegeben bei Feld", Gui.answer(() -> assertThrows(
					IllegalArgumentException.class, () -> InputParameterPanel.parseTextFieldtoDouble(field, label))));
		}
		// The int parser refuses a decimal point even for a whole number.
		field.setText("2.0");
		assertEquals("Ungültiger Wert eingegeben bei Feld", Gui.answer(() -> assertThrows(
				IllegalArgumentException.class, () -> InputParameterPanel.parseTextFieldtoInt(field, label))));
	}

	@Test
	void saveThenOpenBringsBackValuesAndSelections(@TempDir Path folder) {
		select(DistributionLevelEnum.Gammaverteilung, ServiceLevelEnum.Beta, ChosenDeficitEnum.Mit_Defizit,
				CalcModeEnum.Servicelevel, true, CalculationMethodEnum.nur_Periodenende);
		fill(STANDARD);
		// "0.0001" comes back as "0.00010", padded to the 5 places of roundValueInputField.
		onEdt(() -> input().deviationValueInputField.setText("0.0001"));
		assertEquals("Einstellungen erfolgreich gespeichert ",
				Gui.choose(() -> view.save.doClick(), folder.resolve("werte").toFile()));
		// The saver adds ".lhp" to the name that was chosen.
		File saved = folder.resolve("werte.lhp").toFile();
		assertTrue(saved.isFile());

		select(DistributionLevelEnum.Normalverteilung, ServiceLevelEnum.Alpha, ChosenDeficitEnum.Ohne_Defizit,
				CalcModeEnum.Bestorderpoint, false, CalculationMethodEnum.auch_Periodenanfang);
		// Other values are entered before the load, so each restored value must come from the
		// file.
		fill("1", "1", "1", "1", "0.5", "1", "1", "2");
		Gui.choose(() -> view.load.doClick(), saved);

		InputParameterPanel p = input();
		assertEquals("100.0", p.expectedValueDemandInputField.getText());
		assertEquals("20.0", p.standardDeviationDemandInputField.getText());
		assertEquals("5.0", p.expectedValueDeliveryTimeInputField.getText());
		assertEquals("1.0", p.standardDeviationDeliveryTimeInputField.getText());
		assertEquals("650.0", p.orderPointValueInputField.getText());
		assertEquals("200.0", p.fixedCostsInputField.getText());
		assertEquals("5", p.roundValueInputField.getText());
		assertEquals(DistributionLevelEnum.Gammaverteilung, p.distributionTypeComboBox.getSelectedItem());
		assertEquals(ServiceLevelEnum.Beta, p.serviceLevelTypeComboBox.getSelectedItem());
		assertEquals(ChosenDeficitEnum.Mit_Defizit, p.chosenDeficitComboBox.getSelectedItem());
		assertEquals(CalcModeEnum.Servicelevel, p.calcModeComboBox.getSelectedItem());
		assertEquals(CalculationMethodEnum.nur_Periodenende, p.calculationMethodComboBox.getSelectedItem());
		assertTrue(p.calculateQCheckBox.isSelected());
		// The load also rebuilds the rows for Beta with costs, so the fixed-costs field is back in
		// row 7.
		assertCell(p.fixedCostsInputField, 1, 7);
		assertEquals("0.00010", p.deviationValueInputField.getText());
		// The restored settings calculate without any dialog.
		assertNull(Gui.answer(MainWindowTest::calculate));

		// a file holding a class that no settings file holds is refused before it is built
		File foreign = folder.resolve("fremd.lhp").toFile();
		Gui.write(foreign, new Date());
		persistence.SettingsLoader loader = new persistence.SettingsLoader(view);
		// The loader is built directly so its exception reaches assertThrows. An
		// InvalidClassException thrown by a serialization filter that rejects a class carries
		// "REJECTED" in its message.
		Gui.choose(() -> assertTrue(assertThrows(InvalidClassException.class, loader::loadSettings).getMessage()
				.contains("REJECTED")), foreign);
	}

	@Test
	void resetEmptiesTheInputs() {
		fill(STANDARD);
		onEdt(() -> Gui.button(input(), "Zurücksetzen").doClick());
		// The empty task lets the events that the reset queued finish before the fields are read.
		onEdt(() -> { });
		InputParameterPanel p = input();
		assertEquals("", p.expectedValueDemandInputField.getText());
		assertEquals("", p.standardDeviationDeliveryTimeInputField.getText());
		assertEquals("", p.serviceLevelValueInputField.getText());
		assertEquals("5", p.roundValueInputField.getText());
		assertEquals(ServiceLevelEnum.Alpha, p.serviceLevelTypeComboBox.getSelectedItem());
		// After the reset the content pane holds a single component.
		assertEquals(1, view.getContentPane().getComponentCount());
		assertTrue(p.isShowing());
	}

	@Test
	void zoomButtonsChangeTheFontSizeByTenPercent() {
		int before = MyLookAndFeel.getInstance().getFontSizePercentage();
		onEdt(() -> ((JButton) view.menubar.getComponent(2)).doClick());
		onEdt(() -> { });
		assertEquals(before + 10, MyLookAndFeel.getInstance().getFontSizePercentage());
		onEdt(() -> ((JButton) view.menubar.getComponent(3)).doClick());
		onEdt(() -> { });
		assertEquals(before, MyLookAndFeel.getInstance().getFontSizePercentage());
	}

	/**
	 * Loads lookAndFeel + "." + name and calls its static createUI for the component, so the same
	 * code checks either package.
	 */
	static ComponentUI ui(String lookAndFeel, String name, JComponent component) throws ReflectiveOperationException {
		return (ComponentUI) Class.forName(lookAndFeel + "." + name).getMethod("createUI", JComponent.class)
				.invoke(null, component);
	}

	/** Both halves' look and feel: each decorator wraps the system delegate of its component. */
	@ParameterizedTest
	@ValueSource(strings = { "lookandfeel", "almetra" })
	void decoratorsWrapTheSystemDelegates(String lookAndFeel) {
		onEdt(() -> {
			try {
				JComboBox<String> combo = new JComboBox<>(new String[] { "a" });
				ComponentUI comboUI = ui(lookAndFeel, "MyComboBoxUI", combo);
				combo.setUI((ComboBoxUI) comboUI);
				// The private popup field and its computePopupBounds method are reached through
				// reflection, since neither is public.
				Field popupField = comboUI.getClass().getDeclaredField("popup");
				popupField.setAccessible(true);
				Object popup = popupField.get(comboUI);
				Method bounds = popup.getClass().getDeclaredMethod("computePopupBounds", int.class, int.class,
						int.class, int.class);
				bounds.setAccessible(true);
				DefaultComboBoxModel<String> model = new DefaultComboBoxModel<>(new String[] { "a" });
				combo.setModel(model);
				// The width for one short entry is the baseline; adding a much longer entry must
				// make the computed popup wider.
				int narrow = ((Rectangle) bounds.invoke(popup, 0, 0, 1, 1)).width;
				model.addElement("an entry much wider than the first");
				assertTrue(((Rectangle) bounds.invoke(popup, 0, 0, 1, 1)).width > narrow);

				JScrollPane pane = new JScrollPane();
				pane.setUI((ScrollPaneUI) ui(lookAndFeel, "MyScrollPaneUI", pane));

				// MyPanelUI is built with an empty color array, and painting a UIResource panel
				// with it must not throw.
				PanelUI panelUI = (PanelUI) Class.forName(lookAndFeel + ".MyPanelUI").getConstructor(Color[].class)
						.newInstance((Object) new Color[0]);
				class ResourcePanel extends JPanel implements UIResource {
				}
				ResourcePanel panel = new ResourcePanel();
				panel.setSize(10, 10);
				panelUI.update(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).getGraphics(), panel);

				JFrame frame = new JFrame();
				// The icon list is emptied first, so the single image found afterwards was set by
				// the root pane UI.
				frame.setIconImages(List.of());
				frame.getRootPane().setUI((RootPaneUI) ui(lookAndFeel, "MyRootPaneUI", frame.getRootPane()));
				assertEquals(1, frame.getIconImages().size());

				// delete in the context menu removes the selection of the text as it is now
				JTextField field = new JTextField("abcdef");
				field.setUI((TextUI) ui(lookAndFeel, "MyTextUI", field));
				frame.add(field);
				frame.pack();
				frame.setVisible(true);
				field.select(0, 1);
				// The arguments set popupTrigger to true with button 3, so the text UI opens its
				// context menu, found as the first element of the selected menu path.
				field.dispatchEvent(new MouseEvent(field, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, true,
						MouseEvent.BUTTON3));
				JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
				field.setText("0123456789");
				field.select(2, 4);
				((JMenuItem) menu.getComponent(3)).doClick();
				assertEquals("01456789", field.getText());
				frame.dispose();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		});
	}

	@Test
	void infoShowsTheVersionAndTheManualIsAPdf() throws IOException {
		assertTrue(Gui.answer(() -> view.info.doClick()).contains("Version 1.0"));
		try (InputStream manual = resource.Resource.class.getResourceAsStream("Handbuch.pdf")) {
			// The first five bytes of a PDF file are "%PDF-".
			assertEquals("%PDF-", new String(manual.readNBytes(5), StandardCharsets.US_ASCII));
		}
	}

	@Test
	void discreteDistributionOpensFaltungWithTheServiceLevel() {
		calvinia.MainView before = calvinia.MainView.getInstance();
		onEdt(() -> {
			input().distributionTypeComboBox.setSelectedItem(DistributionLevelEnum.Diskreteverteilung);
			input().serviceLevelValueInputField.setText("");
		});
		// Choosing the discrete distribution disables the demand field, since the demand is
		// entered in the other window.
		assertFalse(input().expectedValueDemandInputField.isEnabled());
		assertEquals("Der Wert des Servicegrades muss angegeben werden!", Gui.answer(MainWindowTest::calculate));
		onEdt(() -> { });
		// The instance is unchanged, so the refused calculation opened no new "Faltung" window.
		assertSame(before, calvinia.MainView.getInstance());

		onEdt(() -> input().serviceLevelValueInputField.setText("0.95"));
		calculate();
		onEdt(() -> { });
		calvinia.MainView faltung = calvinia.MainView.getInstance();
		assertNotSame(before, faltung);
		assertTrue(faltung.isShowing());
		assertEquals("Faltung", faltung.getTitle());
		// belsario.Main received the service level from the field as its first argument.
		assertEquals(0.95, belsario.Main.arguments[0]);
		onEdt(faltung::dispose);
		// The window is shared, so the normal distribution is set again for the tests that follow.
		onEdt(() -> input().distributionTypeComboBox.setSelectedItem(DistributionLevelEnum.Normalverteilung));
	}
}
