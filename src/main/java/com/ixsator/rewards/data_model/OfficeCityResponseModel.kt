/*
 * Gson maps the error_cd, error_msg and result keys onto these fields, and result nests an
 * OfficeCityResultModel.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class OfficeCityResponseModel(

    @SerializedName("error_cd")
    val error_cd: Int,

    @SerializedName("error_msg")
    val error_msg: String,

    @SerializedName("result")
    val result: OfficeCityResultModel
)
