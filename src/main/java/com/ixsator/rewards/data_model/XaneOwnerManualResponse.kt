/*
 * Owner manual reply: a status code, error flag and message wrapping an OwnerManualData payload.
 */
package com.ixsator.rewards.data_model

data class XaneOwnerManualResponse(
    val code: String,
    val error: Boolean,
    val message: String,
    val data: OwnerManualData


)
