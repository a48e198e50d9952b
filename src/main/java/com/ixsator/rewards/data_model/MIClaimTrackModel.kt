/*
 * Holds six nullable strings; generated equals compares all six, nulls included.
 */
package com.ixsator.rewards.data_model

data class MIClaimTrackModel(
    val CLAIM_NUMBER: String?,
    val CLAIM_SETTLED: String?,
    val SURVEYOR_APPOINTMENT: String?,
    val CLAIM_CLOSED: String?,
    val CLAIM_INTIMATED: String?,
    val SURVEY_DONE: String?
)
