/*
 * Wraps the cities payload that Gson reads from the "cities" JSON key.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class RoadSupportCityResponseModel(
    @SerializedName("cities")
    val cities: CityResponse
)
