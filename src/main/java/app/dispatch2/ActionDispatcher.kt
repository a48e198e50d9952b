package app.dispatch2

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import app.rewards.callbacks.ServiceViewModel
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import io.reactivex.functions.Action
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

/**
 * Action and showcase-shown callback chosen by [kind]:
 * 11 (DashBoardFragment tour): scrolls the dashboard to the step being shown (the view kept under
 * its position in showcaseViews), when that view lies in the dashboard's scroll view;
 * 20 (ServiceViewModel, payment history request): the request is complete, so onResult gets false.
 */
class ActionDispatcher(private val kind: Int, private val target: Any) :
    Action, MaterialShowcaseSequence.OnSequenceItemShownListener {

    override fun run() {
        when (kind) {
            20 -> (target as ServiceViewModel).onResult?.invoke(false)
        }
    }

    override fun onShow(itemView: MaterialShowcaseView?, position: Int) {
        when (kind) {
            11 -> {
                val fragment = target as DashBoardFragment
                val view = fragment.showcaseViews.get(position) ?: return
                scrollToShowcase(fragment, view)
            }
        }
    }

    companion object {
        /** Scrolls the dashboard's scroll view so [view] is at its top; views outside it are left alone. */
        fun scrollToShowcase(fragment: DashBoardFragment, view: View) {
            val scroll = fragment.binding?.root?.findViewById<View>(R.id.nestedCcrollview) as? NestedScrollView ?: return
            var parent = view.parent
            while (parent != null && parent !== scroll) parent = parent.parent
            if (parent == null) return
            val rect = Rect()
            view.getDrawingRect(rect)
            (scroll as ViewGroup).offsetDescendantRectToMyCoords(view, rect)
            scroll.smoothScrollTo(0, rect.top)
        }
    }
}
