package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One pending service appointment from the p_pend_appointment list, mapped by Gson; every server
 * field may be absent, so all are nullable. serviceCellType is not in the JSON: it picks the row
 * layout in the service history list (3 for a confirmed appointment, 1 otherwise) and keeps its
 * default of 1 until set. Parcelable because an appointment is passed to the reschedule screen and
 * the details and cancel dialogs.
 */
data class AppointmentModel(
    @SerializedName("APPNT_NUM")
    val APPNT_NUM: String? = null,
    // "dd-MMM-yyyy HH:mm", e.g. "05-Mar-2024 10:30".
    @SerializedName("APPNT_FOR_DT")
    val APPNT_FOR_DT: String? = null,
    @SerializedName("DEALER_MAP_CD")
    val DEALER_MAP_CD: Int? = null,
    @SerializedName("LOC_CD")
    val LOC_CD: String? = null,
    @SerializedName("PARENT_GROUP")
    val PARENT_GROUP: String? = null,
    @SerializedName("DEALER_NAME")
    val DEALER_NAME: String? = null,
    @SerializedName("DEALER_ADDRESS1")
    val DEALER_ADDRESS1: String? = null,
    @SerializedName("DEALER_ADDRESS2")
    val DEALER_ADDRESS2: String? = null,
    @SerializedName("DEALER_ADDRESS3")
    val DEALER_ADDRESS3: String? = null,
    @SerializedName("SA_CODE")
    val SA_CODE: String? = null,
    @SerializedName("SA_NAME")
    val SA_NAME: String? = null,
    @SerializedName("SA_CONTACT_PHONE")
    val SA_CONTACT_PHONE: String? = null,
    @SerializedName("SRV_TYPE_CD")
    val SRV_TYPE_CD: String? = null,
    @SerializedName("SRV_TYPE_DESC")
    val SRV_TYPE_DESC: String? = null,
    @SerializedName("ODOMETER_READING")
    val ODOMETER_READING: Double? = null,
    @SerializedName("TIME_SLOT")
    val TIME_SLOT: String? = null,
    // "start-end", each part starting with HHMM, e.g. "0930-1000".
    @SerializedName("BOOKING_SLOT_TIME")
    val BOOKING_SLOT_TIME: String? = null,
    // "Y" when the appointment is confirmed.
    @SerializedName("CONFIRMED_YN")
    val CONFIRMED_YN: String? = null,
    // Job-card open time, "dd-MMM-yyyy HH:mm"; read only for confirmed appointments.
    @SerializedName("JC_OPENDATETIME")
    val JC_OPENDATETIME: String? = null,
    var serviceCellType: Int = 1
) : Parcelable {

    /**
     * Reads mirror writeToParcel exactly; nullable numbers are preceded by a 0/1 presence flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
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
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(APPNT_NUM)
        parcel.writeString(APPNT_FOR_DT)
        val dealerMapCode = DEALER_MAP_CD
        if (dealerMapCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dealerMapCode)
        }
        parcel.writeString(LOC_CD)
        parcel.writeString(PARENT_GROUP)
        parcel.writeString(DEALER_NAME)
        parcel.writeString(DEALER_ADDRESS1)
        parcel.writeString(DEALER_ADDRESS2)
        parcel.writeString(DEALER_ADDRESS3)
        parcel.writeString(SA_CODE)
        parcel.writeString(SA_NAME)
        parcel.writeString(SA_CONTACT_PHONE)
        parcel.writeString(SRV_TYPE_CD)
        parcel.writeString(SRV_TYPE_DESC)
        val odometer = ODOMETER_READING
        if (odometer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(odometer)
        }
        parcel.writeString(TIME_SLOT)
        parcel.writeString(BOOKING_SLOT_TIME)
        parcel.writeString(CONFIRMED_YN)
        parcel.writeString(JC_OPENDATETIME)
        // Written last, so it must stay the last read in the Parcel constructor.
        parcel.writeInt(serviceCellType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppointmentModel> {
        override fun createFromParcel(parcel: Parcel): AppointmentModel {
            return AppointmentModel(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentModel?> {
            return arrayOfNulls(size)
        }
    }
}
