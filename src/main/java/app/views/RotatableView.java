/*
 * Adds two public rotation fields to a View. Both start at 0, and writing them has no other
 * effect.
 */
package app.views;

import android.content.Context;
import android.view.View;

/** A view whose drawing turns by an angle plus an offset (degrees). */
public class RotatableView extends View {
	public float rotationAngle;
	public float rotationOffset;

	public RotatableView(Context context) {
		super(context);
	}
}
