/*
 * Holds a booking reply, with Gson mapping the po_-prefixed JSON keys onto these property names.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class BookNowResponse(
    @SerializedName("po_appnt_no")
    val appnt_code: String,
    @SerializedName("po_err_cd")
    val error_code: Int,
    @SerializedName("po_err_msg")
    val error_msg: String
)
