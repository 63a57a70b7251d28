/*
 * Preference row that shows or hides its divider and widget frame on every bind. The choice
 * depends on whether getSecondTargetResId returns a nonzero layout id. The base class returns 0,
 * so both views are hidden unless a subclass overrides it. Visibility is applied after the
 * superclass has bound the row.
 */
package de.melteza.mobilesecurity.customview;

import de.melteza.mobilesecurity.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

/**
 * Preference whose row can show a second target. Subclasses opt in by overriding getSecondTargetResId.
 */
public class TwoTargetPreference extends Preference {

    public TwoTargetPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Zero means no second target; any nonzero resource id makes the divider and widget frame
     * visible.
     */
    public int getSecondTargetResId() {
        return 0;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        ImageView icon = (ImageView) holder.itemView.findViewById(android.R.id.icon);

        View divider = holder.findViewById(R.id.two_target_divider);
        View widgetFrame = holder.findViewById(android.R.id.widget_frame);

        // Read on each bind, so an override returning a different value takes effect the next time
        // the row is bound.
        int secondTargetResId = this.getSecondTargetResId();

        // Without a second target both the divider and the widget frame are hidden
        boolean noSecondTarget = (secondTargetResId == 0);
        // Each view is null-checked because the row layout may not contain it; a missing view is
        // simply skipped.
        if (divider != null) {
            if (noSecondTarget) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        }
        if (widgetFrame != null) {
            if (noSecondTarget) {
                widgetFrame.setVisibility(View.GONE);
            } else {
                widgetFrame.setVisibility(View.VISIBLE);
            }
        }
    }
}
