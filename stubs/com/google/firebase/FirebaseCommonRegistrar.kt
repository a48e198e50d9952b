/** Stand-in for Firebase common's FirebaseCommonRegistrar, which no registry serves here: only the members this app's code calls. */
package com.google.firebase

object FirebaseCommonRegistrar {
    /** safeValue: the text with blanks and slashes made underscores, fit for a user-agent value. */
    @JvmStatic
    fun a(value: String): String = value.replace(' ', '_').replace('/', '_')
}
