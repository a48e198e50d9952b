/*
 * Holds one status record for a reference number: runsheet, location, attempt count, employee
 * details, hub, city, status and transaction times kept as strings.
 */
package com.ixsator.rewards.data_model

data class MOSStatusData(
    val runsheetNo: String,
    val referenceNumber: String,
    val latitude: Double,
    val longitude: Double,
    val attemptCount: Int,
    val jobType: String,
    val employeeCode: String,
    val employeeName: String,
    val employeeMobileNumber: String,
    val hubCode: String,
    val city: String,
    val status: String,
    val transactionDate: String,
    val lastTransactionTime: String
)
