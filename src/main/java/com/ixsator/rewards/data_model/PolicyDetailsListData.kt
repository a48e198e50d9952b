/*
 * Plain key/value text pair with no defaults; both strings are non-null.
 */
package com.ixsator.rewards.data_model

data class PolicyDetailsListData(
    val keyPolicy: String,
    val valuePolicy: String
)
