/*
 * Four nullable strings, each defaulting to an empty string rather than null.
 */
package com.ixsator.rewards.data_model

data class EmergencyAddContactRequestModel(
        var svoc_id: String? = "",
        var mob_phone: String? = "",
        var name: String? = "",
        var email: String? = ""
)
