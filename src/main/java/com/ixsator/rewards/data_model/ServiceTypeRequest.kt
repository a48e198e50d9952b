/*
 * Carries one non-null VIN for a service type request.
 */
package com.ixsator.rewards.data_model

data class ServiceTypeRequest(

    val vin : String

)
