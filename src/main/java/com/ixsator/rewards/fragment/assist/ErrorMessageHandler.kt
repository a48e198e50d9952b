/*
 * Maps an error from assistant calls to a reaction on the fragment. "authn_fail" requests a new
 * token, "headers_missing" shows a wait alert, and any other non-null string is toasted while the
 * fragment is attached.
 */
package com.ixsator.rewards.fragment.assist

import com.ixsator.rewards.R
import app.listeners.AppUtils
class ErrorMessageHandler(private val fragment: AssistPartDetailsFragment) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val message = it as String?
        when (message) {
            "authn_fail" -> fragment.checkNetworkAndRequestToken()
            "headers_missing" ->
                fragment.requireContext().getString(R.string.Please_wait_while_we_are_processing_your_request)
                    .let(fragment::showAlertDialog)
            else -> message?.let { value ->
                fragment.context?.let { context -> AppUtils.showToast(context, value) }
            }
        }
    }
}
