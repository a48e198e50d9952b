/*
 * Shows a message from the main vault screen as a toast through its activity, throwing if the
 * fragment is detached.
 */
package app.ixdenex

import app.listeners.AppUtils
import com.ixsator.rewards.fragment.document_vault.IxdeNexFragmentMain

class IxdeNexToastCallback(val fragment: IxdeNexFragmentMain) : (String) -> Unit {

    override fun invoke(msg: String) {
        AppUtils.showToast(fragment.requireActivity(), msg)
    }
}
