/*
 * Pairs a unit object with its picker label, both set once.
 */
package app.views;

/** A unit offered by a unit picker, with its label. */
public final class UnitSelectorOption {
	public final Object unit;
	public final String name;

	public UnitSelectorOption(Object unit, String name) {
		this.unit = unit;
		this.name = name;
	}
}
