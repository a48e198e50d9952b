/*
 * Profile update reply; @SerializedName maps the error_cd, error_msg and result JSON keys onto
 * these properties.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class ProfileUpdateResponseModel (
    @SerializedName("error_cd") val errorCode : String,
    @SerializedName("error_msg") val errorMsg : String,
    @SerializedName("result") val result  : ProfileResponse
)
