/*
 * Mutable request that carries a city code, a dealer name and a vin, all non-null strings.
 */
package com.ixsator.rewards.data_model

data class DealerLocatorRequestModel(

    var city_cd: String,
    var dealer_name:String,
    var vin: String

)
