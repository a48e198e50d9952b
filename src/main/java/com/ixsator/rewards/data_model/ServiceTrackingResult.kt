/*
 * Pairs its own P_ERR_CD and P_ERR_MSG with the P_JOB_CARD list of ServiceTracking records, so
 * errors can appear at two levels.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class ServiceTrackingResult(

    @SerializedName("P_ERR_MSG")
    val errorMessage: String?,

    @SerializedName("P_ERR_CD")
    val errorCode: Int?,

    @SerializedName("P_JOB_CARD")
    val serviceList: List<ServiceTracking>
)
