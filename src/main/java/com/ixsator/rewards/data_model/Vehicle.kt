/*
 * Holds charge, pass and slot details for a vehicle type, passable between Android components as a
 * Parcelable.
 */
package com.ixsator.rewards.data_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Vehicle(
    val durationCharges: List<DurationCharge>?,
    val feeType: String?,
    val fixedCharges: String?,
    val passSystem: List<PassSystem>?,
    val vehicleSlots: String?,
    val vehicleType: String?
) : Parcelable
