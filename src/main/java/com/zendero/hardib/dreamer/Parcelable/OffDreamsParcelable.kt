package com.zendero.hardib.dreamer.Parcelable

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcels three nullable strings: writeToParcel and the Parcel constructor, which CREATOR uses,
 * handle name, dreamCaption and dreamExtraCaption in the same fixed order.
 */
class OffDreamsParcelable(
    var name: String?,
    var dreamCaption: String?,
    var dreamExtraCaption: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes must stay in the constructor's read order, because a Parcel carries no field names
     * and a mismatch shifts values between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(dreamCaption)
        parcel.writeString(dreamExtraCaption)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OffDreamsParcelable> {
        override fun createFromParcel(parcel: Parcel): OffDreamsParcelable {
            return OffDreamsParcelable(parcel)
        }

        override fun newArray(size: Int): Array<OffDreamsParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
