/*
 * Gson-mapped cancel-reason result holding a nullable error code, nullable error message and a
 * list of reasons.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class CancelReasonResultModel(
    @SerializedName("PO_ERR_CD")
    val PO_ERR_CD: Int?,

    @SerializedName("PO_ERR_MSG")
    val PO_ERR_MSG: String?,

    @SerializedName("PO_REASON")
    val PO_REASON: List<CancelReasonModel>
)
