/*
 * Holds parking amenity values from JSON, with @SerializedName mapping each snake_case key to a
 * camelCase property.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable Int defaulting to null, so a key missing from the JSON stays null.
 */
data class Amenities(
    @SerializedName("covered_parking")
    var coveredParking: Int? = null,

    @SerializedName("free_parking")
    var freeParking: Int? = null,

    @SerializedName("secured_parking")
    var securedParking: Int? = null,

    @SerializedName("roadside_parking")
    var roadsideParking: Int? = null,

    @SerializedName("disable_person_parking")
    var disablePersonParking: Int? = null,

    @SerializedName("overnight_parking_allowed")
    var overnightParkingAllowed: Int? = null,
)
