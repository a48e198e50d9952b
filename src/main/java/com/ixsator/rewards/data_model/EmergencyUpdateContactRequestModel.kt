/*
 * Request body for editing a contact. Every field is a String that defaults to empty, and its key
 * is the property name.
 */
package com.ixsator.rewards.data_model

data class EmergencyUpdateContactRequestModel(
    var cont_id: String? = "",
    var svoc_id: String? = "",
    var mob_phone: String? = "",
    var name: String? = "",
    var email: String? = "",
    var user_id: String? = ""
)
