package app.ixdenex

import app.listeners.showToast
import com.ixsator.rewards.fragment.document_vault.IxdeNexFragmentMain

/**
 * Shows an error message as a toast from the host activity.
 */
class IxdeNexErrorCallback(val fragment: IxdeNexFragmentMain) : (String) -> Unit {

    override fun invoke(msg: String) {
        fragment.requireActivity().showToast(msg)
    }

}
