/*
 * Body carrying one nullable vin value, keyed by its property name.
 */
package com.ixsator.rewards.data_model

data class PrefDealerRequestBody(
    val vin: String?
)
