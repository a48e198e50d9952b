/*
 * Error report body. Only token is nullable, and the JSON keys equal the property names.
 */
package com.ixsator.rewards.data_model

data class FirebaseLogsRequest(
    val svocId: String,
    val error: String,
    val device: String,
    val os_version: String,
    val app_version: String,
    val mobile: String,
    val token: String?,

)
