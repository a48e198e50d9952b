package com.google.firebase.messaging

import android.content.SharedPreferences
import java.util.ArrayDeque

/** Stand-in for Firebase Messaging's SharedPreferencesQueue (as the shrunk app names it), which no registry serves here: only the members this app's code calls. */
class g0_2(
    /** The preferences the queue is saved to. */
    @JvmField val a: SharedPreferences,
    /** The preference key. */
    @JvmField val b: String,
    /** The item separator. */
    @JvmField val c: String,
) {
    /** The queued items. */
    @JvmField val d: ArrayDeque<String> = ArrayDeque()
}
