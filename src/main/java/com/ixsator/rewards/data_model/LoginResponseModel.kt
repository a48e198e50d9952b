/*
 * Gson model of a login reply: numeric error code, message and nested LoginResultModel.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class LoginResponseModel(
    @SerializedName("error_cd") val error_cd: Int,
    @SerializedName("error_msg") val error_msg: String,
    @SerializedName("result") val result: LoginResultModel
)
