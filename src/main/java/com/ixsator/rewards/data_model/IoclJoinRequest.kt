/*
 * Collects a person's name, address, contact details, birth date, gender and consent as nullable
 * strings, so any field may be left null.
 */
package com.ixsator.rewards.data_model

data class IoclJoinRequest(
    val Address1: String?,
    val Address2: String?,
    val Address3: String?,
    val City: String?,
    val DateOfBirth: String?,
    val EmailId: String?,
    val FirstName: String?,
    val Gender: String?,
    val LastName: String?,
    val MiddleName: String?,
    val MobileNo: String?,
    val Pincode: String?,
    val Prefix: String?,
    val CustomerConsent: String?
)
