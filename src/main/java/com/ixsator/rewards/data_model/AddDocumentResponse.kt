/*
 * Carries a nullable error message and a nullable integer error code.
 */
package com.ixsator.rewards.data_model

data class AddDocumentResponse(
    val P_ERR_MSG:String?,
    val P_ERR_CD: Int?
)
