package de.melteza.mobilesecurity.customview;

import de.melteza.mobilesecurity.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.PreferenceViewHolder;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Preference whose second target is a switch in the widget frame. The switch shows the checked
 * field.
 */
public class MasterSwitchPreference extends TwoTargetPreference {

    public SwitchMaterial switchView;
    public boolean checked;

    public MasterSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.preference_master_switch);

        context.getResources().getDimensionPixelSize(R.dimen.master_switch_widget_min_width);
        context.getResources().getDimensionPixelSize(R.dimen.master_switch_divider_height);
        // Same id that getSecondTargetResId returns, so the superclass shows the widget frame.
        setWidgetLayoutResource(R.layout.preference_widget_master_switch);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The widget frame's click: flips the switch, offers the new value to the change listener and
     * keeps it only when the listener accepts it.
     */
    public final void toggleSwitch() {
        SwitchCompat switchCompat = this.switchView;
        // A disabled switch ignores clicks. A preference without a bound switch view still
        // toggles.
        if (switchCompat == null || switchCompat.isEnabled()) {
            // The value is flipped first and shown at once on the switch.
            boolean flipped = this.checked ^ true;
            this.checked = flipped;
            SwitchCompat switchCompat2 = this.switchView;
            if (switchCompat2 != null) {
                switchCompat2.setChecked(flipped);
            }
            boolean accepted = this.callChangeListener(this.checked);
            boolean newValue = this.checked;
            // When the change listener refuses, the flip is undone and the switch shows the
            // old value again. Only an accepted value is persisted.
            if (!accepted) {
                this.checked = !newValue;
                SwitchCompat switchCompat3 = this.switchView;
                if (switchCompat3 != null) {
                    switchCompat3.setChecked(this.checked);
                    return;
                }
            } else {
                this.persistBoolean(newValue);
                return;
            }
        }
    }

    @Override
    public final int getSecondTargetResId() {
        // Layout of the second target; non-zero keeps the widget frame visible
        return R.layout.preference_widget_master_switch;
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        // The superclass sets the frame visibility before the listener is attached here.
        super.onBindViewHolder(holder);
        final View widgetFrame = holder.findViewById(android.R.id.widget_frame);
        if (widgetFrame != null) {
            widgetFrame.setOnClickListener(v -> toggleSwitch());
        }

        // The switch is reset from the checked field on every bind.
        switchView = (SwitchMaterial) holder.findViewById(R.id.switch_widget_master);
        if (switchView != null) {
            // The title doubles as the switch's accessibility label.
            switchView.setContentDescription(getTitle());
            switchView.setChecked(checked);
            switchView.setEnabled(true);
        }
    }
}
