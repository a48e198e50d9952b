/*
 * A plain non-data class holding a numeric code and message, so equality is by reference.
 */
package com.ixsator.rewards.data_model

class DeleteDocResponse (
    val code: Int,
    val messaage: String )
