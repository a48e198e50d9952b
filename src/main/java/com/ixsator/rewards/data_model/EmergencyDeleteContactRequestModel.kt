/*
 * Request body naming the contact to delete. cont_id defaults to 0.
 */
package com.ixsator.rewards.data_model

data class EmergencyDeleteContactRequestModel(
    var cont_id: Int? = 0,
)
