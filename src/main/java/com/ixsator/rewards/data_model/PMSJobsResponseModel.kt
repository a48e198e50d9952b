/*
 * Gson-mapped response wrapper: the nullable error_cd flag and error_msg text sit beside a result
 * that holds the job list.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class PMSJobsResponseModel (

    @SerializedName("error_cd")
    val error_cd : Boolean?,

    @SerializedName("error_msg")
    val error_msg : String?,

    @SerializedName("result")
    val result : PMSJobsResultModel
)
