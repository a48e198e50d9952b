/*
 * Wraps an AddDocumentResponse result with a non-null error code and message.
 */
package com.ixsator.rewards.data_model

data class AddDocumentResponseModel(
    val error_cd: Int,
    val error_msg: String,
    val result: AddDocumentResponse
)
