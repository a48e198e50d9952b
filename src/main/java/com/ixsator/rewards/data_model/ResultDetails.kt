/*
 * Holds branch, policy number, insurer, expiry date and error fields, all as strings.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes each property under the exact key named in its SerializedName annotation.
 */
data class ResultDetails(


   @SerializedName("P_BRANCH")
    val P_BRANCH: String,
    @SerializedName("P_POLICY_NO")
    val P_POLICY_NO: String,
    @SerializedName("P_INS_COMPANY")
    val P_INS_COMPANY: String,
    @SerializedName("P_ERR_MSG")
    val P_ERR_MSG: String,
    @SerializedName("P_EXPIRY_DATE")
    val P_EXPIRY_DATE: String,
    @SerializedName("P_ERR_CD")
    val P_ERR_CD: String

)
