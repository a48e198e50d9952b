/*
 * Gson fills errorCode and errorMsg from the JSON fields P_ERR_CD and P_ERR_MSG.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("P_ERR_CD")
    val errorCode: String,
    @SerializedName("P_ERR_MSG")
    val errorMsg: String
)
