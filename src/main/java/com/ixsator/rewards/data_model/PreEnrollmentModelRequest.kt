/*
 * Carries twelve enrollment details as read-only, non-null Strings, all of which must be passed at
 * construction since none has a default.
 */
package com.ixsator.rewards.data_model

data class PreEnrollmentModelRequest(
    val reg_mobile: String,
    val email_id: String,
    val card_issu_parent: String,
    val card_issu_dlr_map_cd: String,
    val card_issu_loc_cd: String,
    val for_cd: String,
    val card_vin: String,
    val user_id: String,
    val dob: String,
    val OS_Type: String,
    val tnc_approve_date: String,
    val enrol_sms_confirm : String
)
