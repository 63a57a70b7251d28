package de.melteza.mobilesecurity.ui;

import de.melteza.mobilesecurity.registration.RegistrationState;
import de.melteza.mobilesecurity.registration.permission.PermissionRequest;

/**
 * What an older screen's fragments ask of the activity that hosts them: to close the screen, or to
 * go on with the permission a step of the registration asks for next.
 */
public interface NavigationCallbacks {
    void closeScreen();

    void onScanResult(PermissionRequest nextPermissionRequest, RegistrationState registrationState);
}
