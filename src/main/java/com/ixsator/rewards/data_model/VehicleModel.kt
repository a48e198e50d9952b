/*
 * Holds one vehicle record that Gson fills from upper-case JSON keys and that Android can pass
 * between components as a Parcelable. A parcel is read by position, so writeToParcel and
 * createFromParcel must handle the thirteen strings and the mapped flag in the same order.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VehicleModel(
    @SerializedName("VARIANT_DESC")
    val variantDesc: String?,
    @SerializedName("REG_NUM")
    val registrationNo: String?,
    @SerializedName("CHANNEL")
    val channel: String?,
    @SerializedName("MODEL_CD")
    val modelCode: String?,
    @SerializedName("MODEL_DESC")
    val modelDesc: String?,
    @SerializedName("VIN")
    val vin: String?,
    @SerializedName("YOM")
    val yom: String?,
    @SerializedName("COLOR_CD")
    val colorCode: String?,
    @SerializedName("COLOR_DESC")
    val colorDesc: String?,
    @SerializedName("FAMILY_DESC")
    val familyDesc: String?,
    @SerializedName("FUEL_TYPE")
    val fuelType: String?,
    @SerializedName("VARIANT_CD")
    val variantCode: String?,
    @SerializedName("FAMILY_CD")
    val familyCode: String?,
    var mapped: Boolean = false
) : Parcelable {
    /**
     * Rebuilds a vehicle by reading the values back in the exact order writeToParcel wrote them.
     * Reordering either side shifts every field into the wrong property.
     */
    companion object CREATOR : Parcelable.Creator<VehicleModel> {
        override fun createFromParcel(parcel: Parcel): VehicleModel {
            // The last value read is an int, and any non-zero value becomes mapped = true. The 1
            // written for true therefore round-trips as true.
            return VehicleModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires for
         * typed arrays.
         */
        override fun newArray(size: Int): Array<VehicleModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel holds no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(variantDesc)
        out.writeString(registrationNo)
        out.writeString(channel)
        out.writeString(modelCode)
        out.writeString(modelDesc)
        out.writeString(vin)
        out.writeString(yom)
        out.writeString(colorCode)
        out.writeString(colorDesc)
        out.writeString(familyDesc)
        out.writeString(fuelType)
        out.writeString(variantCode)
        out.writeString(familyCode)
        // The boolean is stored as 1 or 0 and read back with readInt() != 0.
        out.writeInt(if (mapped) 1 else 0)
    }
}
