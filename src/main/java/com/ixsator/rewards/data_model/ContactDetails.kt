/*
 * Holds an optional id and five nullable text fields for contractor and supervisor contacts, and
 * flattens them into an Android Parcel and back. writeToParcel and the protected Parcel
 * constructor must stay in step: both handle the id first, then the five strings in declaration
 * order. CREATOR calls that constructor to rebuild each instance.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

data class ContactDetails(
    var id: Int? = null,
    var parkingContractorCompany: String? = null,
    var parkingContractPerson: String? = null,
    var contractorContactNumber: String? = null,
    var supervisor: String? = null,
    var supervisorContactNumber: String? = null
):Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ContactDetails> = object : Parcelable.Creator<ContactDetails> {
            override fun createFromParcel(`in`: Parcel): ContactDetails {
                return ContactDetails(`in`)
            }

            override fun newArray(size: Int): Array<ContactDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // A leading 0 marks a null id; otherwise 1 is followed by the value
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(parkingContractorCompany)
        parcel.writeString(parkingContractPerson)
        parcel.writeString(contractorContactNumber)
        parcel.writeString(supervisor)
        parcel.writeString(supervisorContactNumber)
    }

    /**
     * Kotlin evaluates these arguments left to right, so the flag readInt runs before the value
     * readInt. A 0 flag reads nothing more, matching what writeToParcel writes for a null id.
     */
    protected constructor(`in`: Parcel) : this(
        if (`in`.readInt() == 0) null else `in`.readInt(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString()
    )
}
