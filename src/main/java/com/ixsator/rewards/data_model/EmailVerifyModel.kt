/*
 * Holds two mutable flags, whether the email is verified and whether the email field is editable,
 * and carries them through Android parcels.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

data class EmailVerifyModel(
        var isEmilVerified: Boolean = false,
        var isEmailEditTextEnable: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean is written as 1 or 0; createFromParcel reads them in the same order and
        // treats any nonzero int as true.
        parcel.writeInt(if (isEmilVerified) 1 else 0)
        parcel.writeInt(if (isEmailEditTextEnable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmailVerifyModel> {
        override fun createFromParcel(parcel: Parcel): EmailVerifyModel {
            return EmailVerifyModel(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<EmailVerifyModel?> {
            return arrayOfNulls(size)
        }
    }
}
