/*
 * Top-level city reply, with an integer error_cd and error_msg beside a nested CityResultModel
 * under "result".
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class CityResponseModel(
    @SerializedName("error_cd")
    val error_cd: Int,
    @SerializedName("error_msg")
    val error_msg: String,
    @SerializedName("result")
    val result: CityResultModel
)
