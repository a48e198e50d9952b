/*
 * Gson maps the JSON keys "2" and "4" onto nullable ints, which stay null when a key is absent.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("2")
    var two: Int? = null,
    @SerializedName("4")
    var four: Int? = null
)
