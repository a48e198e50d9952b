/*
 * Describes a JSON response about loyalty transactions, which Gson fills in by reflection, with
 * nested classes following the JSON's nesting. Every property is nullable, so absent keys stay
 * null and callers must null-check each level.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class IoclTransactionResponce(
    val data: Data?,
    val error: Boolean?,
    val errors: ErrorData?
) {

    /**
     * This class maps capitalized JSON keys and carries its own error code, message and subcode
     * beside the balance and transactions.
     */
    data class Data(
        @SerializedName("ErrorCode") val errorCode: String?,
        @SerializedName("ErrorMessage") val errorMessage: String?,
        @SerializedName("ErrorSubCode") val errorSubCode: String?,
        @SerializedName("LoyTransactionList") val loyTransactionList: LoyTransactionList?,
        @SerializedName("MemberBalance") val memberBalance: String?,
        @SerializedName("MemberNumber") val memberNumber: String?,
        @SerializedName("TrackingId") val trackingId: String?
    ) {

        /**
         * This wrapper mirrors an extra JSON object level, so reaching the list takes two
         * null-checked steps.
         */
        data class LoyTransactionList(
            @SerializedName("LoyTransaction") val loyTransaction: List<LoyTransaction>?
        ) {

            /**
             * Amounts, points, balances and dates are all kept as raw strings, so any arithmetic
             * or date handling must parse them first.
             */
            data class LoyTransaction(
                @SerializedName("AccruedPoints") val accruedPoints: String?,
                @SerializedName("Amount") val amount: String?,
                @SerializedName("Balance") val balance: String?,
                @SerializedName("OperatingCarrier") val operatingCarrier: String?,
                @SerializedName("ProductName") val productName: String?,
                @SerializedName("RedeemedPoints") val redeemedPoints: String?,
                @SerializedName("RowId") val rowId: String?,
                @SerializedName("Status") val status: String?,
                @SerializedName("TransactionChannel") val transactionChannel: String?,
                @SerializedName("TransactionDate") val transactionDate: String?,
                @SerializedName("TransactionType") val transactionType: String?
            )
        }
    }

    /**
     * These annotations repeat the property names in lowercase, unlike the capitalized keys mapped
     * in Data.
     */
    data class ErrorData(
        @SerializedName("errorCode") val errorCode : String?,
        @SerializedName("errorMessage") val errorMessage : String?
    )
}
