/*
 * Mutable pair of distance and duration strings, both null by default.
 */
package com.ixsator.rewards.data_model

data class WalkingDetails(
    var distance: String? = null,
    var duration: String? = null
)
