/*
 * Holds ten non-nullable strings, all required by the constructor, and generated equals compares
 * every one.
 */
package com.ixsator.rewards.data_model

data class MIDealerModel(
    val LOCATION_NAME: String,
    val LOCATION_CITY_NAME: String,
    val ADDRESS3: String,
    val PIN: String,
    val INS_MGR_MOBILE: String,
    val ADDRESS2: String,
    val STATE_NAME: String,
    val INS_MGR_EMAIL: String,
    val ADDRESS1: String,
    val INS_MGR_NAME: String
)
