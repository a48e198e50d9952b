/*
 * Wraps an UpdateDocumentResponse with an Int error code and message.
 */
package com.ixsator.rewards.data_model

data class UpdateDocumentResponseModel(
    val error_cd: Int,
    val error_msg: String,
    val result: UpdateDocumentResponse
)
