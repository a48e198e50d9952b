/*
 * Casts target to the type that the kind expects, so a target that does not match its kind throws
 * ClassCastException. Kinds other than 4 and 7 do nothing.
 */
package utils

import adapter.FuelStationAdapter
import android.view.View
import com.ixsator.rewards.activity.QuizActivityJimnyBadge

/**
 * One of the app's merged click handlers; [kind] picks the branch and [target] is the screen that
 * branch acts on.
 */
class ClickRouter(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            4 -> {
                // The quiz badge's back arrow leaves the quiz.
                (target as QuizActivityJimnyBadge).onBackPressed()
            }
            7 -> {
                // A fuel station's washroom icon names its service.
                (target as FuelStationAdapter).showTooltip(view!!, "Washroom")
            }
        }
    }
}
