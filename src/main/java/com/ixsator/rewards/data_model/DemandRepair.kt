/*
 * Represents one repair operation, read from the JSON keys OPR_DESC, OPR_CD and OPR_AMT, with a
 * local selection flag. It can be passed as a Parcelable. Identity rests only on the operation
 * code, so description, amount and selection play no part in equals or hashCode. The parcel writes
 * and reads the four fields in the same order.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DemandRepair(
    @field:SerializedName("OPR_DESC") val operationDesc: String?,
    @field:SerializedName("OPR_CD") val operationCode: String?,
    @field:SerializedName("OPR_AMT") val operationAmount: String?,
    var selected: Boolean = false
): Parcelable {

    // Two repairs are the same when their operation codes match
    override fun equals(other: Any?): Boolean {
        return operationCode == (other as DemandRepair).operationCode
    }

    override fun hashCode(): Int {
        // Parses the code as an integer so that equal codes give equal hashes, and a null code
        // hashes to 0.
        return operationCode?.toInt() ?: 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(operationDesc)
        parcel.writeString(operationCode)
        parcel.writeString(operationAmount)
        // Stored as 1 or 0, and createFromParcel reads any non-zero value back as true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DemandRepair> {
        override fun createFromParcel(parcel: Parcel): DemandRepair {
            return DemandRepair(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DemandRepair?> {
            return arrayOfNulls(size)
        }
    }
}
