/*
 * One vehicle record travels through three channels: Gson from the backend, JSON in preferences,
 * and Parcel between screens. All three share this one class, so a field added here must also be
 * added to writeToParcel and to the Parcel constructor to survive screen changes. The parcel
 * layout is 33 strings in declaration order followed by one int for selected. The two code fields
 * are non-null Strings, so their parcel reads fall back to "". CREATOR is the entry point the
 * framework uses to rebuild the object.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One vehicle record from the backend (mapped_vehicle, list_cursor), also kept in preferences as
 * JSON and passed between screens as a Parcelable. Every parameter has a default, so Gson can use
 * the no-arg constructor; p_Model_cd and p_Var_cd default to "" because callers hand them to
 * non-null String parameters. selected is local UI state with no JSON key. Field order here drives
 * the parcel layout.
 */
data class VehicleDetailsResultModel(
    @SerializedName("vin")
    var vin: String? = null,
    @SerializedName("p_RegOUT")
    var p_RegOUT: String? = null,
    @SerializedName("p_Model")
    var p_Model: String? = null,
    @SerializedName("p_Model_cd")
    var p_Model_cd: String = "",
    @SerializedName("p_VarOUT")
    var p_VarOUT: String? = null,
    @SerializedName("p_Var_cd")
    var p_Var_cd: String = "",
    @SerializedName("p_Color")
    var p_Color: String? = null,
    @SerializedName("p_FUEL_TYPE")
    var p_FUEL_TYPE: String? = null,
    @SerializedName("p_FUEL_TYPE_CODE")
    var p_FUEL_TYPE_CODE: String? = null,
    @SerializedName("channel")
    var channel: String? = null,
    @SerializedName("view_type")
    var view_type: String? = null,
    @SerializedName("p_NEXT_SERV_DATE")
    var p_NEXT_SERV_DATE: String? = null,

    // Extended warranty
    @SerializedName("p_EW_flagOUT")
    var p_EW_flagOUT: String? = null,
    @SerializedName("p_Policy")
    var p_Policy: String? = null,
    @SerializedName("p_EXP_DATE")
    var p_EXP_DATE: String? = null,
    @SerializedName("p_EXP_MileageOUT")
    var p_EXP_MileageOUT: String? = null,

    // Insurance
    @SerializedName("p_MI_YN")
    var p_MI_YN: String? = null,
    @SerializedName("p_MI_Policy")
    var p_MI_Policy: String? = null,
    @SerializedName("p_MI_Exp")
    var p_MI_Exp: String? = null,
    @SerializedName("p_MI_Ins")
    var p_MI_Ins: String? = null,
    @SerializedName("p_MI_BRNCH")
    var p_MI_BRNCH: String? = null,
    @SerializedName("p_OD_EXPIRY_DATE")
    var p_OD_EXPIRY_DATE: String? = null,
    @SerializedName("SACPA_FLAG")
    var SACPA_FLAG: String? = null,
    @SerializedName("SACPA_POLICYNO")
    var SACPA_POLICYNO: String? = null,

    // Maintenance cost protect
    @SerializedName("p_MCP_YN")
    var p_MCP_YN: String? = null,
    @SerializedName("p_MCP_NO")
    var p_MCP_NO: String? = null,
    @SerializedName("p_MCP_PKG_DESC")
    var p_MCP_PKG_DESC: String? = null,
    @SerializedName("p_MCP_EXPIRY_MILEAGE")
    var p_MCP_EXPIRY_MILEAGE: String? = null,
    @SerializedName("p_MCP_EXPIRY_DATEOUT")
    var p_MCP_EXPIRY_DATEOUT: String? = null,

    // Numbers the add-car OTP can be sent to
    @SerializedName("MOBILE_PHONE")
    var MOBILE_PHONE: String? = null,
    @SerializedName("MOBILE_LOYALTY")
    var MOBILE_LOYALTY: String? = null,
    @SerializedName("MOBILE_SERVICE")
    var MOBILE_SERVICE: String? = null,
    @SerializedName("MOBILE_MI")
    var MOBILE_MI: String? = null,

    var selected: Boolean = false
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; a null code string reads back
     * as "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString() ?: "",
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
        parcel.readString(),
        parcel.readInt() != 0
    )

    // Writes exactly the 33 strings in declaration order and then selected. Example: swapping the
    // writes of p_Color and p_FUEL_TYPE without changing the reads would make a car with colour
    // "Red" and fuel "Petrol" come back with the two values exchanged, because the reader matches
    // fields only by position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vin)
        parcel.writeString(p_RegOUT)
        parcel.writeString(p_Model)
        // p_Model_cd is never null, so its value, even "", is written as is. The reader's `?: ""`
        // then only covers a null coming off the parcel.
        parcel.writeString(p_Model_cd)
        parcel.writeString(p_VarOUT)
        // Same rule as p_Model_cd: a non-null code string is written, and the reader maps a null
        // back to "".
        parcel.writeString(p_Var_cd)
        parcel.writeString(p_Color)
        parcel.writeString(p_FUEL_TYPE)
        parcel.writeString(p_FUEL_TYPE_CODE)
        parcel.writeString(channel)
        parcel.writeString(view_type)
        parcel.writeString(p_NEXT_SERV_DATE)
        // From here the writes follow the grouped blocks of the constructor: extended warranty,
        // insurance, maintenance cost protect, then the mobile numbers.
        parcel.writeString(p_EW_flagOUT)
        parcel.writeString(p_Policy)
        parcel.writeString(p_EXP_DATE)
        parcel.writeString(p_EXP_MileageOUT)
        parcel.writeString(p_MI_YN)
        parcel.writeString(p_MI_Policy)
        parcel.writeString(p_MI_Exp)
        parcel.writeString(p_MI_Ins)
        parcel.writeString(p_MI_BRNCH)
        parcel.writeString(p_OD_EXPIRY_DATE)
        parcel.writeString(SACPA_FLAG)
        parcel.writeString(SACPA_POLICYNO)
        parcel.writeString(p_MCP_YN)
        parcel.writeString(p_MCP_NO)
        parcel.writeString(p_MCP_PKG_DESC)
        parcel.writeString(p_MCP_EXPIRY_MILEAGE)
        parcel.writeString(p_MCP_EXPIRY_DATEOUT)
        // The four OTP numbers are written last among the strings, so they are the last four
        // readString calls before the selected int.
        parcel.writeString(MOBILE_PHONE)
        parcel.writeString(MOBILE_LOYALTY)
        parcel.writeString(MOBILE_SERVICE)
        parcel.writeString(MOBILE_MI)
        // selected is stored as 1 or 0 and read back last.
        parcel.writeInt(if (selected) 1 else 0)
    }

    // 0 because only strings and an int are written, with no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field the Android framework looks up when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleDetailsResultModel> =
            object : Parcelable.Creator<VehicleDetailsResultModel> {
                // Hands the parcel to the secondary constructor, which consumes it in write order.
                override fun createFromParcel(parcel: Parcel): VehicleDetailsResultModel {
                    return VehicleDetailsResultModel(parcel)
                }

                // Used when the framework unparcels arrays of vehicles; the slots start null.
                override fun newArray(size: Int): Array<VehicleDetailsResultModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
