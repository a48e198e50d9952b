/*
 * Models the minimum-spend reply: an error flag, one error object and member data naming balance
 * and required spend; Gson annotations map capitalized keys onto camelCase properties.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class IoclMinimumSpentResponse(
    val `data`: Data?,
    val error: Boolean?,
    val errors: ErrorsData?
) {
    data class Data(
        @SerializedName("ErrorCode")
        val errorCode: String?,
        @SerializedName("ErrorMessage")
        val errorMessage: String?,
        @SerializedName("ErrorSubCode")
        val errorSubCode: String?,
        @SerializedName("MemberBalance")
        val memberBalance: String?,
        @SerializedName("MemberNumber")
        val memberNumber: String?,
        @SerializedName("MinimumSpentRequired")
        val minimumSpentRequired:Float?
    )
    /**
     * A single object rather than a list; its keys are already lowercase camelCase.
     */
    data class ErrorsData(
        @SerializedName("errorCode")
        val errorCode: String?,
        @SerializedName("errorMessage")
        val errorMessage: String?
    )
}
