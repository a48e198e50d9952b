/*
 * Reschedule result: an integer error code plus a nullable message.
 */
package com.ixsator.rewards.data_model

data class RescheduleBookingResponse(
    val error_cd: Int,
    val error_msg: String?
)
