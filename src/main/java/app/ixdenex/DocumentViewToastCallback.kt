/*
 * Shows a message from the document view screen as a toast; requireActivity throws if the fragment
 * is detached.
 */
package app.ixdenex

import app.listeners.AppUtils
import com.ixsator.rewards.fragment.document_vault.DocumentViewFragment

internal class DocumentViewToastCallback(val fragment: DocumentViewFragment) : (String) -> Unit {

    override fun invoke(msg: String) {
        AppUtils.showToast(fragment.requireActivity(), msg)
    }
}
