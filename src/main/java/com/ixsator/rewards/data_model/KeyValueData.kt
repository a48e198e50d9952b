/*
 * Pairs a string key with an optional value of any type and makes the pair Parcelable, writing and
 * reading both fields in one fixed order.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

data class KeyValueData(val key: String, val value: Any? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeValue(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<KeyValueData> {
        override fun createFromParcel(parcel: Parcel): KeyValueData {
            // Reads key then value, matching the order writeToParcel writes them; swapping either
            // side would misread the parcel.
            return KeyValueData(
                parcel.readString()!!,
                parcel.readValue(KeyValueData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<KeyValueData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyValueData> = Creator()
    }
}
