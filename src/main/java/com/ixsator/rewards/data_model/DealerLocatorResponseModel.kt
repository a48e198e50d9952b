/*
 * Gson-mapped envelope holding an optional error code and message beside a dealer-locator result;
 * each annotation binds a property to the same-named JSON key.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class DealerLocatorResponseModel(
    @SerializedName("error_cd")
    val error_cd: String?,
    @SerializedName("error_msg")
    val error_msg: String?,
    @SerializedName("result")
    val result: DealerLocatorResultModel
)
