/*
 * Gson maps the JSON keys "1" to "24" onto these nullable integers.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON leaves its field null.
 */
data class RateCard(
        @SerializedName("1")
        var _1: Int? = null,
        @SerializedName("2")
        var _2: Int? = null,
        @SerializedName("4")
        var _4: Int? = null,
        @SerializedName("8")
        var _8: Int? = null,
        @SerializedName("12")
        var _12: Int? = null,
        @SerializedName("24")
        var _24: Int? = null
)
