/*
 * onClick has an empty body; any response to a tap comes from the banner pages beneath.
 */
package fragments

import android.view.View

/**
 * Click listener of the car details banner pager. The banner pages handle their own taps (each
 * BannerHomeFragment opens its link), so a tap on the pager itself does nothing.
 */
class BannerClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
