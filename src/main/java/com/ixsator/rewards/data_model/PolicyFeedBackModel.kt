/*
 * Mutable feedback entry whose fields default to empty strings and a zero rating.
 */
package com.ixsator.rewards.data_model

data class PolicyFeedBackModel(
    var isChecked: String = "",
    var rating: Int = 0,
    var comment: String = "",
    var question: String = ""
)
