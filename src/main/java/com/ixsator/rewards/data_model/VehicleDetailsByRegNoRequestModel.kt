/*
 * Request body with one non-null reg_num string for the lookup.
 */
package com.ixsator.rewards.data_model

data class VehicleDetailsByRegNoRequestModel(
    val reg_num: String
)
