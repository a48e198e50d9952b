/*
 * Gson envelope for a pending appointments call, with error flag, message and code beside a result
 * that wraps the appointment list.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class FutureAppointmentsResponseModel(

    @SerializedName("p_error")
    val p_error: String?,

    @SerializedName("p_error_msg")
    val p_error_msg: String?,

    @SerializedName("p_error_cd")
    val p_error_cd: Int?,

    @SerializedName("result")
    val result: FutureAppointmentsResultModel

)
