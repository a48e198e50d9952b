/*
 * Immutable outcome with an error message, a Success flag and an Exception typed as Any.
 */
package com.ixsator.rewards.data_model

data class OperationResult (
    val ErrorMessage: String, val Exception: Any, val Success: Boolean
)
