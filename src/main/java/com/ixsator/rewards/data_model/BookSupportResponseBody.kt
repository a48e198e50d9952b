/*
 * Gson-mapped response holding a list of successList strings and a list of BookSupportFailureBody
 * entries from failureList.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class BookSupportResponseBody(
    @SerializedName("successList") val successList: List<String>,
    @SerializedName("failureList") val failureList: List<BookSupportFailureBody>,
)
