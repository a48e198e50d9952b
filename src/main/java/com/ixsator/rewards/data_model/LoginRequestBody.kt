/*
 * Gson body carrying one phone string, serialized under the key phone.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class LoginRequestBody(@SerializedName("phone") var phone: String)
