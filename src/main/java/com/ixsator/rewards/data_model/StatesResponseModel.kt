/*
 * Holds a state lookup reply: error_cd and error_msg strings beside the StatesModel rows in
 * result.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class StatesResponseModel(
        @SerializedName("error_cd")
        val error_cd: String,
        @SerializedName("error_msg")
        val error_msg: String,
        @SerializedName("result")
        val result: List<StatesModel>
)
