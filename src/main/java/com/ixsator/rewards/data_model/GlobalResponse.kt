/*
 * Gson maps the uppercase keys P_ERR_MSG and P_ERR_CD onto error_msg and error_code.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class GlobalResponse(

    @SerializedName("P_ERR_MSG")
    val error_msg: String,

    @SerializedName("P_ERR_CD")
    val error_code: Int

)
