/*
 * Holds one nullable Image string, so a reply may carry none.
 */
package com.ixsator.rewards.data_model

data class VehicleImagesResponseModel(
    val Image: String?
)
