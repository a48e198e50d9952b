/*
 * Carries a type string and a state ID, both non-null.
 */
package com.ixsator.rewards.data_model

data class MISateCityModelRequest(
    val TYPE: String,
    val STATE_ID: String

)
