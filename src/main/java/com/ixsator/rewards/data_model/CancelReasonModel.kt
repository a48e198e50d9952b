/*
 * Cancel reason entry whose property names match the uppercase JSON keys REASON_DESC and
 * REASON_CD.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class CancelReasonModel(
    @SerializedName("REASON_DESC")
    val REASON_DESC: String,
    @SerializedName("REASON_CD")
    val REASON_CD: String
)
