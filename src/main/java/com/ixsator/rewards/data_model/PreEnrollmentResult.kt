/*
 * Holds an integer error code, a message and an optional pre-enrollment number.
 */
package com.ixsator.rewards.data_model

data class PreEnrollmentResult(
    val P_ERROR_CD: Int,
    val P_ERROR_MSG: String,
    val p_pre_enrollment_no: String?
)
