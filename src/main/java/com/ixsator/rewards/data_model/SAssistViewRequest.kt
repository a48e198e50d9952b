/*
 * Pairs a channel string with a model string, and both are required when constructing it.
 */
package com.ixsator.rewards.data_model

data class SAssistViewRequest(
    val channel: String,
    val model: String
)
