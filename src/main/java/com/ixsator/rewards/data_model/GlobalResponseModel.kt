/*
 * Holds a response whose "result" JSON field is read into a GlobalResponse via Gson.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class GlobalResponseModel (
    @SerializedName("result")
    var result: GlobalResponse
): BaseResponseModel()
