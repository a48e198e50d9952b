/*
 * Holds a parking search's coordinates, radius, matched places, step strings and price identifier
 * as one JSON object mapped by Gson.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and omitted lists stay empty
 * instead of null.
 */
data class ParkingDetails(
    @SerializedName("searched_places") var searchedPlaces : ArrayList<SearchedPlaces> = arrayListOf(),
    @SerializedName("search_lat") var searchLat: String? = null,
    @SerializedName("search_lon") var searchLon: String? = null,
    @SerializedName("max_radius") var maxRadius: Int? = null,
    @SerializedName("list_of_steps") var listOfSteps: ArrayList<String> = arrayListOf(),
    @SerializedName("price_uuid") var priceUuid: String? = null
)
