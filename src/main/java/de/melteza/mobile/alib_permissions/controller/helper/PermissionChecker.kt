package de.melteza.mobile.alib_permissions.controller.helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat

/**
 * Answers whether this app holds a runtime permission, or all-files access.
 */
class PermissionChecker {

    fun isGranted(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * From API 30 all-files access is the special "manage external storage" access; below it the
     * storage runtime permission grants the same.
     */
    fun isAllFilesAccessGranted(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }
}
