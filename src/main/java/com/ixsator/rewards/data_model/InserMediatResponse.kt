/*
 * Pairs two non-null strings, P_ERR_MSG and P_ERR_CD, in one response object.
 */
package com.ixsator.rewards.data_model

data class InserMediatResponse(
   val P_ERR_MSG : String,
   val P_ERR_CD : String
)
