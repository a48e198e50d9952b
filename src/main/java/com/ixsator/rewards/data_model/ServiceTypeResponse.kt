/*
 * Its error_cd is a String, unlike the Int code in ServiceTrackingResponseModel.
 */
package com.ixsator.rewards.data_model

data class ServiceTypeResponse (
    val error_cd: String,
    val error_msg: String?,
    val result: ServiceTypeResult
)
