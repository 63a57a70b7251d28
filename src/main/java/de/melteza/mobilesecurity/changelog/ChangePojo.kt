/*
 * Holds one changelog entry: a category, English and German titles and descriptions, and an
 * optional action. Gson fills it from JSON through the serialized field names, and it travels
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order, because a Parcel is read back by position.
 */
package de.melteza.mobilesecurity.changelog

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChangePojo(
    @field:SerializedName("category") val category: String,
    @field:SerializedName("titleEn") val titleEn: String,
    @field:SerializedName("titleDe") val titleDe: String,
    @field:SerializedName("descriptionEn") val descriptionEn: String,
    @field:SerializedName("descriptionDe") val descriptionDe: String,
    @field:SerializedName("action") val action: ChangeAction? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(titleEn)
        parcel.writeString(titleDe)
        parcel.writeString(descriptionEn)
        parcel.writeString(descriptionDe)
        // The action is stored as a 0/1 presence flag, followed by the enum name only when
        // present. For example, APP_SETTINGS writes 1 and then "APP_SETTINGS", while null writes
        // just 0.
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(action.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangePojo> {
        override fun createFromParcel(parcel: Parcel): ChangePojo {
            // The `!!` assertions hold because writeToParcel always writes the five strings from
            // non-null properties.
            return ChangePojo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ChangeAction.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ChangePojo?> {
            return arrayOfNulls(size)
        }
    }

    enum class ChangeAction {
        APP_SETTINGS
    }
}
