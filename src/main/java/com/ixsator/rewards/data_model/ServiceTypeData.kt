/*
 * Three non-null strings whose upper-case names act directly as keys, with no SerializedName.
 */
package com.ixsator.rewards.data_model

data class ServiceTypeData (
    val RCATEG_CD : String,
    val SERV_FLAG : String,
    val VIN : String
)
