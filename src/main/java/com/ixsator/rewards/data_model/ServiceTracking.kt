/*
 * Holds one job-card record of a service tracking reply, with Gson's SerializedName mapping each
 * upper-case JSON key onto a Kotlin property.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable except vin, so callers must handle missing values; only openingDate
 * and closingDate are var and can be reassigned after parsing, and roStatus is read as an Int.
 */
data class ServiceTracking (

    @SerializedName("JC_NUM")
    val jobCardNo: String?,

    @SerializedName("CLOSING_DATE")
    var closingDate: String?,

    @SerializedName("SA_PHONE")
    val saPhone: String?,

    @SerializedName("PICKUP_FREE_YN")
    val pickUpStatus: String?,

    @SerializedName("DEALER_PHONE_NUMBER1")
    val DealerNumber: String?,

    @SerializedName("RO_STATUS")
    val roStatus: Int?,

    @SerializedName("PICKUP_TYPE")
    val pickUpType: String?,

    @SerializedName("DEALER_ADDRESS3")
    val dealerAddress3: String?,

    @SerializedName("DEALER_NAME")
    val dealerName: String?,

    @SerializedName("DEALER_ADDRESS2")
    val dealerAddress2: String?,

    @SerializedName("VIN")
    val vin: String,

    @SerializedName("SA_NAME")
    val saName: String?,

    @SerializedName("SRV_BOOK_NUM")
    val srvBookNum: String?,

    @SerializedName("SRV_TYPE_DESC")
    val srvTypeDesc: String?,

    @SerializedName("DEALER_ADDRESS1")
    val dealerAddress1: String?,

    @SerializedName("OPENING_DATE")
    var openingDate: String?

)
