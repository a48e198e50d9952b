/*
 * Three non-null String fields; every value must be given at construction.
 */
package com.ixsator.rewards.data_model

data class UpdateEmailBadgesRequest(
    val CARD_NUM: String,
    val NEW_EMAIL_ID: String,
    val USER_ID: String

)
