/*
 * Gson fills these fields from the upper-case keys P_ERR_MSG, P_CONT_ID and P_ERR_CD; each field
 * is nullable.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class EmergencyAddContactResultModel(
        @SerializedName("P_ERR_MSG")
        val P_ERR_MSG: String?,
        @SerializedName("P_CONT_ID")
        val P_CONT_ID: Int?,
        @SerializedName("P_ERR_CD")
        val P_ERR_CD: Int?
)
