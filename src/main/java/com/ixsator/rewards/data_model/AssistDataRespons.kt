/*
 * Holds an assist reply's status code, optional session identifiers and nullable result entries.
 */
package com.ixsator.rewards.data_model

data class AssistDataRespons(
    val code: String,
    val session_token: String?,
    val interaction_id: String?,
    val x_auth: String?,
    val id: Int,

    val result : List<AssistDataResult?>
)
