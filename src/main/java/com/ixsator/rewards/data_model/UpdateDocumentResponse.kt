/*
 * Holds an error message and error code, both as Strings.
 */
package com.ixsator.rewards.data_model

data class UpdateDocumentResponse(
    val P_ERR_MSG: String,
    val P_ERR_CD: String

)
