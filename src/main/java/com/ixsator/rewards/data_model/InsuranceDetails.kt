/*
 * Carries an error code and message alongside policy and customer key-value lists.
 */
package com.ixsator.rewards.data_model

data class InsuranceDetails(
    val error_cd: String,
    val error_msg: String,
    val policy: List<KeyValueData>,
    val customer: List<KeyValueData>,
)
