/*
 * Carries a single code string as a road-support city request.
 */
package com.ixsator.rewards.data_model

data class RoadSupportCityRequest(
    val code: String
)
