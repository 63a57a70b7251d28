package de.melteza.mobilesecurity.intents;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.mms.ManagementServerService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

/**
 * The business version's access to its management server (Main opens it while the device is not
 * yet managed): the server and its password; connecting turns the management on and synchronises
 * at once.
 */
public class BusinessPreferences extends GdActivity {

    private EditText serverView;
    private EditText passwordView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final MobileSecurityPreferences preferences = new MobileSecurityPreferences(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        serverView = new EditText(this);
        serverView.setHint(R.string.business_mms_server);
        serverView.setText(preferences.getMMSServer());
        passwordView = new EditText(this);
        passwordView.setHint(R.string.business_mms_password);
        passwordView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordView.setText(preferences.getMMSPassword());
        Button connectButton = new Button(this);
        connectButton.setText(R.string.business_mms_connect);
        connectButton.setOnClickListener(v -> {
            preferences.setMMSServer(serverView.getText().toString().trim());
            preferences.setMMSPassword(passwordView.getText().toString());
            preferences.setMMSEnabled(true);
            ManagementServerService.runUpdate(this);
            finish();
        });
        layout.addView(serverView);
        layout.addView(passwordView);
        layout.addView(connectButton);
        setContentView(layout);
    }
}
