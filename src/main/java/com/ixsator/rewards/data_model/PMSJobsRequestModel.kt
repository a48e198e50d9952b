/*
 * Mutable request fields for a jobs lookup; all default to empty strings except serviceType,
 * preset to PMS.
 */
package com.ixsator.rewards.data_model

data class PMSJobsRequestModel(
    var model : String = "",
    var variantCd : String = "",
    var city : String = "",
    var channel : String ="",
    var fuelType : String = "",
    var serviceType : String = "PMS",
    var ODOMETER : String = ""
)
