/*
 * Two calculation-method constants; toString returns the display label each constant is created
 * with.
 */
package model;

public enum CalculationMethodEnum {

	auch_Periodenanfang("Periodenanfang- und Ende"), nur_Periodenende("nur Periodenende");

	private final String _display;

	private CalculationMethodEnum(String display) {
		this._display = display;
	}

	@Override
	public String toString() {
		return this._display;
	}

}
