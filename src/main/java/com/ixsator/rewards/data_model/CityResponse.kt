/*
 * Wraps the JSON "items" array as a list of Cities entries.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class CityResponse(
    @SerializedName("items")
    val items: List<Cities>
)
