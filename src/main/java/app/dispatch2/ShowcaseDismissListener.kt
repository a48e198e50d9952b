package app.dispatch2

import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Showcase-dismissed callback chosen by [kind]:
 * 8 (DashBoardFragment tour): once the last step is dismissed, the dashboard scrolls back to the top.
 */
class ShowcaseDismissListener(private val kind: Int, private val target: Any) :
    MaterialShowcaseSequence.OnSequenceItemDismissedListener {

    override fun onDismiss(itemView: MaterialShowcaseView?, position: Int) {
        when (kind) {
            8 -> {
                val fragment = target as DashBoardFragment
                if (position >= fragment.showcaseIndex - 1) {
                    (fragment.binding?.root?.findViewById<View>(R.id.nestedCcrollview) as? NestedScrollView)
                        ?.smoothScrollTo(0, 0)
                }
            }
        }
    }
}
