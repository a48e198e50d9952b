/*
 * Carries an id with two strings through Android Parcels, writing and reading them in the same
 * fixed order.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

data class PartData(val id: Int, val part: String, val code: String) : Parcelable {
    /**
     * The order id, part, code must match createFromParcel exactly, or the values come back
     * shifted.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(part)
        out.writeString(code)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<PartData> {
        /**
         * The !! calls throw if a string reads back null; writeToParcel never writes null because
         * both fields are non-null.
         */
        override fun createFromParcel(`in`: Parcel) = PartData(`in`.readInt(), `in`.readString()!!, `in`.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<PartData?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartData> = Creator()
    }
}
