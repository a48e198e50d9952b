/*
 * Result body mapped by Gson: the nullable PO_ERR_CD flag and PO_ERR_MSG text sit beside the
 * PO_PMS_JOBS list of PMSJobsModel entries.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class PMSJobsResultModel (

    @SerializedName("PO_ERR_CD")
    val PO_ERR_CD : Boolean?,

    @SerializedName("PO_PMS_JOBS")
    val PO_PMS_JOBS : List<PMSJobsModel>,

    @SerializedName("PO_ERR_MSG")
    val PO_ERR_MSG : String?

)
