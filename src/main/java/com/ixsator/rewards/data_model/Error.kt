/*
 * Holds an error code and message, either of which may be null.
 */
package com.ixsator.rewards.data_model

data class Error(
    val errorCode: String?,
    val errorMessage: String?
)
