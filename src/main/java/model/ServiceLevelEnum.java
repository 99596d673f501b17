/*
 * Three service-level choices whose toString returns the label each constant is created with.
 */
package model;

public enum ServiceLevelEnum {
	
	Alpha("Alpha"), Beta("Beta"), BetaOptimal("Beta (Optimal)");
	
	private final String _display;
	
	private ServiceLevelEnum(String display) {
		this._display = display;
	}
	
	@Override
	public String toString() {
		return this._display;
	}
}
