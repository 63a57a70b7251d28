package de.melteza.mobilesecurity.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.PreferenceViewHolder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import unnamed.DispatchingClickListener;

/**
 * Preference whose second target is a switch in the widget frame. The switch shows the checked
 * field.
 */
public class MasterSwitchPreference extends TwoTargetPreference {

    public SwitchMaterial switchView;
    public boolean checked;

    public MasterSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(2131558607);

        context.getResources().getDimensionPixelSize(2131166546);
        context.getResources().getDimensionPixelSize(2131166545);
        // Same id that getTargetKind returns, so the superclass shows the widget frame.
        setWidgetLayoutResource(2131558610);
    }

    @Override
    public final int getTargetKind() {
        // Layout of the second target; non-zero keeps the widget frame visible
        return 2131558610;
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        // The superclass sets the frame visibility before the listener is attached here.
        super.onBindViewHolder(holder);
        final View widgetFrame = holder.findViewById(android.R.id.widget_frame);
        if (widgetFrame != null) {
            widgetFrame.setOnClickListener(new DispatchingClickListener(16, MasterSwitchPreference.this));
        }

        // The switch is reset from the checked field on every bind.
        switchView = (SwitchMaterial) holder.findViewById(2131362721);
        if (switchView != null) {
            // The title doubles as the switch's accessibility label.
            switchView.setContentDescription(getTitle());
            switchView.setChecked(checked);
            switchView.setEnabled(true);
        }
    }
}
