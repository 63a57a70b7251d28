package de.melteza.mobilesecurity.intents;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import de.melteza.mobilesecurity.R;

/**
 * Main hands it a phone number link. A number with a service code (USSD: '*' or '#') can make the
 * phone act on it, so the code is shown and goes to the dialer only when the user agrees; a plain
 * number goes to the dialer at once.
 */
public class UssdFilter extends GdActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Uri uri = getIntent().getData();
        String number = uri == null ? null : uri.getSchemeSpecificPart();
        if (number == null) {
            finish();
            return;
        }
        if (number.indexOf('*') < 0 && number.indexOf('#') < 0) {
            dial(uri);
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.ussd_filter_warning, number))
                .setPositiveButton(R.string.ussd_filter_dial, (dialog, which) -> dial(uri))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> finish())
                .setOnCancelListener(dialog -> finish())
                .show();
    }

    private void dial(Uri uri) {
        startActivity(new Intent(Intent.ACTION_DIAL, uri));
        finish();
    }
}
