/*
 * Holds one immutable string, with data-class equality, hashing and copy.
 */
package com.ixsator.rewards.data_model

data class Audio(
    val content:String
)
