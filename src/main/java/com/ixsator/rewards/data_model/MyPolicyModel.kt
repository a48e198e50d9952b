/*
 * Holds one policy record, made mostly of nullable strings, and flattens it to and from an Android
 * Parcel so it can be passed between components. The Parcel stores no field names, so
 * writeToParcel and the Parcel constructor must write and read the fields in exactly the same
 * order. The companion CREATOR builds each instance through that constructor.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

data class MyPolicyModel(
    val POLICY_NO: String?,
    val INSURED_NAME: String?,
    val PREMIUM_PAID: Int?,
    val DATE_OF_EXPIRY: String?,
    val OD_DATE_OF_EXPIRY: String?,
    val IC_NAME: String?,
    val CLAIM_STAGE: String?,
    val OD_RENEWED_STATUS: String?,
    val TP_EXPIRY_DATE: String?,
    val ODRISK_EXPIRY_DATE: String?,
    val POLICY_RENEWED_STATUS: String?,
    val POLICY_STATUS:Int,
    val SACPA_FLAG: String?,
    val SACPA_POLICYNO: String?,
) : Parcelable {
    /**
     * Reads the values in declaration order. POLICY_STATUS is non-null, so it is read as a bare
     * int with no presence flag, unlike PREMIUM_PAID.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // presence flag, followed by the value only when it is non-zero
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(POLICY_NO)
        parcel.writeString(INSURED_NAME)
        // A null PREMIUM_PAID writes only 0. A value of 7 writes 1 and then 7, so the reader
        // consumes one or two ints to match.
        if (PREMIUM_PAID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(PREMIUM_PAID)
        }
        parcel.writeString(DATE_OF_EXPIRY)
        parcel.writeString(OD_DATE_OF_EXPIRY)
        parcel.writeString(IC_NAME)
        parcel.writeString(CLAIM_STAGE)
        parcel.writeString(OD_RENEWED_STATUS)
        parcel.writeString(TP_EXPIRY_DATE)
        parcel.writeString(ODRISK_EXPIRY_DATE)
        parcel.writeString(POLICY_RENEWED_STATUS)
        parcel.writeInt(POLICY_STATUS)
        parcel.writeString(SACPA_FLAG)
        parcel.writeString(SACPA_POLICYNO)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyPolicyModel> {
        override fun createFromParcel(parcel: Parcel): MyPolicyModel {
            return MyPolicyModel(parcel)
        }

        override fun newArray(size: Int): Array<MyPolicyModel?> {
            return arrayOfNulls(size)
        }
    }
}
