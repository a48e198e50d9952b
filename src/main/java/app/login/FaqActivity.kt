package app.login

import androidx.fragment.app.FragmentActivity
import app.listeners.AppUtils

/** The FAQ screen reached from the login screens: the loyalty FAQ page in the app's web view. */
object FaqActivity {
    private const val FAQ_URL = "https://www.rewards.example/api/sitecore/LoyaltyProgram/GetFaq"

    /** Opens the FAQs over [activity]. */
    @JvmStatic
    fun gotoNextView(activity: FragmentActivity) {
        AppUtils.openWebView(activity, FAQ_URL, "Loyalty FAQs")
    }
}
