package com.ixsator.rewards.activity

import app.listeners.AppPreferences

/**
 * Records that the quiz (I2A badge) review has been seen; SwitchRunnable kind 7 calls it on
 * the quiz review screen's quizRepository right before the screen finishes.
 */
fun AppPreferences.markI2AResultsSeen() {
    editPreferences(profilePreferences) { s ->
        s.putBoolean("isI2AResultsSeen", true)
    }
}
