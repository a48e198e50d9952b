/*
 * Pairs city_cd with vin as one immutable request body.
 */
package com.ixsator.rewards.data_model

data class DemandRepairRequestBody(val city_cd:String,val vin:String)
