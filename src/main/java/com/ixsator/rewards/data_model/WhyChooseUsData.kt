/*
 * Parcelable holder for a nullable title, description and banner URL, written and read as three
 * strings.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

data class WhyChooseUsData(
    val Title: String?,
    val Description: String?,
    val BannerUrl: String?
) : Parcelable {

    // Implementing the Parcelable interface
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The order must match the Parcel constructor's reads of Title, Description and BannerUrl, or
     * the fields come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Title)
        parcel.writeString(Description)
        parcel.writeString(BannerUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<WhyChooseUsData> {
        override fun createFromParcel(parcel: Parcel): WhyChooseUsData {
            return WhyChooseUsData(parcel)
        }

        override fun newArray(size: Int): Array<WhyChooseUsData?> {
            return arrayOfNulls(size)
        }
    }
}
