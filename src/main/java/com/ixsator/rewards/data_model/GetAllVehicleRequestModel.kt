/*
 * Single-field request model holding svoc_id; as a data class, equality compares that value.
 */
package com.ixsator.rewards.data_model

data class GetAllVehicleRequestModel(
    val svoc_id: String
)
