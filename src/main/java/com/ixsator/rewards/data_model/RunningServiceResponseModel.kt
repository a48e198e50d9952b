/*
 * Adds a parsed result to the fields that BaseResponseModel already carries.
 */
package com.ixsator.rewards.data_model

data class RunningServiceResponseModel (
	val result : RunningServiceResult
) : BaseResponseModel()
