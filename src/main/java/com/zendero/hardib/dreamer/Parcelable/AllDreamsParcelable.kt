package com.zendero.hardib.dreamer.Parcelable

import android.os.Parcel
import android.os.Parcelable

/**
 * Carries four nullable strings across a Parcel: writeToParcel writes name, caption, extraCaption
 * and imageUrl in that order, and the Parcel constructor, reached through CREATOR, reads them back
 * in the same order.
 */
class AllDreamsParcelable(
    var name: String?,
    var caption: String?,
    var extraCaption: String?,
    var imageUrl: String?
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The order must match the secondary constructor's reads, because a Parcel stores no field
     * names and swapping two writes would swap those fields on the receiving side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(caption)
        parcel.writeString(extraCaption)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllDreamsParcelable> {
        override fun createFromParcel(parcel: Parcel): AllDreamsParcelable {
            return AllDreamsParcelable(parcel)
        }

        override fun newArray(size: Int): Array<AllDreamsParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
