/*
 * Holds a single nullable VIN; with no SerializedName, the property name itself serves as the key.
 */
package com.ixsator.rewards.data_model

data class ServiceTrackingRequestModel(

    val vin: String?

)
