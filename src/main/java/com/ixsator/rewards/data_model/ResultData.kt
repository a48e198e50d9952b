/*
 * Wraps a single MyCursorData value under the property MyCursor.
 */
package com.ixsator.rewards.data_model

data class ResultData(
    val MyCursor: MyCursorData
)
