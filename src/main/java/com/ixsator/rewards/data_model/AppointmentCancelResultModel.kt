/*
 * Holds the cancellation result read from upper-case JSON keys, with PO_ERR_CD a nullable Int and
 * PO_CANCEL and PO_ERR_MSG nullable Strings.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class AppointmentCancelResultModel(
    @SerializedName("PO_ERR_CD")
    val PO_ERR_CD : Int?,
    @SerializedName("PO_CANCEL")
    val PO_CANCEL : String?,
    @SerializedName("PO_ERR_MSG")
    val PO_ERR_MSG : String?
)
