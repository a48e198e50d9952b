/** Stand-in for the Facebook login SDK's LoginLogger (obfuscated name), which no registry serves here: only the members this app's code calls. */
package com.facebook.login

import android.os.Bundle

class s_2(@JvmField val b: EventSink) {
    /** The internal app-events logger the login logger writes to. */
    fun interface EventSink {
        fun a(parameters: Bundle, eventName: String)
    }
}
