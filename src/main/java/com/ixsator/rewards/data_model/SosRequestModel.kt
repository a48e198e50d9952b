/*
 * A request payload that carries four non-null strings: svoc_id, name, latitude and longitude.
 */
package com.ixsator.rewards.data_model

data class SosRequestModel(val svoc_id: String, val name : String, val latitude : String, val longitude : String)
