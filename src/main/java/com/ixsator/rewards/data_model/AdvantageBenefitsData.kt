package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

/**
 * One card of the insurance "advantages and benefits" list: a heading, its text, and whether the
 * card is shown expanded. Passed between screens as a parcelable array list
 * ("advantagesBenefitsList"); the bindings read title, msg and isExpand.
 */
data class AdvantageBenefitsData(
    val title: String?,
    val msg: String?,
    var isExpand: Boolean = false
) : Parcelable {

    /** Field order must match the read order in createFromParcel. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(msg)
        parcel.writeByte(if (isExpand) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AdvantageBenefitsData> {
        override fun createFromParcel(parcel: Parcel): AdvantageBenefitsData {
            return AdvantageBenefitsData(
                parcel.readString(),
                parcel.readString(),
                parcel.readByte().toInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AdvantageBenefitsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvantageBenefitsData> = Creator()
    }
}
