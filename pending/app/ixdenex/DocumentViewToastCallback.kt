package app.ixdenex

import app.listeners.showToast
import com.ixsator.rewards.fragment.document_vault.DocumentViewFragment

/**
 * Shows a viewer error or status message from the host activity.
 */
internal class DocumentViewToastCallback(val fragment: DocumentViewFragment) : (String) -> Unit {

    override fun invoke(msg: String) {
        fragment.requireActivity().showToast(msg)
    }
}
