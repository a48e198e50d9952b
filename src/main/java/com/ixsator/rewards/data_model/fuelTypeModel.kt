/*
 * Mutable title and value pair for a fuel type, where either part may be null.
 */
package com.ixsator.rewards.data_model

data class fuelTypeModel(
    var title: String?,
    var value: String?,
)
