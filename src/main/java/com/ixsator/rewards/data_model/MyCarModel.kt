/*
 * Immutable value holding a car's icon, name, registration and service date.
 */
package com.ixsator.rewards.data_model

data class MyCarModel(
    val carIcon:Int,
    val carName:String,
    val carRegNo:String,
    val carServiceDueDate:String
)
