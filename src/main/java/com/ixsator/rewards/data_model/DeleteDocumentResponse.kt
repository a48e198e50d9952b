/*
 * Holds an error message and an error code, both as non-null strings.
 */
package com.ixsator.rewards.data_model

data class DeleteDocumentResponse (
    val P_ERR_MSG: String,
    val P_ERR_CD: String
    )
