/*
 * Wraps a service tracking reply, with a top-level error code and message around a nested result.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class ServiceTrackingResponseModel(
    @SerializedName("error_cd")
    val error_cd: Int?,

    @SerializedName("error_msg")
    val error_msg: String?,

    @SerializedName("result")
    val result: ServiceTrackingResult

)
