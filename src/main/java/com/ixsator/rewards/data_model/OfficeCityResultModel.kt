/*
 * Gson maps upper-case JSON keys onto these fields; P_LIST_CURSOR becomes a CityOfficeModel list
 * and P_ERR_CD a string.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class OfficeCityResultModel(
    @SerializedName("P_ERR_MSG")
    val P_ERR_MSG: String,
    @SerializedName("P_LIST_CURSOR")
    val P_LIST_CURSOR: List<CityOfficeModel>,
    @SerializedName("P_ERR_CD")
    val P_ERR_CD: String
)
