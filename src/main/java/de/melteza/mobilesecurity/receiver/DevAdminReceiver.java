package de.melteza.mobilesecurity.receiver;

import android.app.admin.DeviceAdminReceiver;

/**
 * The older version's device administrator: the component that DeviceAdmin asks the user to
 * activate, so that the phone can be locked and wiped from afar.
 */
public class DevAdminReceiver extends DeviceAdminReceiver {
}
