/** Stand-in for an R8-merged lambda class in the Facebook login package, which no registry serves: only the members this app's code calls. */
package com.facebook.login

import io.reactivex.functions.Consumer

/** Hands each value to [target], the app's callback wrapped for kind [kind]. */
class p_2(private val kind: Int, private val target: Any?) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (target as (Any?) -> Unit).invoke(value)
    }
}
