/*
 * Carries pmc and state_cd for a city request, both defaulting to empty.
 */
package com.ixsator.rewards.data_model

data class CityRequestModel(
    var pmc: String = "",
    var state_cd: String = ""
)
