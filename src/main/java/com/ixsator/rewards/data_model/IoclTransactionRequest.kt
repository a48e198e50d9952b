/*
 * Request carrying a mobile number, text date bounds and a row range for transactions.
 */
package com.ixsator.rewards.data_model

data class IoclTransactionRequest(
    val EndRowNum: Int?,
    val MobileNo: String?,
    val StartRowNum: Int?,
    val TransactionEndDt: String?,
    val TransactionStartDt: String?
)
