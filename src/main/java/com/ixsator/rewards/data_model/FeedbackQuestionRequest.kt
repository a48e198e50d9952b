/*
 * Wraps a single integer, param, as an immutable request value.
 */
package com.ixsator.rewards.data_model

data class FeedbackQuestionRequest(val param: Int)
