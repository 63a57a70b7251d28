package de.melteza.mobilesecurity.util

import android.content.Context

/** The app's version name as the package manager reports it. */
class MSAVersionProvider(private val context: Context) {
    fun getMSAVersionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
