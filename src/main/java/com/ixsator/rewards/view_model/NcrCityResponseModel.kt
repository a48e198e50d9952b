/*
 * Holds the location names parsed from the JSON key "Location". The list travels through a Parcel
 * as a plain string list, and createFromParcel reads it back in the same order.
 */
package com.ixsator.rewards.view_model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NcrCityResponseModel( @SerializedName("Location")
                            val Location: List<String> )  : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(Location)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NcrCityResponseModel> {
        override fun createFromParcel(parcel: Parcel): NcrCityResponseModel {
            // The !! relies on the parcel holding the list that writeToParcel wrote; a null list
            // at this position throws.
            return NcrCityResponseModel(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<NcrCityResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
