/*
 * Holds one policy row with its insurer, holder, expiry dates, premium, declared value, renewal
 * and claim status.
 */
package com.ixsator.rewards.data_model

data class MyCursorData(
    val POLICY_TYPE: String?,
    val POLICY_NO: String,
    val IC_NAME: String,
    val NAME: String,
    val TP_EXPIRY_DATE: String?,
    val ODRISK_EXPIRY_DATE: String?,
    val DATE_OF_EXPIRY: String?,
    var IS_ZERODEP: String = "",
    var NCB: String?,
    val GROSSPREMIUM: Int,
    val Insured_Declared_Value: Int,
    val OD_RENEWED_STATUS: String,
    val POLICY_RENEWED_STATUS: String,
    val POLICY_STATUS: Int?,
    val CLAIM_COUNT: Int?,
    val SACPA_FLAG: String?,
    val SACPA_POLICYNO: String?
)
