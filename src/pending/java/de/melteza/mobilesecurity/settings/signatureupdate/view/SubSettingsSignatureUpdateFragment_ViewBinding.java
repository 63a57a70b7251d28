/*
 * Binds the signature-update settings fragment's view fields in the constructor and clears them in
 * unbind. The constructor keeps the fragment in target. unbind uses that reference to null the
 * same eight fields and then drops it, so a second call does nothing.
 */
package de.melteza.mobilesecurity.settings.signatureupdate.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.b.c;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import de.melteza.mobilesecurity.R;

public class SubSettingsSignatureUpdateFragment_ViewBinding implements Unbinder {

    /**
     * Holds the bound fragment until unbind runs; null afterwards, which marks the binding as
     * released.
     */
    private SubSettingsSignatureUpdateFragment target;

    /**
     * Sets eight fields on the fragment from the given root view, one resource id each, so each
     * field must stay non-private. The interval and server rows are bound both as layouts and as
     * separate title and summary text views.
     */
    public SubSettingsSignatureUpdateFragment_ViewBinding(SubSettingsSignatureUpdateFragment fragment, View view) {
        // Kept so unbind can reach the fragment without being passed it.
        this.target = fragment;

        fragment.linearLayoutInterval = c.b(view, R.id.layout_text_interval, "field 'linearLayoutInterval'", LinearLayout.class);
        fragment.linearLayoutServer = c.b(view, R.id.layout_text_server, "field 'linearLayoutServer'", LinearLayout.class);
        fragment.switchWifiOnly = c.b(view, R.id.switch_wifi_only, "field 'switchWifiOnly'", SwitchMaterial.class);
        fragment.switchPeriodicUpdate = c.b(view, R.id.switch_enable_periodic_updates, "field 'switchPeriodicUpdate'", SwitchMaterial.class);
        fragment.textViewIntervalSummary = c.b(view, R.id.text_view_interval_summary, "field 'textViewIntervalSummary'", MaterialTextView.class);
        fragment.textViewServerSummary = c.b(view, R.id.text_view_server_summary, "field 'textViewServerSummary'", MaterialTextView.class);
        fragment.textViewServer = c.b(view, R.id.text_view_server_title, "field 'textViewServer'", MaterialTextView.class);
        fragment.textViewInterval = c.b(view, R.id.text_view_interval_title, "field 'textViewInterval'", MaterialTextView.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local first; when it is already null, as after an earlier unbind,
        // the method returns without touching the fragment.
        SubSettingsSignatureUpdateFragment fragment = this.target;
        if (fragment == null) {
            return;
        }
        // Cleared before the fields, so a repeated call exits at the null check above.
        this.target = null;
        // Nulls each field set in the constructor; a field added there needs a matching line here
        // or it keeps its view after unbind.
        fragment.linearLayoutInterval = null;
        fragment.linearLayoutServer = null;
        fragment.switchWifiOnly = null;
        fragment.switchPeriodicUpdate = null;
        fragment.textViewIntervalSummary = null;
        fragment.textViewServerSummary = null;
        fragment.textViewServer = null;
        fragment.textViewInterval = null;
    }

}
