/*
 * Shows the document count tile: the number padded to two digits, with a singular or plural label.
 */
package app.vehicle

import app.databinding.HomeBinding
import app.listeners.AppUtils
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment

class DocumentCountUpdate(
        private val fragment: DashBoardFragment,
        private val binding: HomeBinding
) : (Int) -> Unit {
    override fun invoke(count: Int) {
        fragment.context?.let { AppUtils.showViews(it, binding.valueSix, binding.labelThree) }
        // For example, 5 becomes "05" and 12 stays "12".
        binding.valueSix.text = String.format("%02d", count)
        // Only counts above one are plural, so 0 and 1 both read Document.
        binding.labelThree.text = if (count > 1) "Documents" else "Document"
    }
}
