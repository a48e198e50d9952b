/*
 * Pairs a tier name string with a LoyaltyBenefitsResponse value as one object.
 */
package com.ixsator.rewards.data_model

data class BenefitsListModel(val tierName: String, val data: LoyaltyBenefitsResponse)
