/*
 * Immutable value pairing an integer icon id with title and description strings.
 */
package com.ixsator.rewards.data_model

data class CarDetailsModel(val iconId: Int,val title:String,val description:String)
