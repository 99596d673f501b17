/*
 * Drives the discrete-demand window "Faltung" from a fresh start in each test: open launches it
 * through belsario.Main with the service level 0.95, and close disposes it, so no test sees
 * another's entries. The helpers demand, deliveryTimes and constantDeliveryTime type rows into the
 * input panel as a user would. calculate picks the deficit choice and presses Berechnen while
 * Gui.answer catches any message dialog. tabs, table, rangeLabel, rows and steps then read the
 * result tabs and the explanation back as plain text. Every change to a Swing component goes
 * through onEdt, so it runs on the event dispatch thread.
 */
package calvinia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static view.Gui.onEdt;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import almetra.MyLookAndFeel;

import belsario.ChosenDeficitEnum;
import belsario.DeliveryTimeEnum;
import view.Gui;

/**
 * The window "Faltung", opened by belsario.Main with the Servicegrad 0.95, as the main window
 * opens it, and driven through its own panels.
 */
class FaltungWindowTest {

	MainView frame;

	@BeforeEach
	void open() {
		// The single argument is the service level the window opens with; it shows up again in the
		// s(opt) label as "Alpha-Servicegrad = 0.95".
		belsario.Main.main(new Object[] { 0.95 });
		// An empty task run through invokeAndWait returns only after the events queued before it,
		// so the window that main builds is in place before getInstance is read.
		onEdt(() -> { });
		frame = MainView.getInstance();
	}

	@AfterEach
	void close() {
		// Disposing the frame after each test lets the next open build a new window with empty
		// inputs.
		onEdt(frame::dispose);
	}

	InputParameterPanel input() {
		return frame.inputParameterPanel;
	}

	/** Rows as "value:probability", entered after OK beside "Anzahl an Bedarfen". */
	void demand(String... rows) {
		onEdt(() -> {
			// The count typed here decides how many rows OK creates; enter then fills rows 0 to
			// rows.length - 1, so the count and the number of rows must match.
			input().xValueAmountInputField.setText(String.valueOf(rows.length));
			Gui.button(input().xValuePanel, "OK").doClick();
			enter(input().xValuesTable, rows);
		});
	}

	/** Rows as "periods:probability", entered after "nein" and OK beside "Anzahl an Lieferzeiten". */
	void deliveryTimes(String... rows) {
		onEdt(() -> {
			// Switching to not_constant first is what lets the count field and its OK button build
			// a delivery-time table at all.
			input().yValueAmountConstantComboBox.setSelectedItem(DeliveryTimeEnum.not_constant);
			input().yValueAmountInputField.setText(String.valueOf(rows.length));
			Gui.button(input().yValuePanel, "OK").doClick();
			enter(input().yValuesTable, rows);
		});
	}

	static void enter(JTable table, String... rows) {
		for (int row = 0; row < rows.length; row++) {
			// Each row must hold exactly one colon. The part before it goes into column 0 as the
			// value and the part after it into column 1 as the probability, both as strings that
			// the panel parses itself.
			String[] cells = rows[row].split(":");
			table.setValueAt(cells[0], row, 0);
			table.setValueAt(cells[1], row, 1);
		}
	}

	void constantDeliveryTime(String periods) {
		onEdt(() -> {
			input().yValueAmountConstantComboBox.setSelectedItem(DeliveryTimeEnum.constant);
			input().yValueAmountConstantInputField.setText(periods);
		});
	}

	String calculate(ChosenDeficitEnum deficit) {
		// The combo is read when Berechnen runs, so the deficit choice must be set on the event
		// thread before the click.
		onEdt(() -> input().chosenDeficitComboBox.setSelectedItem(deficit));
		// The result is the message of the last dialog the calculation showed, so null means it
		// ended without an error.
		return Gui.answer(() -> Gui.button(frame.menubar, "Berechnen").doClick());
	}

	JTabbedPane tabs() {
		return Gui.find(frame.resultPanel.calculatedValuesPanel, JTabbedPane.class);
	}

