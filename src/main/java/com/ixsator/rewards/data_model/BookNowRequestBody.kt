/*
 * Gathers many optional text fields into one value with generated equals, hashCode, copy and
 * toString.
 */
package com.ixsator.rewards.data_model

/**
 * Every field is nullable with no default, so each constructor call must pass all twenty-three,
 * even as null.
 */
data class BookNowRequestBody(
    val dealer_cd: String?,
    val loc_cd: String?,
    val user_id: String?,
    val reg_num: String?,
    val odometer: String?,
    val srvtype_cd: String?,
    val appnt_type: String?,
    val appnt_date: String?,
    val currentsa_cd: String?,
    val slot_cd: String?,
    val slottime_cd: String?,
    val pickuptype: String?,
    val pickuploc: String?,
    val pickuptime: String?,
    val pickupaddr: String?,
    val droploc: String?,
    val droptime: String?,
    val dropaddr: String?,
    val driver: String?,
    val vehicleno: String?,
    val pickupremarks: String?,
    val remark_non_prev_sa: String?,
    val demand_jobs: String?
)
