/*
 * Wraps a single non-nullable contact string in an immutable data class.
 */
package com.ixsator.rewards.data_model

data class OnRoadSupportModels(val contact: String)
