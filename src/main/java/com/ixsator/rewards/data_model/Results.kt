/*
 * Holds a path string together with a url string.
 */
package com.ixsator.rewards.data_model

data class Results(
    val path: String,
    val url: String
)
