/*
 * Response with a status code, an error flag and AssistDataResult items.
 */
package com.ixsator.rewards.data_model

data class LikedFileDetailsResponse(
    val code: String,
    val error: Boolean,
    val result: List<AssistDataResult>
)
