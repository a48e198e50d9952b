/*
 * Pairs an Int icon with a name string and has no behaviour.
 */
package com.ixsator.rewards.data_model

data class PartDetailsModel(val icon: Int, val name: String)
