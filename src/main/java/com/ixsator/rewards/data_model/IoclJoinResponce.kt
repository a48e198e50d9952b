/*
 * Models a join reply as an error flag, an error list and a nested member record, with every field
 * nullable so absent values stay null.
 */
package com.ixsator.rewards.data_model

data class IoclJoinResponce(
    val `data`: Data?,
    val error: Boolean?,
    val errors: List<Error>?
) {
    /**
     * Every value here, date of birth included, is kept as text.
     */
    data class Data(
        val Address1: String?,
        val Address2: String?,
        val Address3: String?,
        val CustomerConsent: String?,
        val DateOfBirth: String?,
        val ErrorCode: String?,
        val ErrorMessage: String?,
        val ErrorSubCode: String?,
        val FirstName: String?,
        val LastName: String?,
        val MemberNumber: String?,
        val MemberStatus: String?,
        val MiddleName: String?,
        val MobileNo: String?,
        val Pincode: String?,
        val TrackingId: String?
    )
}
