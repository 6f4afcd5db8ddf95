package app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import app.crashreport.CallbackDispatcher;

/** A view whose drawing turns by an angle plus an offset (degrees): a needle pointing up when unturned. */
public class RotatableView extends View {
	public float rotationAngle;
	public float rotationOffset;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public RotatableView(Context context) {
		super(context);
		paint.setColor(0xFFE53935);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Matrix matrix = new Matrix();
		new CallbackDispatcher(4, this).j(matrix);
		canvas.save();
		canvas.concat(matrix);
		float x = getWidth() / 2f;
		float y = getHeight() / 2f;
		Path needle = new Path();
		needle.moveTo(x, 0);
		needle.lineTo(x + getWidth() / 8f, y);
		needle.lineTo(x - getWidth() / 8f, y);
		needle.close();
		canvas.drawPath(needle, paint);
		canvas.restore();
	}
}
