/*
 * Wraps an integer error code and message around a nested DeleteDocumentResponse result.
 */
package com.ixsator.rewards.data_model

data class DeleteDocumentResponseModel(
    val error_cd: Int,
    val error_msg: String,
    val result: DeleteDocumentResponse
)
