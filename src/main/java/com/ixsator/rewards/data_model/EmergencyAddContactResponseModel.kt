/*
 * Gson maps the error_cd, error_msg and result JSON keys onto these fields, with result parsed as
 * an EmergencyAddContactResultModel.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class EmergencyAddContactResponseModel(
        @SerializedName("error_cd")
        val error_cd: Int?,
        @SerializedName("error_msg")
        val error_msg: String?,
        @SerializedName("result")
        val result: EmergencyAddContactResultModel
)
