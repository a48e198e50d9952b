/*
 * Gson-mapped reply with nullable error_cd and error_msg strings next to a CancelReasonResultModel
 * result.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class CancelReasonResponseModel(
    @SerializedName("error_cd")
    val error_cd: String?,
    @SerializedName("error_msg")
    val error_msg: String?,
    @SerializedName("result")
    val result: CancelReasonResultModel
)
