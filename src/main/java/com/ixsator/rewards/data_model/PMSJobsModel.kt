package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * Model class representing a PMS job.
 *
 * @property JOB_DESC The description of the job associated with the service type.
 * @property SRV_TYPE The name of the service type.
 */

data class PMSJobsModel(
    @SerializedName("JOB_DESC")
    val JOB_DESC: String?,
    @SerializedName("SRV_TYPE")
    val SRV_TYPE: String?
)
