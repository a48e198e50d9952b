/*
 * Sealed result type: Success carries data and Error carries a message, leaving the other field
 * null.
 */
package com.ixsator.rewards.data_model

sealed class ResponseWrapper<T>(
    val data: T? = null,
    val message: String? = null
) {
    class Success<T>(data: T) : ResponseWrapper<T>(data)
    class Error<T>(message: String) : ResponseWrapper<T>(message = message)
}
