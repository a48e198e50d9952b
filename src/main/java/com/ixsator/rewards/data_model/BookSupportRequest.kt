/*
 * Gathers vehicle, owner, location and problem details for one roadside support request into a
 * single mutable object.
 */
package com.ixsator.rewards.data_model

/**
 * Only current_location, m_pvo_sale_date, m_pvo_ew_expiry_date and region are non-null, so callers
 * must supply them. Every other field may stay null, and all fields can be reassigned after
 * construction.
 */
data class BookSupportRequest(
    var m_pn_reg_num: String?,
    var current_location: RoadSupportLocation,
    var driver_mobile_number: String?,
    var m_pco_cust_name: String?,
    var m_pvo_model_desc: String?,
    var m_pvo_variant_desc: String?,
    var m_pvo_color_desc: String?,
    var warranty_status: String?,
    var m_pco_mobile: String?,
    var state: String?,
    var problem_key: String?,
    var problem_description: String?,
    var category: String?,
    var city: String?,
    var request_generated_from: String?,
    var m_pvo_sale_date: String,
    var m_pvo_ew_expiry_date: String,
    var city_key: String?,
    var region: String,
)
