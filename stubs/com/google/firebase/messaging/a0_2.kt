/** Stand-in for Firebase Messaging's proxy-retention listener (as the shrunk app names it), which no registry serves here: only the members this app's code calls. */
package com.google.firebase.messaging

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Stores [retention] as the proxy_retention preference once the request is done. */
class a0_2(@JvmField val context: Context, @JvmField val retention: Boolean) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        b0_2.a(context).edit().putBoolean("proxy_retention", retention).apply()
    }
}
