/*
 * Holds a specification response parsed by Gson, where each annotated JSON section becomes a list
 * of string-to-string maps.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * The key "Breaks_&_Suspension" is not a legal identifier, so SerializedName maps it onto
 * Breaks_Suspension.
 */
data class SpecificationResponse(
    @SerializedName("Dimension")
    var Dimension: List<HashMap<String, String>>,
    @SerializedName("Engine")
    var Engine: List<HashMap<String, String>>?,
    @SerializedName("Drive_System")
    var Drive_System: List<HashMap<String, String>>?,
    @SerializedName("Transmission")
    var Transmission: List<HashMap<String, String>>?,
    @SerializedName("Breaks_&_Suspension")
    var Breaks_Suspension: List<HashMap<String, String>>,
    @SerializedName("Weight")
    var Weight: List<HashMap<String, String>>)
