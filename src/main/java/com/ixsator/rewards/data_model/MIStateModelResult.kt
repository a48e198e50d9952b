/*
 * Wraps a nullable MIStateModel list, so readers must check for null.
 */
package com.ixsator.rewards.data_model

data class MIStateModelResult(
    val PMYCursor: List<MIStateModel>?
)
