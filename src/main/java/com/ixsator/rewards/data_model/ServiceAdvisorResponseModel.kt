/*
 * Wraps an optional list of ServiceAdvisorModel items with a nullable error flag and error text,
 * and sends them through a Parcel. Each nullable value is preceded by a 0/1 presence marker. List
 * items are written by ServiceAdvisorModel.writeToParcel and read through its CREATOR, so that
 * class sets the item format.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

data class ServiceAdvisorResponseModel(
    val `data`: List<ServiceAdvisorModel>?,
    var error: Boolean?,
    val errors: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // each nullable value is preceded by a 0/1 presence marker
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size written before the items tells the reader how many models to read. For
            // example, 1, 2, then two models.
            val size = parcel.readInt()
            val list = ArrayList<ServiceAdvisorModel>(size)
            repeat(size) {
                list.add(ServiceAdvisorModel.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data.size)
            for (model in data) {
                model.writeToParcel(out, flags)
            }
        }
        // The local copy of the var lets the null check smart-cast it. A present true writes 1,1
        // and false writes 1,0.
        val error = this.error
        if (error == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (error) 1 else 0)
        }
        out.writeString(errors)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceAdvisorResponseModel> {
        override fun createFromParcel(parcel: Parcel): ServiceAdvisorResponseModel {
            return ServiceAdvisorResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<ServiceAdvisorResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
