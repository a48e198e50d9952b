/*
 * Request body pairing a process definition code, which defaults to "breakdown", with a
 * BookSupportRequest payload.
 */
package com.ixsator.rewards.data_model

data class BookSupportRequestBody(
    var processDefinitionCode: String? = "breakdown",
    var processData: BookSupportRequest
)
