/*
 * Holds one named amount, with the amount kept as a String rather than a number.
 */
package com.ixsator.rewards.data_model

data class AmountList(val name: String, val amount: String)
