/*
 * Wraps a region lookup reply: string error code, message, and list of RegionModel entries.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class RegionResponseModel(
    @SerializedName("error_cd") val error_cd: String,
    @SerializedName("error_msg") val error_msg: String,
    @SerializedName("result") val result: List<RegionModel>
)
