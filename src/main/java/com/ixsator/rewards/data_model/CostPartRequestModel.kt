/*
 * Groups the vehicle, city, odometer, fuel, service and channel values sent together in a cost
 * part request.
 */
package com.ixsator.rewards.data_model

data class CostPartRequestModel (
    val ChannelType: String,
    val City_Code: String,
    val OdoValue: String,
    val ServiceType: String,
    val Vin: String,
    val City_Name: String,
    val FuelType: String,
    val VehicleModel: String
)
