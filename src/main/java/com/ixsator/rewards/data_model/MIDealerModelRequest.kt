/*
 * Carries city, state and pin code as three non-null strings.
 */
package com.ixsator.rewards.data_model

data class MIDealerModelRequest(
    val CityID: String,
    val StateID: String,
    val PinCode: String
)
