package com.google.firebase.messaging

import android.content.Intent

/** Stand-in for Firebase Messaging's MessagingAnalytics (as the shrunk app names it), which no registry serves here: only the members this app's code calls. */
object t_2 {
    /** logNotificationReceived: nothing is logged here. */
    @JvmStatic
    fun b(intent: Intent?) {}
}
