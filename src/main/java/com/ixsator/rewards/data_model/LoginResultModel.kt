/*
 * Gson fills it from uppercase JSON keys: a message, a string error code and LoginModel entries.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class LoginResultModel(
    @SerializedName("P_ERR_MSG") val P_ERR_MSG: String,
    @SerializedName("P_LIST_CURSOR") val P_LIST_CURSOR: List<LoginModel>,
    @SerializedName("P_ERR_CD") val P_ERR_CD: String
)
