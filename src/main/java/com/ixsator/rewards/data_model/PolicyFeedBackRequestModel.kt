package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * Policy feedback submission, created empty and then filled field by field: a rating and a
 * comment for each of six questions. Every field is null until set.
 */
data class PolicyFeedBackRequestModel(
    @SerializedName("svoc_id")
    var svoc_id: String? = null,
    @SerializedName("policy_no")
    var policy_no: String? = null,
    @SerializedName("q1_rating")
    var q1_rating: Int? = null,
    @SerializedName("q1_cmmnt")
    var q1_cmmnt: String? = null,
    @SerializedName("q2_rating")
    var q2_rating: Int? = null,
    @SerializedName("q2_cmmnt")
    var q2_cmmnt: String? = null,
    @SerializedName("q3_rating")
    var q3_rating: Int? = null,
    @SerializedName("q3_cmmnt")
    var q3_cmmnt: String? = null,
    @SerializedName("q4_rating")
    var q4_rating: Int? = null,
    @SerializedName("q4_cmmnt")
    var q4_cmmnt: String? = null,
    @SerializedName("q5_rating")
    var q5_rating: Int? = null,
    @SerializedName("q5_cmmnt")
    var q5_cmmnt: String? = null,
    @SerializedName("q6_rating")
    var q6_rating: Int? = null,
    @SerializedName("q6_cmmnt")
    var q6_cmmnt: String? = null
)
