/*
 * Pairs a ResultX value with status flags, an integer id and two untyped fields.
 */
package com.ixsator.rewards.data_model

data class BannersDetails(
    val AsyncState: Any,
    val CreationOptions: Int,
    val Exception: Any,
    val Id: Int,
    val IsCanceled: Boolean,
    val IsCompleted: Boolean,
    val IsFaulted: Boolean,
    val Result: ResultX,
    val Status: Int
)
