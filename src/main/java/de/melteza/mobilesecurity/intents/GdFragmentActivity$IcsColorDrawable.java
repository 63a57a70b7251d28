package de.melteza.mobilesecurity.intents;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * Drawable which fills its bounds with a single color.
 */
public class GdFragmentActivity$IcsColorDrawable extends Drawable {
	
	/** Paint used by the drawable. */
	private final Paint paint = new Paint();
	
	/** Activity the drawable is created in. */
	final GdFragmentActivity activity;
	
	/** Current ARGB color, alpha in the top byte. */
	private int color;

	/**
	 * Creates a new drawable for a specific Activity with a specific color.
	 * @param activityIn Activity the drawable is created in.
	 * @param colorIn ARGB color to draw.
	 */
	public GdFragmentActivity$IcsColorDrawable(final GdFragmentActivity activityIn,
		final int colorIn) {
		super();
		activity = activityIn;
		color = colorIn;
	}

	@Override
	public void draw(final Canvas canvasIn) {
		// An alpha of 0 means fully transparent, so nothing is drawn.
		if(color >>> 24 != 0) {
			paint.setColor(color);
			canvasIn.drawRect(getBounds(), paint);
		}
	}

	@Override
	public void setAlpha(final int alphaIn) {
		// Only a real change calls invalidateSelf, which avoids needless redraws.
		if(alphaIn != color >>> 24) {
			// 16777215 is 0x00FFFFFF and keeps the RGB bits. For example, 0xFF696969 with alphaIn
			// 0x80 gives 0x80696969.
			color = color & 16777215 | alphaIn << 24;
			invalidateSelf();
		}
	}

	@Override
	public void setColorFilter(final ColorFilter colorFilterIn) {}

	@Override
	public int getOpacity() {
		return color >>> 24;
	}
}
