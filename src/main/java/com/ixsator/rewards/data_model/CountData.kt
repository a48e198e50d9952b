/*
 * Holds mutable counts of read and unread items as plain integers.
 */
package com.ixsator.rewards.data_model

data class CountData(
    var read_count: Int,
    var unread_count: Int
) {

}
