/*
 * Shows an error message from the main vault screen as a toast; requireActivity throws if the
 * fragment is detached.
 */
package app.ixdenex

import app.listeners.AppUtils
import com.ixsator.rewards.fragment.document_vault.IxdeNexFragmentMain

class IxdeNexErrorCallback(val fragment: IxdeNexFragmentMain) : (String) -> Unit {

    override fun invoke(msg: String) {
        AppUtils.showToast(fragment.requireActivity(), msg)
    }

}
