/*
 * Response whose result field holds the decoded ServiceHistoryResult.
 */
package com.ixsator.rewards.data_model

data class ServiceHistoryResponseModel(
    val result: ServiceHistoryResult
): BaseResponseModel()
