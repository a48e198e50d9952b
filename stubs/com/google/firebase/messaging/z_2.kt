/** Stand-in for Firebase Messaging's ProxyNotificationInitializer (as the shrunk app names it), which no registry serves here: only the members this app's code calls. */
package com.google.firebase.messaging

import android.content.Context

object z_2 {
    /** initialize: turns notification proxying on where the platform allows it; nothing to do here. */
    @JvmStatic
    fun a(context: Context?) {}
}
