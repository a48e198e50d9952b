package com.ixsator.rewards.data_model

import java.io.Serializable

/**
 * Response of both IOCL registration calls. Serializable because it is passed whole in a Bundle
 * to the consent dialog; data may be null.
 */
data class IoclWithOutConcentResponce(
    val `data`: Data?
) : Serializable {
    /**
     * Property names match the JSON keys exactly, since no SerializedName annotations rename them.
     */
    data class Data(
        val Address1: String?,
        val Address2: String?,
        val Address3: String?,
        val DateOfBirth: String?,
        val FirstName: String?,
        val LastName: String?,
        val MemberNumber: String?,
        val MiddleName: String?,
        val MobileNo: String?
    ) : Serializable
}
