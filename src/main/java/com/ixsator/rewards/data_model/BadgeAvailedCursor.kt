/*
 * Holds one badge record and makes it Parcelable by writing its fields in a fixed order that the
 * nested Creator reads back in that same order.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

data class BadgeAvailedCursor(
    val TIER_NAME: String,
    val AWD_POINTS: Int,
    val TIER: String,
    val BADGE_TYPE: String,
    val BADGE_NAME: String
) : Parcelable {

    /**
     * The write order must match createFromParcel's read order field by field, because swapping
     * two lines misreads the data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(TIER_NAME)
        parcel.writeInt(AWD_POINTS)
        parcel.writeString(TIER)
        parcel.writeString(BADGE_TYPE)
        parcel.writeString(BADGE_NAME)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BadgeAvailedCursor> {
        override fun createFromParcel(parcel: Parcel): BadgeAvailedCursor {
            // The !! assertions hold because writeToParcel writes only these non-null properties.
            return BadgeAvailedCursor(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BadgeAvailedCursor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeAvailedCursor> = Creator()
    }
}
