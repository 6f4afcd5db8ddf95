package app.fieldguide;

/** A page of the field guide. */
public final class FieldGuidePage {
	public final long id;
	public final String name;

	public FieldGuidePage(long id, String name) {
		this.id = id;
		this.name = name;
	}
}
