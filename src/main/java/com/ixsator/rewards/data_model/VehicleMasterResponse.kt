/*
 * Gson maps general information to a list of string maps, and each specification entry to a list
 * of nested string maps.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class VehicleMasterResponse(
    @SerializedName("General_Information")
    var General_Information: List<HashMap<String, String>>,
    @SerializedName("Specification")
    var Specification: List<HashMap<String, List<HashMap<String, String>>>>
)
