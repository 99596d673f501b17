/*
 * Deficit choice that convolution compares against; toString gives each constant's label, and
 * choose shows as empty text.
 */
package belsario;

public enum ChosenDeficitEnum {

	choose(""), deficit("ja"), no_deficit("nein");

	private final String _display;

	private ChosenDeficitEnum(String display) {
		this._display = display;
	}

	@Override
	public String toString() {
		return this._display;
	}
}
