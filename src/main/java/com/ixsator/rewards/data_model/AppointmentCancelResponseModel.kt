/*
 * Wraps a cancellation response: a nullable error code and message beside a non-null result
 * object, each read from the same-named JSON key.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class AppointmentCancelResponseModel(
    @SerializedName("error_cd")
    val error_cd : String?,
    @SerializedName("error_msg")
    val error_msg : String?,
    @SerializedName("result")
    val result : AppointmentCancelResultModel
)
