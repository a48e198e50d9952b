/*
 * Carries one nullable vin as the body of a request.
 */
package com.ixsator.rewards.data_model

data class RunningServiceRequestBody(
    val vin: String?
)
