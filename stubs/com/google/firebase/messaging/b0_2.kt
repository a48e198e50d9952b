/** Stand-in for Firebase Messaging's ProxyNotificationPreferences (as the shrunk app names it), which no registry serves here: only the members this app's code calls. */
package com.google.firebase.messaging

import android.content.Context
import android.content.SharedPreferences

object b0_2 {
    /** getPreference: the messaging preferences file. */
    @JvmStatic
    fun a(context: Context): SharedPreferences =
        context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
}
