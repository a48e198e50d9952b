/*
 * Reports an assist-screen error message: "authn_fail" goes to the fragment's session-expired
 * handling, and any other text becomes a toast.
 */
package com.ixsator.rewards.fragment.assist

import androidx.recyclerview.widget.RecyclerView
import app.listeners.AppUtils
import com.ixsator.rewards.R

class AssistErrorHandler(
    private val fragment: AssistPartDetailsFragment,
    private val recyclerView: RecyclerView
) : Function1<String?, Unit> {
    override fun invoke(message: String?) {
        // A null message is ignored, and the toast is skipped when the RecyclerView has no
        // context.
        message?.let { text ->
            if (text.equals("authn_fail"))
                fragment.handleSessionExpired(this.fragment.requireContext().getString(R.string.session_expired_error_message))
            else
                recyclerView.let {
                    it.context?.let {
                        AppUtils.showToast(it, text)
                    }
                }
        }
    }
}
