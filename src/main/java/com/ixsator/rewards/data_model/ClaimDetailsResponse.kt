/*
 * Wraps the ClaimDetails list that Gson reads from the claim_details JSON field.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class ClaimDetailsResponse(
        @SerializedName("claim_details")
        var claim_details: List<ClaimDetails>,
)
