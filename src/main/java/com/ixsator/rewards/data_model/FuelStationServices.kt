/*
 * Gson-mapped set of nullable service values for a fuel station, each left null when its JSON key
 * is absent.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * Only Xtrapower and Xtrareward need SerializedName, because their JSON keys start uppercase.
 */
data class FuelStationServices(

    val air: String?,

    val card: String?,

    val cleanDrinkingWater: String?,

    val restaurant: String?,

    val separteToilet: String?,

    val washroom: String?,

    @SerializedName("Xtrapower")
    val xtrapower: String?,

    @SerializedName("Xtrareward")
    val xtrareward: String?

)
