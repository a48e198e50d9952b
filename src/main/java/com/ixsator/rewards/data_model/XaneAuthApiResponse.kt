/*
 * Holds an authentication reply as nested immutable data classes: a status code, error flag and
 * message wrap a Data payload that pairs one Session with one User.
 */
package com.ixsator.rewards.data_model

data class XaneAuthApiResponse(
    val code: String,
    val `data`: Data,
    val error: Boolean,
    val message: String
) {
    data class Data(
        val session: Session,
        val user: User
    ) {
        /**
         * Session fields keep the reply's snake_case key names, and the created_at and expiry
         * times stay as raw strings that are never parsed here.
         */
        data class Session(
            val active: Int,
            val app_version: Int,
            val created_at: String,
            val expiry: String,
            val id: Int,
            val identifier: String,
            val origin_id: Int,
            val platform_id: Int,
            val role_id: Int,
            val token: String,
            val user_agent: String,
            val user_id: Int
        )

        data class User(
            val cms_admin: String,
            val email: String,
            val id: Int,
            val phone: String,
            val role_id: Int,
            val username: String
        )
    }
}
