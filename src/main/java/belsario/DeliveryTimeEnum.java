/*
 * Choice between a constant and a non-constant delivery time; toString gives each label, and
 * choose shows as empty text.
 */
package belsario;

public enum DeliveryTimeEnum {

	choose(""), constant("ja"), not_constant("nein");

	private final String _display;

	private DeliveryTimeEnum(String display) {
		this._display = display;
	}

	@Override
	public String toString() {
		return this._display;
	}

}
