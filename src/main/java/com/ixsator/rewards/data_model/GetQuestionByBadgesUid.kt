/*
 * Single-field model carrying a uid; as a data class, models with equal uids compare equal.
 */
package com.ixsator.rewards.data_model

data class GetQuestionByBadgesUid(
    val uid: String
)
