/*
 * Request model holding one mutable pmc string, with no serialization annotations.
 */
package com.ixsator.rewards.data_model

data class CancelReasonRequestModel(
    var pmc: String
)
