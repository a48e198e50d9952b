/*
 * Wraps a pre-enrollment reply: a numeric error code, an optional message, and a result.
 */
package com.ixsator.rewards.data_model

data class PreEnrollmentResponse(
  val error_cd: Int,
  val error_msg: String?,
  val result: PreEnrollmentResult
)
