/*
 * Gson reads the outer response into an error code, an error message and one nested result object.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class EmergencyContactResponseModel(
    @SerializedName("error_cd") val error_cd: Int,
    @SerializedName("error_msg")val error_msg: String,
    @SerializedName("result")val result: EmergencyContactResultModel
)
