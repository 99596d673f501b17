/*
 * Three distribution types, normal, gamma and discrete, whose toString returns the label each
 * constant is created with.
 */
package model;

public enum DistributionLevelEnum {
	
	Normalverteilung("Normalverteilung"), Gammaverteilung("Gammaverteilung"), Diskreteverteilung("Diskrete Verteilung");
	
	private final String _display;
	
	private DistributionLevelEnum(String display) {
		this._display = display;
	}
	
	@Override
	public String toString() {
		return this._display;
	}
}
