/*
 * Immutable value that pairs an integer icon id with title and description text.
 */
package com.ixsator.rewards.data_model

data class DashLinksModel (
    val iconId: Int,
    val title: String,
    val description: String
){}
