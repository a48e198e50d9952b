/*
 * Four non-null strings: phone, x_device_id, x_platform and x_version.
 */
package com.ixsator.rewards.data_model

data class XaneAuthApiRequest(
    val phone: String,
    val x_device_id: String,
    val x_platform : String,
    val x_version : String
)
