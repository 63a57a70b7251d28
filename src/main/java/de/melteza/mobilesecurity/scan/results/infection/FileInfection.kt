/*
 * Represents a scan finding that is a plain file on storage. Its name is the last path segment and
 * its icon is a fixed card drawable. Existence checks and deletion act directly on the file at the
 * stored path and never use the context. Parceling is inherited from Infection, with a CREATOR
 * that rebuilds instances through the private parcel constructor.
 */
package de.melteza.mobilesecurity.scan.results.infection

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import de.melteza.mobilesecurity.R
import java.io.File
import de.melteza.ikaruswrapper.scan.ScanType

class FileInfection : Infection {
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
     * Reached only through FileInfectionCreator, reading the fields in the order
     * Infection.writeToParcel wrote them.
     */
    private constructor(`in`: Parcel) : super(`in`)

    override fun getIcon(context: Context): Drawable? {
        return context.getDrawable(R.drawable.vd_blue_card)
    }

    /**
     * Drops everything up to and including the last '/'. For example, "/sdcard/a.apk" gives
     * "a.apk" and "dir/x" gives "x". A path with no '/' is returned whole.
     */
    override fun getName(context: Context): String {
        val len = path.length
        return if (len > 0){
            path.substring(path.lastIndexOf('/') + 1)
        }else ""
    }

    override fun delete(context: Context?): Boolean {
        var succeeded = false
        val file = File(path)
        // File.delete returns false when the file is missing or cannot be removed, so a file that
        // is already gone reports failure.
        succeeded = file.delete()
        return succeeded
    }

    override fun exists(context: Context?): Boolean {
        // A null context is accepted here because only the path is used.
        return File(path).exists()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class FileInfectionCreator : Parcelable.Creator<FileInfection> {
        override fun createFromParcel(parcel: Parcel): FileInfection {
            return FileInfection(parcel)
        }

        override fun newArray(size: Int): Array<FileInfection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val TYPE = "FILE_INFECTION"
        @JvmField
        val CREATOR = FileInfectionCreator()
    }
}
