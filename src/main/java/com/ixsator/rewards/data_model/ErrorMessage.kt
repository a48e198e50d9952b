/*
 * Carries an error code and message that Gson maps from JSON keys of the same names.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class ErrorMessage(
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("errorMessage")
    val errorMessage: String?
)
