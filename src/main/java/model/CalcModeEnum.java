/*
 * Choice of calculation mode; toString returns the label each constant is created with.
 */
package model;

public enum CalcModeEnum {

	Bestorderpoint("Bestellpunkt"), Servicelevel("Servicegrad");

	private final String _display;

	private CalcModeEnum(String display) {
		this._display = display;
	}

	@Override
	public String toString() {
		return this._display;
	}
}
