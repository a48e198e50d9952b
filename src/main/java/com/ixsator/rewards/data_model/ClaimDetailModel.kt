/*
 * Pairs a name with optional key-value rows; isExpend is mutable and starts false.
 */
package com.ixsator.rewards.data_model

data class ClaimDetailModel(val name:String, val detailData: List<KeyValueData>?, var isExpend:Boolean = false)
