/*
 * Immutable dashboard vehicle summary whose service, insurance and PUC dates are plain strings.
 */
package com.ixsator.rewards.data_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be passed in a Bundle.
 */
@Parcelize
data class DashBoardVehicleDetails(
    val regNo: String,
    val modelName: String,
    val lastServiceDate: String,
    val insuranceExpiry: String,
    val pucDate: String,
    val channel: String,
    val image: Int
    ):  Parcelable
