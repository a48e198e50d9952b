/*
 * Binds a single nullable status string from the JSON key status.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class MoreDetails(

    @SerializedName("status") var status: String? = null

)
