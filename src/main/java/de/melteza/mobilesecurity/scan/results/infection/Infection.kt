/*
 * Holds the data shared by every kind of scan finding and defines how a finding is parceled and
 * compared. Subclasses supply the icon, the name, deletion and the existence check for their kind
 * of target. Equality and hashing use only the path, detection name, hash, category and malware
 * flag. The mutable ignored, shown, scan type and first-found fields therefore never affect them.
 */
package de.melteza.mobilesecurity.scan.results.infection

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import de.melteza.ikaruswrapper.scan.ScanType
import java.util.Objects

abstract class Infection : Parcelable {
    @JvmField
    val detectionName: String?
    @JvmField
    val detectionNameHash: String?
    @JvmField
    val path: String
    @JvmField
    val category: String?
    val isMalware: Boolean
    var isIgnored: Boolean
    var isShownToUser: Boolean
    var scanType: ScanType?
    @JvmField
    var firstFound: Long

    constructor(
        detectionName: String?,
        detectionNameHash: String?,
        path: String,
        category: String?,
        malware: Boolean,
        isIgnored: Boolean,
        isShownToUser: Boolean,
        scanType: ScanType?,
        firstFound: Long
    ) {
        this.detectionName = detectionName
        this.detectionNameHash = detectionNameHash
        this.path = path
        this.category = category
        this.isMalware = malware
        this.isIgnored = isIgnored
        this.isShownToUser = isShownToUser
        this.scanType = scanType
        this.firstFound = firstFound
    }

    /**
     * The read order must match writeToParcel field for field. A null name or hash comes back as
     * null, and a null path comes back empty.
     */
    constructor(`in`: Parcel) {
        detectionName =
            `in`.readString()
        detectionNameHash =
            `in`.readString()
        path =
            `in`.readString() ?: ""
        category =
            `in`.readString()
        isMalware = `in`.readByte().toInt() != 0
        isIgnored = `in`.readByte().toInt() != 0
        isShownToUser = `in`.readByte().toInt() != 0
        // An id that valueById does not recognise is read back as APPLICATION_SCAN.
        scanType = `in`.readInt().let {
            ScanType.valueById(it) ?: ScanType.APPLICATION_SCAN
        }
        firstFound = `in`.readLong()
    }

    abstract fun getIcon(context: Context): Drawable?
    abstract fun getName(context: Context): String
    abstract fun delete(context: Context?): Boolean
    abstract fun exists(context: Context?): Boolean

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        // Comparing the exact classes means an AppInfection never equals a FileInfection, even
        // with identical fields.
        if (javaClass != other.javaClass) {
            return false
        }
        if (!Infection::class.java.isAssignableFrom(other.javaClass)) {
            return false
        }
        val otherMyClass = other as Infection
        if (path != otherMyClass.path) {
            return false
        }
        if (detectionNameHash != otherMyClass.detectionNameHash) {
            return false
        }
        if (detectionName != otherMyClass.detectionName) {
            return false
        }
        return if (category != otherMyClass.category) {
            false
        } else isMalware == otherMyClass.isMalware
    }

    override fun hashCode(): Int {
        // Only the lengths of the hash, name and category enter the hash, not their contents. This
        // stays consistent with equals, because equal strings have equal lengths. For example, a
        // path hash of 0, all three strings null and malware true gives ((((159*53)*53)*53)*53)+1
        // = 1254586480.
        var result = (159 + Objects.hashCode(path)) * 53
        result = (result + (detectionNameHash?.length ?: 0)) * 53
        result = (result + (detectionName?.length ?: 0)) * 53
        result = (result + (category?.length ?: 0)) * 53 + if (isMalware) 1 else 0
        return result
    }

    /**
     * With a null or empty hash this is just the name, or empty when the name is null; a name "X"
     * with hash "ab" gives "X (ab)".
     */
    val detection: String?
        get() = if (detectionNameHash == null || detectionNameHash.isEmpty()) {
            detectionName ?: ""
        } else "$detectionName ($detectionNameHash)"

    /**
     * Booleans are written as single bytes 1 or 0 and the scan type as its numeric id, with a null
     * scan type stored as APPLICATION_SCAN's id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(detectionName)
        dest.writeString(detectionNameHash)
        dest.writeString(path)
        dest.writeString(category)
        dest.writeByte((if (isMalware) 1 else 0).toByte())
        dest.writeByte((if (isIgnored) 1 else 0).toByte())
        dest.writeByte((if (isShownToUser) 1 else 0).toByte())
        dest.writeInt((scanType ?: ScanType.APPLICATION_SCAN).id)
        dest.writeLong(firstFound)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val INFECTION_DETECTION_NAME_DEFAULT_VALUE =
            "INFECTION_DETECTION_NAME_DEFAULT_VALUE"
        private const val INFECTION_PATH_DEFAULT_VALUE =
            "INFECTION_DETECTION_NAME_DEFAULT_VALUE"
        private const val INFECTION_CATEGORY_DEFAULT_VALUE =
            "INFECTION_DETECTION_NAME_DEFAULT_VALUE"
    }
}
