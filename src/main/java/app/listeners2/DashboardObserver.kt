/*
 * Serves two roles, picked by the mode given at construction. As a LiveData observer, mode 0
 * passes each value to a function held as the target. Any other mode treats the target as the
 * dashboard fragment and the value as a loyalty result: it shows a three-column grid of badges not
 * yet availed, or hides that section when there are none. The d override returns the target
 * unchanged in mode 0. Other modes build an object from the container's calls, casting the target
 * for the last call and that call's result to Executor.
 */
package app.listeners2

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.listeners.AppUtils
import adapter.LoyaltyOffersAdapter
import com.ixsator.rewards.data_model.LoyaltyResult
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import java.util.concurrent.Executor

class DashboardObserver(private val mode: Int, private val target: Any) : Observer<Any?>, yc.e_2<Any> {

    override fun d(container: yc.v_2): Any = when (mode) {
        0 -> target
        else -> ud.e_2(
            container.a(Context::class.java),
            container.a(tc.e_2::class.java).d(),
            container.h(ud.f::class.java),
            container.b(ee.g_2::class.java),
            container.d(target as yc.u_2<*>) as Executor
        )
    }

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?).invoke(value)
            }
            else -> {
                val fragment = target as DashBoardFragment
                // Only badges whose badge_availed is exactly "NO" are kept. A null result or badge
                // list leaves badgeList null, and the size checks below treat that as zero.
                val dashboardResult = value as LoyaltyResult?
                val badgeList = dashboardResult?.badges?.filter { item ->
                    item.badge_availed == "NO"
                }
                // Nothing on screen is updated while the fragment's binding is null.
                fragment.binding?.let { binding ->
                    binding.valueOne.text = String.format("%02d", badgeList?.size)
                    // The plural label is used only above one, so counts of 0 and 1 both read
                    // "Badge".
                    binding.labelOne.text = if ((badgeList?.size ?: 0) > 1) "Badges" else "Badge"
                    // The three views are shown or hidden only when the fragment has a context.
                    // The header's visibility is set either way.
                    if ((badgeList?.size ?: 0) > 0) {
                        fragment.context?.let { ctx ->
                            AppUtils.showViews(
                                ctx,
                                binding.contactLayout,
                                binding.labelOne,
                                binding.noteText
                            )
                        }
                        binding.headerLayout.visibility = View.VISIBLE
                        // Nested scrolling is turned off and a new three-column GridLayoutManager
                        // is set on each change. For example, seven badges fill rows of 3, 3 and
                        // 1.
                        binding.offersList.isNestedScrollingEnabled = false
                        binding.offersList.layoutManager = GridLayoutManager(
                            binding.offersList.context,
                            3
                        )
                        // A fresh adapter is built on every emission. Its click handler is bound
                        // to this fragment.
                        binding.offersList.adapter =
                            LoyaltyOffersAdapter(
                                badgeList ?: listOf(),
                                com.ixsator.rewards.fragment.dashboard.BadgeDetailsClickHandler(fragment)
                            )
                    } else {
                        fragment.context?.let { ctx ->
                            AppUtils.hideViews(
                                ctx,
                                binding.contactLayout,
                                binding.labelOne,
                                binding.noteText
                            )
                        }
                        // GONE removes the header from the layout rather than only hiding it.
                        binding.headerLayout.visibility = View.GONE
                    }
                }
            }
        }
    }
}
