/*
 * After a successful delete, shows a confirmation toast and then pops the view screen through the
 * back dispatcher.
 */
package app.ixdenex

import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.document_vault.DocumentViewFragment

internal class DocumentDeleteCallback(val fragment: DocumentViewFragment) : () -> Unit {

    override fun invoke() {
        AppUtils.showToast(fragment.requireActivity(), R.string.document_success_deleted)
        // The null-aware calls skip the pop when the fragment has no activity, although
        // requireActivity above would already have thrown.
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
