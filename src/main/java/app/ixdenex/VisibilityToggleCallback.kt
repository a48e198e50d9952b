/*
 * Swaps which of two views the main vault screen shows: true shows the recycler view and hides the
 * root layout, and false does the reverse.
 */
package app.ixdenex

import app.listeners.AppUtils
import app.databinding.BaseHomeBinding
import com.ixsator.rewards.fragment.document_vault.IxdeNexFragmentMain

internal class VisibilityToggleCallback(val fragment: IxdeNexFragmentMain, val binding: BaseHomeBinding) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        // Each branch calls requireContext, which throws if the fragment is detached when the
        // toggle fires.
        if (it) {
            AppUtils.showViews(fragment.requireContext(), binding.recyclerView)
            AppUtils.hideViews(fragment.requireContext(), binding.rootLayout)
        } else {
            AppUtils.showViews(fragment.requireContext(), binding.rootLayout)
            AppUtils.hideViews(fragment.requireContext(), binding.recyclerView)
        }
    }
}
