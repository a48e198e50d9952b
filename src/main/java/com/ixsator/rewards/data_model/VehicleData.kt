/*
 * Wraps a mutable list read from the "vehiclesList" key, defaulting to empty.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class VehicleData(
    @SerializedName("vehiclesList")
    var vehiclesList : ArrayList<VehiclesList> = arrayListOf())
