/*
 * Mutable request with channel, VIN, and for each of RM and SA a parent group, preferred dealer
 * code and location code; every field is nullable.
 */
package com.ixsator.rewards.data_model

data class DealerPreferredRequestModel(
    var CHANNEL: String?,
    var VIN: String?,
    var RM_PARENT_GROUP: String?,
    var RM_PREF_DEALER_CD: String?,
    var RM_LOC_CD: String?,
    var SA_PARENT_GROUP: String?,
    var SA_PREF_DEALER_CD: String?,
    var SA_LOC_CD: String?
)
