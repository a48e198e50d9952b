/*
 * Holds the inner result: a list of contact records with its own error code and message.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class EmergencyContactResultModel(
    @SerializedName("P_ERR_MSG") val P_ERR_MSG: String,
    @SerializedName("P_LIST_CURSOR")
    val P_LIST_CURSOR: List<EmergencyContacts>,
    @SerializedName("P_ERR_CD") val P_ERR_CD: Int,
)
