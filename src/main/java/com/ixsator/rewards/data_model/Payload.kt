/*
 * Wraps one nullable PayloadData under the field data.
 */
package com.ixsator.rewards.data_model

data class Payload(
    var data: PayloadData?
)
