/*
 * Pairs an integer code and message with a Results payload.
 */
package com.ixsator.rewards.data_model

data class UploadResponse(val code: Int,
                          val message: String,
                          val result: Results)
