/*
 * Holds one key and value string pair, compared by value as a data class.
 */
package com.ixsator.rewards.data_model

data class CostSummaryModel(val key: String, val value: String) {
}
