/*
 * Maps the JSON keys PO_ERR_CD, PO_ERR_MSG and PO_APPNT_REFCUR onto an error code, message and
 * RunningService list.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class RunningServiceResult(
    @SerializedName("PO_ERR_CD")
    val pErrorCode: String,
    @SerializedName("PO_ERR_MSG")
    val pErrorDesc: String,
    @SerializedName("PO_APPNT_REFCUR")
    val serviceList: List<RunningService>
)
