/*
 * Holds one city's name and ID together with its state's name and ID.
 */
package com.ixsator.rewards.data_model

data class MIStateModel(
    val CITYNAME: String,
    val STATEID: String,
    val CITYID: String,
    val STATENAME: String
)
