/*
 * Serves the app's downloaded update package through a FileProvider and grants other apps
 * temporary access to content URIs. openFile answers every request with one file, named after the
 * package plus .apk in the app's files directory, whatever URI or mode is passed. The companion's
 * helper lists the activities that could handle an intent and grants each one's package read and
 * write access to a URI.
 */
package de.melteza.mobilesecurity.update

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileNotFoundException
import unnamed.LogCategory
import androidx.core.content.FileProvider
import unnamed.logDebug
import unnamed.logError

class InternalFileProvider : FileProvider() {
    @Throws(FileNotFoundException::class)
    override fun openFile(uri: Uri, mode: String, signal: CancellationSignal?): ParcelFileDescriptor {
        // The URI plays no part in choosing the file: for package a.b the file is always
        // filesDir/a.b.apk.
        val apkFile = File(context?.filesDir, "${context?.packageName}.apk")
        logDebug(LogCategory.UPDATE, InternalFileProvider::class.java, "opening file to install: " + apkFile.absoluteFile.toString())
        // Opened read-only even when mode asks for write access.
        return ParcelFileDescriptor.open(apkFile, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /** The provider's authority (the manifest's internal-provider). */
        const val authority = "de.melteza.mobilesecurity.internal-provider"

        /**
         * Grants read and write access to [uri] to every app that can handle [intent], as the log
         * export does it inline; a failed grant is logged and the others still get theirs.
         */
        @JvmStatic
        fun grantDefaultIntentPermissionForUri(context: Context, intent: Intent, uri: Uri) {
            val flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            // MATCH_DEFAULT_ONLY keeps only activities that accept the DEFAULT category, the ones
            // an implicit launch of this intent could pick.
            for (info in context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                val packageName = info.activityInfo.packageName
                logDebug(LogCategory.STORAGE, InternalFileProvider::class.java, "Granting package $packageName to temporary access internal content $uri")
                try {
                    context.grantUriPermission(packageName, uri, flags)
                } catch (e: Exception) {
                    logError(LogCategory.STORAGE, InternalFileProvider::class.java, "Could not provide $packageName temporary access to internal content $uri")
                }
            }
        }
    }
}
