/*
 * Bundles the four inputs of a crash report write. Every field is an untyped Object, so users must
 * cast each one to the type they expect.
 */
package app.errors;

/** What a crash report needs: its text generator, a context, the storage and the file path it is written to. */
public final class Refresher {
	public final Object generator;
	public final Object context;
	public final Object storage;
	public final Object path;

	public Refresher(Object generator, Object context, Object storage, Object path) {
		this.generator = generator;
		this.context = context;
		this.storage = storage;
		this.path = path;
	}
}
