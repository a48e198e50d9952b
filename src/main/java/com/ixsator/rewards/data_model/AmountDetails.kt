/*
 * Pairs a total amount string with its list of named amount entries.
 */
package com.ixsator.rewards.data_model

data class AmountDetails(val totalAmount: String, val amountList: List<AmountList>)
