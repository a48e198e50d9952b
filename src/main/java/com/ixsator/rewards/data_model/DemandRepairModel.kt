/*
 * Carries a part name, its price text and an integer selection flag, which default to empty
 * strings and 0. It is parcelled as two strings followed by an int.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

data class DemandRepairModel(
    var engineBodyPart: String = "",
    var partPrice: String = "",
    var isSelected: Int = 0) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(engineBodyPart)
        parcel.writeString(partPrice)
        parcel.writeInt(isSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DemandRepairModel> {
        override fun createFromParcel(parcel: Parcel): DemandRepairModel {
            // Reads the values in the order writeToParcel wrote them, and !! relies on both
            // strings having been written from non-null fields.
            return DemandRepairModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<DemandRepairModel?> {
            return arrayOfNulls(size)
        }
    }
}
