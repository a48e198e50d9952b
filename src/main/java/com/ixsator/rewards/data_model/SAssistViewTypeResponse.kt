/*
 * Holds an integer error code, an error message and a view string.
 */
package com.ixsator.rewards.data_model

data class SAssistViewTypeResponse(
    val error_cd: Int,
    val error_message: String,
    val view: String
)
