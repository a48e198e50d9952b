/*
 * Pairs an error code and optional message with a list of MOSStatusData records.
 */
package com.ixsator.rewards.data_model

data class MOSStatusResponse(
    val error_cd: Int,
    val error_msg: String?,
    val result: List<MOSStatusData>
)
