/*
 * Maps an error code, an error description and a list of ServiceHistory records from their
 * upper-case JSON keys.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class ServiceHistoryResult(
    @SerializedName("P_ERROR_CD")
    val pErrorCode: String,
    @SerializedName("P_ERROR_DESC")
    val pErrorDesc: String,
    @SerializedName("P_HISTORY_REFCUR")
    val serviceList: List<ServiceHistory>,
)
