/*
 * Holds one badge's text fields and lets Android pass it between components inside a Parcel.
 * writeToParcel writes the fifteen fields as strings in constructor order, and CREATOR reads them
 * back in that same order. Nothing marks where each field sits in the Parcel, so the two lists
 * must stay in step.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

/**
 * IconDetails is the only non-null field. Type, Follow_Link, Badge_availed, Points and IconDetails
 * are var, so these five can be changed after construction.
 */
data class BadgesDetails(
    val TIER: String?,
    val U_Id: String?,
    val Title: String?,
    val Short_Description: String?,
    val Description: String?,
    val Icon: String?,
    var Type: String?,
    val Banner_Image: String?,
    val Video: String?,
    var Follow_Link: String?,
    val Coupon_Code: String?,
    val Category: String?,
    var Badge_availed: String?,
    var Points: String?,
    var IconDetails: String
) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    // The write order is the Parcel layout. A field added, removed or moved here must change at
    // the same position in createFromParcel, or every later value is read into the wrong property.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(TIER)
        out.writeString(U_Id)
        out.writeString(Title)
        out.writeString(Short_Description)
        out.writeString(Description)
        out.writeString(Icon)
        out.writeString(Type)
        out.writeString(Banner_Image)
        out.writeString(Video)
        out.writeString(Follow_Link)
        out.writeString(Coupon_Code)
        out.writeString(Category)
        out.writeString(Badge_availed)
        out.writeString(Points)
        out.writeString(IconDetails)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<BadgesDetails> = object : Parcelable.Creator<BadgesDetails> {
            // Reads strings by position. A null read for the last value becomes an empty string,
            // because IconDetails cannot hold null.
            override fun createFromParcel(parcel: Parcel): BadgesDetails {
                return BadgesDetails(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString() ?: ""
                )
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<BadgesDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
