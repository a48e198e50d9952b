/*
 * Holds nullable, mutable screenId and reg_num strings together.
 */
package com.ixsator.rewards.data_model

data class AdditionalPayload(
    var screenId: String?,
    var reg_num: String?
)
