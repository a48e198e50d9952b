/*
 * Request body naming a model_cd and variant_cd, both required strings.
 */
package com.ixsator.rewards.data_model

data class VehicleImagesRequestModel(
    val model_cd: String,
    val variant_cd: String
)
