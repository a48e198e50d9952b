/*
 * A request body that carries only one document_id string.
 */
package com.ixsator.rewards.data_model

data class DeleteDocumentRequestModel (
    val  document_id: String
)
