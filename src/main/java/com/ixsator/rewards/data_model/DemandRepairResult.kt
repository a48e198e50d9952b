/*
 * Gson maps the po_err_cd, po_err_msg and po_demand_jobs JSON keys onto these readable Kotlin
 * property names.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class DemandRepairResult(@SerializedName("po_err_cd") val poErrorCode: String,
                              @SerializedName("po_err_msg") val poErrorMsg: String,
                              @SerializedName("po_demand_jobs") val demandList: List<DemandRepair>)
