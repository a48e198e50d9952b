/*
 * Owner manual request where every field, from token to sales date, is a non-null String.
 */
package com.ixsator.rewards.data_model

data class XaneOwnerManualRequest(
    val token: String,
    val phone: String,
    val x_device_id: String,
    val x_platform: String,
    val x_version: String,
    val variant_code: String,
    val sales_date: String,



)
