package com.zendero.hardib.dreamer.Parcelable

import android.os.Parcel
import android.os.Parcelable

class AllDreamsParcelable(
    var dream1st: String?,
    var dream2nd: String?,
    var dream3rd: String?,
    var imageUrl: String?
) :
    Parcelable {
    /**
     * Reads must follow the order writeToParcel uses, or every later value shifts. Properties are
     * nullable because readString can return null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dream1st)
        parcel.writeString(dream2nd)
        parcel.writeString(dream3rd)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static field named CREATOR, which the named companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<AllDreamsParcelable> {
        override fun createFromParcel(parcel: Parcel): AllDreamsParcelable {
            return AllDreamsParcelable(parcel)
        }

        override fun newArray(size: Int): Array<AllDreamsParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
