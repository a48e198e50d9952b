/*
 * Pairs a nullable error_cd and error_msg with a non-null list of FeedbackQuestionsModel results.
 */
package com.ixsator.rewards.data_model

import java.util.ArrayList

data class FeedbackQuestionsResponse(
    val error_cd: Int?,
    val error_msg: String?,
    val result: ArrayList<FeedbackQuestionsModel>
)
