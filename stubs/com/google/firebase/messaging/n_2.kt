package com.google.firebase.messaging

import android.content.Intent

/** Stand-in for Firebase Messaging's notification-open handler (as the shrunk app names it), which no registry serves here: only the members this app's code calls. */
open class n_2 {
    /** Handles the intent of an opened notification; nothing is logged here. */
    open fun a(intent: Intent) {}
}
