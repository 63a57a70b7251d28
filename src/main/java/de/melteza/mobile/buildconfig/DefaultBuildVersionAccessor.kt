package de.melteza.mobile.buildconfig

import android.os.Build

/** Reads the device's API level, so callers can be given another one. */
open class DefaultBuildVersionAccessor {
    open fun getBuildVersionCode(): Int = Build.VERSION.SDK_INT
}
