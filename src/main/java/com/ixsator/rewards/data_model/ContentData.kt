/*
 * Carries a non-null title and icon through an Android Parcel: writeToParcel writes title then
 * icon, and the Parcel constructor reads them back in that order.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

data class ContentData(
    val title: String,
    val icon: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentData> {
            override fun createFromParcel(parcel: Parcel): ContentData {
                return ContentData(parcel)
            }

            override fun newArray(size: Int): Array<ContentData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The !! throws if a null string is read; writeToParcel never writes one, as both fields are
     * non-null.
     */
    constructor(parcel: Parcel) : this(
        title = parcel.readString()!!, // Not Null
        icon = parcel.readString()!! // Not Null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(title)
        writeString(icon)
    }
}
