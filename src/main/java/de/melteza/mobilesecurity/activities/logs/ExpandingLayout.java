/*
 * Caps a LinearLayout's measured height at a stored expanded height, and passes each new height to
 * a listener. This lets a list item restore the size of its expanded area when its view is
 * rebound.
 */
package de.melteza.mobilesecurity.activities.logs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpandingLayout extends LinearLayout {
  private int expandedHeight;
  private OnSizeChangedListener sizeChangedListener;

  public ExpandingLayout(Context context) {
    super(context);
    expandedHeight = -1;
  }

  public ExpandingLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    expandedHeight = -1;
  }

  public ExpandingLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    expandedHeight = -1;
  }


  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // If expandedHeight is 300, the parent's spec is replaced by AT_MOST 300, so the layout
    // measures at most 300 px. At 0 or -1 the incoming spec is used as is.
    super.onMeasure(widthMeasureSpec,
        expandedHeight > 0 ? MeasureSpec.makeMeasureSpec(expandedHeight, MeasureSpec.AT_MOST) : heightMeasureSpec);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    expandedHeight = h;
    // Passes the new height to the listener given in setSizeChangedListener. The adapter sets this
    // listener to the bound entry on every bind.
    sizeChangedListener.onSizeChanged(h);
  }

  public int getExpandedHeight() {
    return expandedHeight;
  }

  public void setExpandedHeight(int expandedHeight) {
    this.expandedHeight = expandedHeight;
  }

  public void setSizeChangedListener(OnSizeChangedListener sizeChangedListener) {
    this.sizeChangedListener = sizeChangedListener;
  }
}
