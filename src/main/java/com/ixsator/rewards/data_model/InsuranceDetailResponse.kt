/*
 * Gson fills both lists from the JSON keys "insurance" and "claims".
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class InsuranceDetailResponse(

    @SerializedName("insurance")
    var insurance: List<InsuranceDetails>,
    @SerializedName("claims")
    val claims: List<ClaimDetails>
)
