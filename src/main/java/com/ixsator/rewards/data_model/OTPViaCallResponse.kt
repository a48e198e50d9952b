/*
 * Immutable response holding three non-nullable strings, including a status.
 */
package com.ixsator.rewards.data_model

data class OTPViaCallResponse(
    val sid: String, val InstanceId: String, val status: String
)
