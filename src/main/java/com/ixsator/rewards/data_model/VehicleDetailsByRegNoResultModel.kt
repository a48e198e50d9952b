/*
 * Holds the vehicle list, which the JSON carries under "list_cursor", not listVehicles.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class VehicleDetailsByRegNoResultModel(
    @SerializedName("list_cursor")
    val listVehicles: ArrayList<VehicleDetailsResultModel>
)
