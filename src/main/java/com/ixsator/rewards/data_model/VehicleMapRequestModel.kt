/*
 * Request body where svoc_id is required but vin and reg_num may be null.
 */
package com.ixsator.rewards.data_model

data class VehicleMapRequestModel(
    val svoc_id: String,
    val vin: String?,
    val reg_num: String?
)
