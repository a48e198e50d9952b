/*
 * Here error_cd is a String, unlike in SaveEnrollmentModelResponse, and result is a DResult.
 */
package com.ixsator.rewards.data_model

data class ScanResponse(
    val error_cd: String,
    val error_msg: String,
    val result: DResult
)