	List<String> tabTitles() {
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < tabs().getTabCount(); i++) {
			titles.add(tabs().getTitleAt(i).trim());
		}
		return titles;
	}

	JTable table(String tab) {
		// indexOf gives -1 for a title that is not shown, and getComponentAt then throws, so
		// asking for a tab that the chosen case does not build fails loudly.
		return Gui.find((java.awt.Container) tabs().getComponentAt(tabTitles().indexOf(tab)), JTable.class);
	}

	JLabel rangeLabel(String tab) {
		return Gui.find((java.awt.Container) tabs().getComponentAt(tabTitles().indexOf(tab)), JLabel.class);
	}

	/** The table's rows as "value=probability", separated by blanks. */
	static String rows(JTable table) {
		StringBuilder rows = new StringBuilder();
		for (int row = 0; row < table.getRowCount(); row++) {
			// Column 1 may hold a number or a string; parsing its string form handles both.
			double probability = Double.parseDouble(String.valueOf(table.getValueAt(row, 1)));
			// Rounding to nine places hides floating-point noise such as 0.37000000000000005, so
			// the expected strings can state exact sums.
			rows.append(row > 0 ? " " : "").append(table.getValueAt(row, 0)).append('=')
					.append(Math.round(probability * 1e9) / 1e9);
		}
		return rows.toString();
	}

	String steps() {
		StringBuilder text = new StringBuilder();
		for (java.awt.Component label : frame.resultPanel.explanationPanel.getComponents()) {
			// The explanation panel is taken to hold only labels, one per line of the steps; any
			// other component would throw a ClassCastException here.
			text.append(((JLabel) label).getText()).append('\n');
		}
		return text.toString();
	}

	@Test
	void okBuildsTheTablesAndEnteredProbabilitiesUpdateTheSums() {
		demand("1:0.2", "2:0.5");
		assertEquals(2, input().xValuesTable.getRowCount());
		assertEquals("0.7", input().xProbabilitySumOutputField.getText());
		deliveryTimes("1:0.5", "2:0.25", "3:0.25");
		assertEquals(3, input().yValuesTable.getRowCount());
		assertEquals("1.0", input().yProbabilitySumOutputField.getText());

		// a probability cell left empty between others adds nothing, and Berechnen takes it as 0
		demand("1:0.5", "2:0", "3:0.5");
		// The middle probability is cleared after it was entered, so the sum must drop it. For the
		// calculation the running sums are 0.5, 0.5 and 1.0, so the first value reaching 0.95 is
		// 3.
		onEdt(() -> input().xValuesTable.setValueAt(null, 1, 1));
		assertEquals("1.0", input().xProbabilitySumOutputField.getText());
		constantDeliveryTime("1");
		assertNull(calculate(ChosenDeficitEnum.no_deficit));
		assertEquals(3, frame.resultPanel.bestOrderPointValue);
	}

	@Test
	void calculatesTheTabsAndTheOrderPointForConstantAndRandomDeliveryTimes() {
		demand("1:0.2", "2:0.5", "3:0.3");
		constantDeliveryTime("2");
		// With a constant delivery time of 2, Y* is D convolved with itself: P(4) = 0.5*0.5 +
		// 2*0.2*0.3 = 0.37. The running sums 0.04, 0.24, 0.61, 0.91 and 1.0 first reach 0.95 at 6.
		assertNull(calculate(ChosenDeficitEnum.no_deficit));
		assertEquals(List.of("Y(1)", "Y(2)", "Y*", "s(opt)"), tabTitles());
		assertEquals("2=0.04 3=0.2 4=0.37 5=0.3 6=0.09", rows(table("Y*")));
		assertEquals(6, frame.resultPanel.bestOrderPointValue);
		calculate(ChosenDeficitEnum.deficit);
		assertEquals(List.of("Y(1)", "Y(2)", "U", "Y*", "s(opt)"), tabTitles());
		assertEquals(7, frame.resultPanel.bestOrderPointValue);

		// stage 1 of a demand from 2 upwards keeps its own tab
		demand("2:0.5", "3:0.5");
		calculate(ChosenDeficitEnum.no_deficit);
		assertEquals(List.of("Y(1)", "Y(2)", "Y*", "s(opt)"), tabTitles());
		// D of 2 or 3 with 0.5 each gives Y* on 4, 5 and 6 with 0.25, 0.5 and 0.25.
		assertEquals("2=0.5 3=0.5", rows(table("Y(1)")));
		assertEquals("4=0.25 5=0.5 6=0.25", rows(table("Y*")));

		demand("1:0.2", "2:0.5", "3:0.3");
		deliveryTimes("1:0.5", "2:0.5");
		calculate(ChosenDeficitEnum.no_deficit);
		assertEquals(List.of("Y(1)", "Y(2)", "Y*", "s(opt)"), tabTitles());
		// Delivery times 1 and 2, each with 0.5, mix D and D convolved with D half and half: P(2)
		// = 0.5*0.5 + 0.5*0.04 = 0.27. The running sums 0.1, 0.37, 0.62, 0.805 and 0.955 first
		// reach 0.95 at 5.
		assertEquals("1=0.1 2=0.27 3=0.25 4=0.185 5=0.15 6=0.045", rows(table("Y*")));
		assertEquals(5, frame.resultPanel.bestOrderPointValue);
		calculate(ChosenDeficitEnum.deficit);
		assertEquals(List.of("Y(1)", "Y(2)", "Y", "U", "Y*", "s(opt)"), tabTitles());
		// With the deficit, the Y tab holds the same mix that Y* held without it, and U is added
		// on top of it.
		assertEquals("1=0.1 2=0.27 3=0.25 4=0.185 5=0.15 6=0.045", rows(table("Y")));
		assertEquals(6, frame.resultPanel.bestOrderPointValue);
		assertEquals("Alpha-Servicegrad = 0.95 |  s(opt) = 6", rangeLabel("s(opt)").getText());
	}

	@Test
	void yOfARandomDeliveryTimeMixesTheStagesDConvolvedLTimes() {
		demand("1:0.2", "2:0.5", "3:0.3");
		deliveryTimes("2:0.5", "3:0.5");
		calculate(ChosenDeficitEnum.no_deficit);
		assertEquals(List.of("Y(1)", "Y(2)", "Y(3)", "Y*", "s(opt)"), tabTitles());
		// Y(2) starts at 2 and Y(3) at 3, so P(2) comes from Y(2) alone: 0.5*0.2*0.2 = 0.02.
		assertEquals("2=0.02 3=0.104 4=0.215 5=0.243 6=0.1975 7=0.1395 8=0.0675 9=0.0135", rows(table("Y*")));
		assertEquals(8, frame.resultPanel.bestOrderPointValue);

		demand("0:0.3", "1:0.7");
		deliveryTimes("1:0.5", "2:0.5");
		calculate(ChosenDeficitEnum.no_deficit);
		// P(0) = 0.5*0.3 + 0.5*0.3*0.3 = 0.195, from one period and from two periods without
		// demand.
		assertEquals("0=0.195 1=0.56 2=0.245", rows(table("Y*")));
		assertEquals(2, frame.resultPanel.bestOrderPointValue);

		// a delivery time of 0 periods brings no demand
		demand("1:0.2", "2:0.5", "3:0.3");
		deliveryTimes("0:0.5", "1:0.5");
		calculate(ChosenDeficitEnum.no_deficit);
		assertEquals(List.of("Y(0)", "Y(1)", "Y*", "s(opt)"), tabTitles());
		// Y(0) puts 0.5 on 0 and the rest is 0.5 times D. The running sums 0.5, 0.6, 0.85 and 1.0
		// first reach 0.95 at 3.
		assertEquals("0=0.5 1=0.1 2=0.25 3=0.15", rows(table("Y*")));
		assertEquals(3, frame.resultPanel.bestOrderPointValue);
	}

	@Test
	void deficitUIsTheDemandTailOverItsMean() {
		demand("1:0.2", "2:0.5", "3:0.3");
		constantDeliveryTime("1");
		calculate(ChosenDeficitEnum.deficit);
		// E[D] = 0.2 + 1.0 + 0.9 = 2.1, and P(D>0), P(D>1) and P(D>2) are 1, 0.8 and 0.3, so U's
		// rows are these divided by 2.1.
		assertEquals("0=0.47619 1=0.38095 2=0.14286", rows(table("U")));
		assertEquals("W(U):[0,2]", rangeLabel("U").getText());

		demand("0:0.3", "1:0.7");
		calculate(ChosenDeficitEnum.deficit);
		assertEquals("0=1.0", rows(table("U")));
		// U is fixed at 0 here, so with a delivery time of 1, Y* equals D.
		assertEquals("0=0.3 1=0.7", rows(table("Y*")));

		// below D's smallest value P(D>u) is 1, so U starts at 0 there too
		demand("2:0.5", "3:0.5");
		calculate(ChosenDeficitEnum.deficit);
		// E[D] = 2.5, and P(D>0), P(D>1) and P(D>2) are 1, 1 and 0.5, giving 0.4, 0.4 and 0.2.
		assertEquals("0=0.4 1=0.4 2=0.2", rows(table("U")));
		assertEquals("W(U):[0,2]", rangeLabel("U").getText());
		// Y* is D convolved with U: P(3) = 0.5*0.4 + 0.5*0.4 = 0.4.
		assertEquals("2=0.2 3=0.4 4=0.3 5=0.1", rows(table("Y*")));
	}

	@Test
	void sporadicDemandListsItsValuesInsteadOfARange() {
		demand("1:0.5", "3:0.5");
		constantDeliveryTime("1");
		calculate(ChosenDeficitEnum.no_deficit);
		// The values 1 and 3 are listed with a comma and a blank, while a gap-free support shows
		// as a range such as W(U):[0,2].
		assertEquals("W(Y*):[1, 3]", rangeLabel("Y*").getText());
	}

	@Test
	void clickOnARowOrARangeLabelShowsTheSteps() {
		demand("1:0.2", "2:0.5", "3:0.3");
		deliveryTimes("1:0.5", "2:0.5");
		calculate(ChosenDeficitEnum.deficit);
		// clickCell clicks the centre of the cell; row 1 of Y(2) is the value 2, built from the
		// two ways to split it over two periods.
		Gui.clickCell(table("Y(2)"), 1, 1);
		assertEquals("<html> P(Y=y) = P(D=2) * P(Y<sup>(1)</sup>=1) + P(D=1) * P(Y<sup>(1)</sup>=2)</html>\n"
				+ "0.2 = 0.5*0.2 + 0.2*0.5\n", steps());
		Gui.click(rangeLabel("Y*"), 1, 1);
		// The range of Y* adds U's bounds 0 and 2 to those of Y, 1 and 6.
		assertTrue(steps().endsWith("[1,8] = [1 + 0 , 6 + 2]\n"));
		Gui.clickCell(table("s(opt)"), frame.resultPanel.bestOrderPointRow, 0);
		// The line places the service level between the cumulative probabilities at the order
		// points 5 and 6.
		assertEquals("\n<html>ϕ(5) = 0.85002 ≤ 0.95 ≤ 0.95502 ϕ(6)\n", steps());
		Gui.clickCell(table("U"), 0, 2);
		// Column 2 of U's first row shows how the mean 2.1 is summed.
		assertTrue(steps().endsWith(" = 1*0.2 + 2*0.5 + 3*0.3\n"));

		// the first row already reaches the service level
		demand("0:0.96", "1:0.04");
		constantDeliveryTime("1");
		assertNull(calculate(ChosenDeficitEnum.no_deficit));
		// 0.96 already reaches 0.95 at the value 0, so the best order point sits in row 0.
		assertEquals(0, frame.resultPanel.bestOrderPointRow);
		assertEquals(0, frame.resultPanel.bestOrderPointValue);
		// Clicking this row must not fail, even though no row lies before it to compare with.
		Gui.clickCell(table("s(opt)"), 0, 0);
	}

	@Test
	void wrongSumsRepeatedValuesOrNoDeficitChoiceGiveAnErrorAndNoResult() {
		demand("1:0.2", "2:0.5");
		constantDeliveryTime("2");
		// 0.2 + 0.5 = 0.7, so the demand table is refused before delivery times are checked.
		assertEquals("Die Summe der Bedarfs-Wahrscheinlichkeiten muss genau 1 betragen!",
				calculate(ChosenDeficitEnum.no_deficit));
		demand("1:0.5", "1:0.5");
		assertEquals("Doppelter Wert in Bedarfs-Tabelle", calculate(ChosenDeficitEnum.no_deficit));
		demand("1:0.5", "2:0.5");
		deliveryTimes("1:0.5", "2:0.4");
		assertEquals("Die Summe der Lieferzeit-Wahrscheinlichkeiten muss genau 1 betragen!",
				calculate(ChosenDeficitEnum.no_deficit));
		deliveryTimes("1:0.5", "1:0.5");
		assertEquals("Doppelter Wert in Lieferzeit-Tabelle", calculate(ChosenDeficitEnum.no_deficit));
		deliveryTimes("1:0.5", "2:0.5");
		assertEquals("Es wurde keine Angabe zum Defizit ausgewählt!", calculate(ChosenDeficitEnum.choose));
		// After every refused calculation there is still no result table.
		assertNull(frame.resultPanel.calculatedValuesTable);
	}

	@Test
	void saveThenOpenBringsBackTablesAndChoices(@TempDir Path folder) {
		demand("1:0.2", "2:0.5", "3:0.3");
		deliveryTimes("1:0.5", "2:0.5");
		onEdt(() -> input().chosenDeficitComboBox.setSelectedItem(ChosenDeficitEnum.deficit));
		assertEquals("Einstellungen erfolgreich gespeichert ",
				Gui.choose(() -> frame.save.doClick(), folder.resolve("faltung").toFile()));
		File saved = folder.resolve("faltung.cvl").toFile();
		assertTrue(saved.isFile());

		onEdt(frame::dispose);
		// Opening again builds a new window, so the load has to restore every entry itself.
		open();
		Gui.choose(() -> frame.load.doClick(), saved);
		assertEquals("1=0.2 2=0.5 3=0.3", rows(input().xValuesTable));
		assertEquals("1=0.5 2=0.5", rows(input().yValuesTable));
		assertEquals("1.0", input().xProbabilitySumOutputField.getText());
		assertEquals("3", input().xValueAmountInputField.getText());
		assertEquals(ChosenDeficitEnum.deficit, input().chosenDeficitComboBox.getSelectedItem());
		assertEquals(DeliveryTimeEnum.not_constant, input().yValueAmountConstantComboBox.getSelectedItem());
		assertNull(calculate(ChosenDeficitEnum.deficit));
		assertEquals(6, frame.resultPanel.bestOrderPointValue);

		// settings without delivery-time rows leave no table from before
		onEdt(() -> {
			input().yValueAmountConstantComboBox.setSelectedItem(DeliveryTimeEnum.constant);
			input().yValueAmountConstantComboBox.setSelectedItem(DeliveryTimeEnum.not_constant);
		});
		Gui.choose(() -> frame.save.doClick(), folder.resolve("ohne").toFile());
		deliveryTimes("1:0.5", "2:0.5");
		Gui.choose(() -> frame.load.doClick(), folder.resolve("ohne.cvl").toFile());
		assertNull(input().yValuesTable);

		// a file whose rows hold a class that no saved table holds is refused
		File foreign = folder.resolve("fremd.cvl").toFile();
		solvevik.ParameterStorage storage = new solvevik.ParameterStorage();
		// The single demand row holds a Date, a class that no saved table holds.
		storage.initialize(1, 0, 0, 0, 1, ChosenDeficitEnum.deficit, DeliveryTimeEnum.constant,
				new Vector<Object>(List.of(new Vector<Object>(List.of(new Date(), "1")))), new Vector<Object>());
		Gui.write(foreign, storage);
		Gui.choose(() -> frame.load.doClick(), foreign);
		// The refused load leaves the tables loaded before it untouched.
		assertEquals("1=0.2 2=0.5 3=0.3", rows(input().xValuesTable));
	}

	@Test
	void zoomButtonsChangeTheFontSizeByTenPercent() {
		int before = MyLookAndFeel.getInstance().getFontSizePercentage();
		// In this window the zoom buttons are menubar components 1 and 2. The empty onEdt after
		// each click lets the events the click queued finish before the size is read.
		onEdt(() -> ((JButton) frame.menubar.getComponent(1)).doClick());
		onEdt(() -> { });
		assertEquals(before + 10, MyLookAndFeel.getInstance().getFontSizePercentage());
		onEdt(() -> ((JButton) frame.menubar.getComponent(2)).doClick());
		onEdt(() -> { });
		assertEquals(before, MyLookAndFeel.getInstance().getFontSizePercentage());
	}

	@Test
	void constantDeliveryTimeFieldStaysBesideItsLabel() {
		// constant is chosen again after not_constant and then once more while already chosen, so
		// repeated choices must keep the field in one place.
		for (DeliveryTimeEnum choice : new DeliveryTimeEnum[] { DeliveryTimeEnum.constant,
				DeliveryTimeEnum.not_constant, DeliveryTimeEnum.constant, DeliveryTimeEnum.constant }) {
			onEdt(() -> input().yValueAmountConstantComboBox.setSelectedItem(choice));
		}
		// validate lays the panel out, so the widths and y positions compared below are real ones.
		onEdt(() -> frame.validate());
		JTextField field = input().yValueAmountConstantInputField;
		assertSame(input().yValuePanel, field.getParent());
		assertEquals(1, input().yValuePanelLayout.getConstraints(field).gridx);
		assertEquals(1, input().yValuePanelLayout.getConstraints(field).gridy);
		assertEquals(input().yValueAmountInputField.getWidth(), field.getWidth());
		assertEquals(input().yValueAmountConstantLabel.getY(), field.getY());
	}

	@Test
	void parseHelpersFollowTheirRules() {
		JTextField field = new JTextField("");
		JLabel label = new JLabel("Feld");
		// An empty field gives 0.
		assertEquals(0, MainView.parseTextFieldtoInt(field, label));
		field.setText("0,25");
		// A comma is taken as the decimal separator.
		assertEquals(0.25, InputParameterPanel.parseTextFieldtoDouble(field, label));
		JTable table = new JTable(new Object[][] { { null, "0,5" }, { "-1", "-0.5" } }, new Object[] { "d", "P" });
		// An empty cell gives 0.
		assertEquals(0, MainView.parseCelltoInt(table, 0, 0));
		assertEquals(0.5, MainView.parseCelltoDouble(table, 0, 1));
		// The negative probability is refused. The cell parser of MainView, used next, also shows
		// a message, which Gui.answer catches while assertThrows catches the exception.
		assertThrows(IllegalArgumentException.class, () -> InputParameterPanel.parseCelltoDouble(table, 1, 1));
		assertEquals("Ungültiger Wert eingegeben", Gui.answer(
				() -> assertThrows(IllegalArgumentException.class, () -> MainView.parseCelltoInt(table, 1, 0))));
	}
}
