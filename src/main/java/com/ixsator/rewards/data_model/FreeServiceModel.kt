/*
 * Holds a service's title and description with a mutable selected flag that defaults to false.
 */
package com.ixsator.rewards.data_model

data class FreeServiceModel(
    val title: String,
    val desc: String,
    var selected: Boolean = false
)
