/*
 * Wraps an upload reply with a nullable Int error code, an optional message and a non-null
 * AddDocumentResponse result.
 */
package com.ixsator.rewards.data_model

data class InsertMediaResponseModel(
    val error_cd: Int?,
    val error_msg: String?,
    val result: AddDocumentResponse
)
