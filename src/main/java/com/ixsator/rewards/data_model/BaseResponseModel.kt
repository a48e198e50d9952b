package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * Shared error fields of the service responses; subclasses add their own result. Both are
 * nullable and default to null, so subclasses call the no-argument constructor.
 */
open class BaseResponseModel(
    @SerializedName("error_cd")
    var error_cd: Int? = null,
    @SerializedName("error_message")
    var error_message: String? = null
)
