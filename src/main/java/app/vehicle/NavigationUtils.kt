package app.vehicle

import androidx.navigation.NavOptions
import com.ixsator.rewards.R

/** Navigation options shared by the banner screens. */
object NavigationUtils {
    /** The app's usual slide: in from the right, out to the left, and back the other way. */
    fun defaultAnimation(): NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.enter_from_right)
        .setExitAnim(R.anim.exit_to_left)
        .setPopEnterAnim(R.anim.enter_from_left)
        .setPopExitAnim(R.anim.exit_to_right)
        .build()
}
