/*
 * Profile update payload: customer name and contact, plus a residential and an office (_sale)
 * address, each with city and state codes, descriptions and a pin.
 */
package com.ixsator.rewards.data_model

/**
 * Every property is nullable; only the two pin codes are Int?.
 */
data class ProfileUpdateRequestBody(
    val cust_name: String?,
    val email_id: String?,
    val mobile_no: String?,
    val res_city_name: String?,
    val res_city_cd: String?,
    val res_pin_cd: Int?,
    val res_state_cd: String?,
    val res_state_name: String?,
    val res_address1: String?,
    val res_address2: String?,
    val res_address3: String?,
    val svoc_id: String?,
    val title: String?,
    val off_addr1_sale: String?,
    val off_addr2_sale: String?,
    val off_addr3_sale: String?,
    val off_city_cd_sale: String?,
    val off_city_desc_sale: String?,
    val off_state_cd_sale: String?,
    val off_state_desc_sale: String?,
    val off_pin_sale: Int?,
    val res_dist_name_sale: String?,
    val res_tehsil_name_sale: String?,
    val res_vill_name_sale: String?
)
