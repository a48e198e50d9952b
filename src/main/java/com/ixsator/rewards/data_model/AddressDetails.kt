package com.ixsator.rewards.data_model

import java.io.Serializable

/**
 * Address of a booked parking spot inside UpcomingData; Gson fills the camelCase fields by name and
 * any of them may be missing. Serializable rather than Parcelable, because UpcomingData writes it
 * with writeSerializable and reads it back with readSerializable. The no-argument constructor is
 * what UpcomingData uses for its default value.
 */
data class AddressDetails(
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var city: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
) : Serializable
