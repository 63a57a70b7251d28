package de.melteza.mobilesecurity.customview;

import de.melteza.mobilesecurity.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

/**
 * Preference whose row can show a second target. Subclasses opt in by overriding getTargetKind.
 */
public class TwoTargetPreference extends Preference {

    public TwoTargetPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Zero means no second target. Any other value makes both views visible.
     */
    public int getTargetKind() {
        return 0;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        ImageView icon = (ImageView) holder.itemView.findViewById(android.R.id.icon);

        View container = holder.findViewById(R.id.two_target_divider);
        View widgetFrame = holder.findViewById(android.R.id.widget_frame);

        int preferenceTargetKind = this.getTargetKind();

        // Without a second target both the container and the widget frame are hidden
        boolean targetMatches = (preferenceTargetKind == 0);
        // Both views are optional in the row layout, so each is null-checked.
        if (container != null) {
            if (targetMatches) {
                container.setVisibility(View.GONE);
            } else {
                container.setVisibility(View.VISIBLE);
            }
        }
        if (widgetFrame != null) {
            if (targetMatches) {
                widgetFrame.setVisibility(View.GONE);
            } else {
                widgetFrame.setVisibility(View.VISIBLE);
            }
        }
    }
}
