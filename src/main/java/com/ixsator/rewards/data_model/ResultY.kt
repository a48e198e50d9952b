/*
 * Holds one entry's banner, label, title and link URL strings.
 */
package com.ixsator.rewards.data_model

data class ResultY(
    val banner: String,
    val label: String,
    val LinkUrl: String,
    val Title: String
)
