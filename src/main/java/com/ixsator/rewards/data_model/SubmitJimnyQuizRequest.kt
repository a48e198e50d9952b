package com.ixsator.rewards.data_model

// data class to store request body member variables
data class SubmitJimnyQuizRequest(
    val CARD_NUM: String,
    val BADGE_TYPE: String,
    val user_id: String,
    val PF_IDENTIFIER: String,
    val NO_CORRECT_ANS: String
)
