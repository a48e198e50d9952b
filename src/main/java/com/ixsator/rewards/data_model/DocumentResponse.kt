/*
 * Holds P_ERR_MSG text with a numeric P_ERR_CD as an immutable pair.
 */
package com.ixsator.rewards.data_model

data class DocumentResponse(val P_ERR_MSG: String, val P_ERR_CD: Int)
