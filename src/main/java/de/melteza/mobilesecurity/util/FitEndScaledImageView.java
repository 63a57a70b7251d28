/*
 * Image view that scales its drawable, keeping its aspect ratio, until it covers the whole view,
 * then aligns it to the bottom or right edge and crops the rest.
 */
package de.melteza.mobilesecurity.util;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FitEndScaledImageView extends ImageView {
	
	private boolean frameLaidOut = false;
	private Matrix imageMatrix = new Matrix();
	private void fitToEnd(int width, int height) {
		Drawable d = getDrawable();
		if (d == null)
			return;
		float scaleWidth = (float)width/(float)d.getIntrinsicWidth();
		float scaleHeight = (float)height/(float)d.getIntrinsicHeight();
		// Example: a 50x50 drawable in a 100x200 view gives ratios 2 and 4. It is scaled by 4 to
		// 200x200 and moved 100 pixels left, showing its right half.
		if (scaleWidth>scaleHeight) {
			imageMatrix.setScale(scaleWidth, scaleWidth, 0, 0);
			imageMatrix.postTranslate(0, height-scaleWidth*d.getIntrinsicHeight());
		} else {
			imageMatrix.setScale(scaleHeight, scaleHeight, 0, 0);
			imageMatrix.postTranslate(width-scaleHeight*d.getIntrinsicWidth(), 0);
		}
		setImageMatrix(imageMatrix);
	}
	@Override
	protected boolean setFrame(int l, int t, int r, int b) {
		boolean changed = super.setFrame(l, t, r, b);
		if (changed) {
			// Refits only when the frame changed; a fit made before layout sees zero sizes, and
			// this pass redoes it with the real ones.
			imageMatrix = getImageMatrix();
			frameLaidOut = true;
			fitToEnd(r-l, b-t);
		}
		return changed;
	}
	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		fitToEnd(getWidth(), getHeight());
	}
	public FitEndScaledImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Matrix scale type is needed for setImageMatrix to take effect.
		this.setScaleType(ScaleType.MATRIX);
	}
	
	public FitEndScaledImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		this.setScaleType(ScaleType.MATRIX);		
	}
	
	public FitEndScaledImageView(Context context) {
		this(context, null, 0);
		this.setScaleType(ScaleType.MATRIX);		
	}
}
