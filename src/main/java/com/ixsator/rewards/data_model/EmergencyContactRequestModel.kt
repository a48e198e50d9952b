/*
 * Wraps a single non-null svoc_id string that has no default value.
 */
package com.ixsator.rewards.data_model

data class EmergencyContactRequestModel(
        var svoc_id: String
)
