/*
 * Request body holding a single phone string for the dashboard call.
 */
package com.ixsator.rewards.data_model

data class VehicleDashboardRequestModel(
    val phone: String
)
