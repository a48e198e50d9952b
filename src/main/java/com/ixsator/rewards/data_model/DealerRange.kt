/*
 * Pairs an integer range with a selection flag, both mutable in place.
 */
package com.ixsator.rewards.data_model

data class DealerRange (
    var range: Int,
    var isSelected: Boolean

)
