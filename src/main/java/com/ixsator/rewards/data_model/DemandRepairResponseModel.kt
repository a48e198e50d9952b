/*
 * Wraps one DemandRepairResult as result, alongside whatever BaseResponseModel contributes.
 */
package com.ixsator.rewards.data_model

data class DemandRepairResponseModel(val result: DemandRepairResult) : BaseResponseModel()
