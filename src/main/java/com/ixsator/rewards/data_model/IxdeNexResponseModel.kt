/*
 * Gson fills result from the JSON result key as a list of Documents.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class IxdeNexResponseModel(val code:Int,
    val messaage:String,
    @SerializedName("result")
    val result:List<Documents>
)
