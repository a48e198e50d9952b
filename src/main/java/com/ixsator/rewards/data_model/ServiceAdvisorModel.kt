/*
 * Holds one person's dealer map code, employee, designation, location and mobile details, and
 * turns them into and out of an Android Parcel. writeToParcel writes the fields in a fixed order.
 * The Parcel constructor, reached through CREATOR, reads them back in that same order, so any
 * change to one side must be matched on the other.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

data class ServiceAdvisorModel(
    val dealerMapCode: Int?,
    val employeeCode: String?,
    val employeeDesignationCode: String?,
    val employeeName: String?,
    val locationCode: String?,
    val mobile: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // a leading 0 marks a null dealer map code
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // An Int? has no Parcel form of its own, so a 1/0 flag comes first. For example, null
        // writes only 0, while 42 writes 1 and then 42.
        if (dealerMapCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(dealerMapCode)
        }
        out.writeString(employeeCode)
        out.writeString(employeeDesignationCode)
        out.writeString(employeeName)
        out.writeString(locationCode)
        out.writeString(mobile)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it unparcels the class.
     */
    companion object CREATOR : Parcelable.Creator<ServiceAdvisorModel> {
        override fun createFromParcel(parcel: Parcel): ServiceAdvisorModel {
            return ServiceAdvisorModel(parcel)
        }

        override fun newArray(size: Int): Array<ServiceAdvisorModel?> {
            return arrayOfNulls(size)
        }
    }

}
