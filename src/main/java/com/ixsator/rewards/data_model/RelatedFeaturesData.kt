/*
 * Makes an id, a part string and nested ContentData Parcelable. The secondary constructor and
 * writeToParcel must keep the same field order.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

data class RelatedFeaturesData(
    val id: Int,
    val part: String,
    val content: ContentData
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. A null part string throws
     * NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        ContentData.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(part)
        // Content is written inline without a class tag, so reading calls ContentData's CREATOR
        // directly.
        content.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelatedFeaturesData> =
            object : Parcelable.Creator<RelatedFeaturesData> {
                override fun createFromParcel(parcel: Parcel): RelatedFeaturesData {
                    return RelatedFeaturesData(parcel)
                }

                override fun newArray(size: Int): Array<RelatedFeaturesData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
