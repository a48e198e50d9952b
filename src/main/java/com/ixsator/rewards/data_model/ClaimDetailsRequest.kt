/*
 * Carries a single claim_id string that cannot be null.
 */
package com.ixsator.rewards.data_model

data class ClaimDetailsRequest(val claim_id:String)
