/*
 * Holds one position's latitude and longitude as nullable, mutable strings.
 */
package com.ixsator.rewards.data_model

data class RoadSupportLocation(
    var current_locationLatitude: String?,
    var current_locationLongitude: String?
)
