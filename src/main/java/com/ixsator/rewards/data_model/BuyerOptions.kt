/*
 * Plain value and label pair, with no Gson name annotations.
 */
package com.ixsator.rewards.data_model

data class BuyerOptions(
    val value: String,
    val label: String
)
