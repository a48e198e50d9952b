package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

/**
 * Location of a parking spot inside Parking; Gson fills the camelCase fields by name and any of
 * them may be missing. addressLine2 is often absent or a placeholder such as "NA".
 * Parcelable by hand rather than with Parcelize, because Parking writes it inline and reads it
 * back through Address.CREATOR; field order here drives the parcel layout.
 */
data class Address(
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var city: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
) : Parcelable {

    // Nullable doubles are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(city)
        // Local copies let the vars be smart-cast to non-null after the check.
        val latitude = this.latitude
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        val longitude = this.longitude
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(parcel)
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
