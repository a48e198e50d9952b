/*
 * Holds a search reply: code, error, optional message and a list of SearchData results.
 */
package com.ixsator.rewards.data_model

data class PreviewsSearchResponse(
    val code: String,
    val error: String,
    val message: String?,
    val result: List<SearchData>
)
