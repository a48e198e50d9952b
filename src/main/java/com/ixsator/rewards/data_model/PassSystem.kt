/*
 * Sends an optional amount and a pass type through Android Parcels, using a flag so that a null
 * amount survives the round trip.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

data class PassSystem(
    val amount: Int?,
    val passType: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether an amount follows
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        // passType goes after the flag and optional amount, so the reader must consume those first
        // before the string.
        parcel.writeString(passType)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PassSystem> {
        /**
         * For example, flag 1 then 50 restores amount 50, while flag 0 reads no Int and gives
         * null.
         */
        override fun createFromParcel(input: Parcel): PassSystem =
            PassSystem(if (input.readInt() == 0) null else input.readInt(), input.readString())
        override fun newArray(size: Int): Array<PassSystem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassSystem> = Creator()
    }
}
