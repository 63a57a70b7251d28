/*
 * Represents a scan finding that points at an installed app's package file. Each accessor first
 * resolves the stored path to package info through PackageLookup, then asks the package manager
 * for the icon, label or package name. When the lookup fails it falls back to a default icon,
 * "base.apk" or an empty string. Deleting opens the system uninstall screen instead of removing a
 * file. Parceling is inherited from Infection unchanged.
 */
package de.melteza.mobilesecurity.scan.results.infection

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import de.melteza.mobilesecurity.R
import unnamed.LogCategory
import unnamed.PackageLookup
import de.melteza.ikaruswrapper.scan.ScanType
import unnamed.logDebug

class AppInfection : Infection {
    constructor(
        detectionName: String?,
        detectionNameHash: String?,
        path: String,
        category: String?,
        malware: Boolean,
        ignored: Boolean,
        shownToUser: Boolean,
        scanType: ScanType?,
        firstFound: Long
    ) :
            super(
                detectionName,
                detectionNameHash,
                path,
                category,
                malware,
                ignored,
                shownToUser,
                scanType,
                firstFound
            )

    /**
     * Used only by AppInfectionCreator to rebuild an instance from data written by
     * Infection.writeToParcel.
     */
    private constructor(`in`: Parcel) : super(`in`)

    override fun getIcon(context: Context): Drawable? {
        val manager = context.packageManager
        val info =
            PackageLookup(manager).findPackageInfo(
                path
            )
        var icon: Drawable? = null
        if (info != null) {
            val packageName = info.packageName
            try {
                icon = manager.getApplicationIcon(packageName)
            } catch (e: Exception) {
                logDebug(LogCategory.CORE,PackageLookup::class.java,"Package: $packageName not found.")
            }
        }
        // Fall back to the default app icon
        if (icon == null) {
            icon = context.getDrawable(R.drawable.vd_default_app_icon)
        }

        return icon
    }

    override fun getName(context: Context): String {
        val manager = context.packageManager
        val lookup =
            PackageLookup(manager)
        val info = lookup.findPackageInfo(path)
        var name: String? = null
        if (info != null) {
            val applicationInfo = lookup.findApplicationInfo(info.packageName)
            if (applicationInfo != null) name = manager.getApplicationLabel(applicationInfo).toString()
        } else {
            return BASE_APK_NAME
        }

        val label = name.toString()
        // An app whose label is empty also falls back to BASE_APK_NAME.
        return if (TextUtils.isEmpty(label)) {
            BASE_APK_NAME
        } else label
    }

    fun getPackageName(context: Context): String {
        val info =
            context.packageManager.let {
                PackageLookup(
                    it
                ).findPackageInfo(path)
            } ?: return ""

        val name = info.packageName
        return name
    }

    override fun delete(context: Context?): Boolean {
        if (context != null) {
            val info =
                PackageLookup(context.packageManager).findPackageInfo(
                    path

                )
            if (info != null) {
                // Returning true means only that the uninstall screen was started; the user can
                // still cancel there.
                val packageURI = Uri.parse("package:" + info.packageName)
                val uninstallIntent = Intent(Intent.ACTION_DELETE, packageURI)
                // NEW_TASK is needed because the given context need not be an activity.
                uninstallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(uninstallIntent)
                return true
            }
        }
        return false
    }

    /**
     * A null context counts as the app not existing, just like a failed lookup.
     */
    override fun exists(context: Context?): Boolean {
        if (context != null) {
            val info: PackageInfo? =
                PackageLookup(context.packageManager).findPackageInfo(path)
            return info != null
        }
        return false
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class AppInfectionCreator : Parcelable.Creator<AppInfection> {
        override fun createFromParcel(parcel: Parcel): AppInfection {
            return AppInfection(parcel)
        }

        override fun newArray(size: Int): Array<AppInfection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val BASE_APK_NAME = "base.apk"
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable framework
         * looks for it.
         */
        @JvmField
        val CREATOR = AppInfectionCreator()
    }
}
