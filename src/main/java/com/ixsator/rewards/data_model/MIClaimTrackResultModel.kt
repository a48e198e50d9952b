/*
 * Wraps a list of MIClaimTrackModel rows in pMyCursor.
 */
package com.ixsator.rewards.data_model

data class MIClaimTrackResultModel(
    val pMyCursor: List<MIClaimTrackModel>
)
