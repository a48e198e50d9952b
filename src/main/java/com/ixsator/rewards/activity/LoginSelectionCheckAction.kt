package com.ixsator.rewards.activity

import app.listeners2.ToastStringHandler
import app.listeners2.VideoTutorialLauncher

/**
 * Runs when the user accepts the CDP consent shown after a saved-account login on
 * [LoginSelectionActivity]: asks the server whether the tutorial video is due.
 * [VideoTutorialLauncher] then opens the video, or fetches the vehicle dashboard and moves on to
 * the dashboard or quick links; a failure is shown as a toast by [ToastStringHandler].
 */
class LoginSelectionCheckAction(private val activity: LoginSelectionActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.fetchVideoTutorial(
            "yes",
            VideoTutorialLauncher(activity),
            ToastStringHandler(activity)
        )
    }
}
