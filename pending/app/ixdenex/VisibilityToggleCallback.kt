package app.ixdenex

import app.databinding.BaseHomeBinding
import app.listeners.hideViews
import app.listeners.showViews
import com.ixsator.rewards.fragment.document_vault.IxdeNexFragmentMain

/**
 * Shows the content layout when there are documents and the empty layout otherwise; the two are
 * never visible together.
 */
internal class VisibilityToggleCallback(val fragment: IxdeNexFragmentMain, val binding: BaseHomeBinding) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        if (it) {
            fragment.requireContext().showViews(binding.contentLayout)
            fragment.requireContext().hideViews(binding.emptyLayout)
        } else {
            fragment.requireContext().showViews(binding.emptyLayout)
            fragment.requireContext().hideViews(binding.contentLayout)
        }
    }
}
