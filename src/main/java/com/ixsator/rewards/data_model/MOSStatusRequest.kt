/*
 * Carries the single reference number whose status records are requested.
 */
package com.ixsator.rewards.data_model

data class MOSStatusRequest(
    val referenceNumber: String
)
