/*
 * Gates banner taps: one function decides whether a banner's end date has passed, and two others
 * check the fragment's context, plus the network for links, before a banner opens.
 */
package app.vehicle

import androidx.fragment.app.Fragment
import app.listeners.AppUtils
import com.ixsator.rewards.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * Checks BannerHomeFragment runs before acting on a banner tap.
 */

/**
 * True while the banner's date ("dd-MM-yyyy", the last day it applies) has not passed; a missing
 * or unreadable date counts as passed.
 */
fun dateComparison(date: String?): Boolean {
    if (date.isNullOrEmpty()) return false
    return try {
        val format = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val lastDay = format.parse(date) ?: return false
        // Today is formatted and parsed again to drop the time of day, so on the last day itself
        // both dates are the same midnight, after is false, and the result stays true.
        !format.parse(format.format(Date()))!!.after(lastDay)
    } catch (e: ParseException) {
        false
    }
}

/** A banner link can be opened only online; offline the user is told so. */
fun AppUtils.iscanCarsPolicyRenewvalUrlAvailable(fragment: Fragment): Boolean {
    // Without an attached context, nothing is shown and the tap is refused.
    val context = fragment.context ?: return false
    if (isNetworkAvailable(context)) return true
    showToast(context, R.string.no_internet)
    return false
}

/** The insurance banner opens an in-app screen, which needs no check. */
fun AppUtils.iscanCarsPolicyRenewvalUrlAvailableDummy(fragment: Fragment): Boolean = fragment.context != null
