package com.ixsator.rewards.activity

import android.annotation.SuppressLint

/**
 * The e-mail row of the badge quiz (QuizAdapter's onEmailChanged): the edit control sends "VOICE",
 * which makes the e-mail field editable; the row is then bound again.
 */
class QuizEmailUpdateAction(private val activity: QuizActivityJimnyBadge) : (String) -> Unit {
    @SuppressLint("NotifyDataSetChanged")
    override fun invoke(value: String) {
        if (value == "VOICE") {
            activity.isMailVerified.isEmailEditTextEnable = true
            activity.binding.list.adapter?.notifyDataSetChanged()
        }
    }
}
