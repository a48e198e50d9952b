/*
 * Hides the document count value and label, the two views DocumentCountUpdate shows. The string
 * argument is ignored, and nothing happens without a context.
 */
package app.vehicle

import app.databinding.HomeBinding
import app.listeners.AppUtils
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment

class ViewVisibilityUpdate(
        private val fragment: DashBoardFragment,
        private val binding: HomeBinding
) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.context?.let {
            AppUtils.hideViews(it, binding.valueSix, binding.labelThree)
        }
    }
}
