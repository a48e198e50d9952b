/*
 * Carries one assist query: device and app headers, the customer's text or image, vehicle
 * identifiers and optional coordinates.
 */
package com.ixsator.rewards.data_model

data class AssistDataRequest(
    val phone: String,
    val token: String,
    val x_device_id: String,
    val x_platform: String,
    val x_version: String,
    val variant_cd: String,
    val text: String,
    val image: String,
    val SVOC_ID: String,
    val VIN: String,
    val REG_NUM: String,
    val CONTENT_TYPE: String,
    val CONTENT_CAPTURED_FROM_CUST: String,
    val APP_ORIGIN: String,
    val APP_OS: String,
    val LATITUDE: String?,
    val LONGITUDE: String?
)
