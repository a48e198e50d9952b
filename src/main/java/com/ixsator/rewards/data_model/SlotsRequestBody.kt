/*
 * Request body pairing a pmc string with an integer today value.
 */
package com.ixsator.rewards.data_model

data class SlotsRequestBody(
    val pmc: String,
    val today: Int
)
