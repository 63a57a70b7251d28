package de.melteza.mobilesecurity.information.main.view;

import de.melteza.mobilesecurity.permission.PermissionResultListener;
import de.melteza.mobilesecurity.permission.model.PermissionRequest;

/**
 * What the older information pages ask of their host (InformationActivity): to open a section by
 * its key, to close the screen, or to ask for a permission and report its outcome.
 */
public interface NavigationCallbacks {
    void openSection(CharSequence title, String key);

    void finishScreen();

    void handleResult(PermissionRequest request, PermissionResultListener result);
}
