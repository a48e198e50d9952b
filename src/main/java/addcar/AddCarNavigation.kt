/*
 * Holds the add-car tag and argument-key constants and finds the NavController to navigate with.
 */
package addcar

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ixsator.rewards.CRMApplication

/** Tags under which the add-car screens are known to their fragment manager. */
object Screen {
    const val ADD_CAR_TAG = "ADD_CAR_TAG"
}

/** Argument keys of the add-car flow. */
object Constant {
    /** The vehicle the next screen is opened for. */
    const val SCREEN_FROM = "SCREEN_FROM"
}

/**
 * The NavController of the add-car screen known under [screenTag] in this fragment's activity of
 * [application], which leads on to the add-car OTP screen; without such a screen, the one that
 * hosts this fragment.
 */
fun Fragment.findNavController(application: CRMApplication, screenTag: String): NavController {
    // A detached fragment has no activity, so the lookup yields null and falls back to this
    // fragment.
    val screen = activity?.supportFragmentManager?.findFragmentByTag(screenTag)
    // findNavController walks up from the given fragment to the nearest navigation host and throws
    // IllegalStateException if there is none.
    return NavHostFragment.findNavController(screen ?: this)
}
