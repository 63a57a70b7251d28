/*
 * Bundles one release's version name, version code and list of changes into a Parcelable. It
 * writes the header fields, then the change count, then each ChangePojo inline. createFromParcel
 * reads them back in that same order and uses the count to know how many entries follow.
 */
package de.melteza.mobilesecurity.changelog

import android.os.Parcel
import android.os.Parcelable

data class ChangelogPojo(
    val version: String,
    val versionCode: Int,
    val changes: List<ChangePojo>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeInt(versionCode)
        parcel.writeInt(changes.size)
        changes.forEach {
            // Each change writes itself directly into this parcel, so reading must call
            // ChangePojo.createFromParcel on the same parcel rather than a nested Parcelable
            // reader.
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangelogPojo> {
        override fun createFromParcel(parcel: Parcel): ChangelogPojo {
            val version = parcel.readString()!!
            val versionCode = parcel.readInt()
            val size = parcel.readInt()
            // Presized with the stored count; a count of 0 yields an empty list and no entries are
            // read.
            val changes = ArrayList<ChangePojo>(size)
            for (i in 0 until size) changes.add(ChangePojo.createFromParcel(parcel))
            return ChangelogPojo(version, versionCode, changes)
        }

        override fun newArray(size: Int): Array<ChangelogPojo?> {
            return arrayOfNulls(size)
        }
    }
}
