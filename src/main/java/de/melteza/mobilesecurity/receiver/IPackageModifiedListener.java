package de.melteza.mobilesecurity.receiver;

import android.content.Context;
import android.content.Intent;

/**
 * Told of package changes by PackageAddedReceiver (with the package name taken from the intent's
 * data) and by PackageModifiedReceiver (with the intent alone).
 */
public interface IPackageModifiedListener {
    void onPackageModified(Context context, String action, String packageName, Intent intent);

    void onPackageModified(Intent intent);
}
