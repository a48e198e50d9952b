/*
 * Holds one support contact entry, where Mobile and Email may each be null.
 */
package com.ixsator.rewards.data_model

data class LoyaltySupportModel(
    val Mobile: String?,
    val Email: String?
)
