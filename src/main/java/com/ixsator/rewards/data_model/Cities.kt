/*
 * Holds one city entry that Gson fills from JSON using the exact key in each @SerializedName; a
 * missing key can still leave these non-null properties null.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class Cities(
    @SerializedName("city")
    val city: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("NEXA_MOS_CITY_CODE")
    val NEXA_MOS_CITY_CODE: String,
    @SerializedName("NEXA_MOS_STATE_CODE")
    val NEXA_MOS_STATE_CODE: String,
    @SerializedName("NEXA_MOS_REGION_CODE")
    val NEXA_MOS_REGION_CODE: String,
    @SerializedName("NEXA_MOS_ZONE")
    val NEXA_MOS_ZONE: String
)
