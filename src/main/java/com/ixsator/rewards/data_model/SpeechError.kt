/*
 * Carries an error's numeric code, message text and status string.
 */
package com.ixsator.rewards.data_model

data class SpeechError(
    val code: Int,
    val message: String,
    val status: String
)
