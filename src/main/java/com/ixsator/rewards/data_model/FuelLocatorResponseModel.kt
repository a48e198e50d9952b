/*
 * Response wrapper that pairs a Station list with an error flag and optional error text.
 */
package com.ixsator.rewards.data_model

data class FuelLocatorResponseModel(
    val data: List<Station>,
    val error: Boolean,
    val errors: String?
)
