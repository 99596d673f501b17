/*
 * Two-way deficit choice with display labels; it is separate from the three-valued belsario enum
 * of the same name.
 */
package model;

public enum ChosenDeficitEnum {

	Ohne_Defizit("ohne Defizit"), Mit_Defizit("mit Defizit");

	private final String _display;

	private ChosenDeficitEnum(String display) {
		this._display = display;
	}

	@Override
	public String toString() {
		return this._display;
	}
}
