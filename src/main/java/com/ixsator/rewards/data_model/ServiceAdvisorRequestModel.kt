/*
 * Pairs a dealer map code with a location code as mutable strings.
 */
package com.ixsator.rewards.data_model

data class ServiceAdvisorRequestModel(
    var dealerMapCd: String,
    var locCd: String
)
