package app.ixdenex

import app.listeners.showToast
import com.ixsator.rewards.fragment.document_vault.IxdeNexFragmentMain

/**
 * Shows a fetch error message; requireActivity throws if the fragment is detached.
 */
class IxdeNexToastCallback(val fragment: IxdeNexFragmentMain) : (String) -> Unit {

    override fun invoke(msg: String) {
        fragment.requireActivity().showToast(msg)
    }
}
