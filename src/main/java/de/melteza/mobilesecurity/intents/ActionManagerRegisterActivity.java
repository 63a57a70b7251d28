package de.melteza.mobilesecurity.intents;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import de.melteza.webportal.android.RegisterFragment;

/**
 * Registers this device with the action manager (the web portal): hosts the portal's
 * RegisterFragment, which finishes this screen once the registration is accepted. A
 * gdata://addDevice/TOKEN address in the intent fills in the token.
 */
public class ActionManagerRegisterActivity extends GdActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(android.R.id.content);
        // After recreation the restored fragment is kept.
        if (fragment == null) {
            Bundle args = new Bundle();
            if (getIntent().getData() != null) {
                args.putParcelable(RegisterFragment.ADD_DEVICE_URI, getIntent().getData());
            }
            RegisterFragment registerFragment = new RegisterFragment();
            registerFragment.setArguments(args);
            fm.beginTransaction().add(android.R.id.content, registerFragment).commit();
        }
    }
}
