/*
 * Reply to the log request, holding only a message string.
 */
package com.ixsator.rewards.data_model

data class FirebaseLogsApiResponse(
    val message: String
)
