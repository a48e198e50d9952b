/*
 * Carries a model code and a variant code, each defaulting to an empty string.
 */
package com.ixsator.rewards.data_model

data class VehicleMasterRequest(
    var model_cd: String = "",
    var variant_cd: String = ""
)
