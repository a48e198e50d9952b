/*
 * Only P_CARD_NO may be null. P_ERROR_CD is a String here, unlike the Int error_cd.
 */
package com.ixsator.rewards.data_model

data class SaveEnrollmentResult(
    val P_ERROR_CD: String,
    val P_CARD_NO: String?,
    val P_ERROR_MSG: String
)
