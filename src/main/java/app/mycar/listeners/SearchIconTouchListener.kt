/*
 * Treats a finger lifted over the right-hand drawable of the search field as a search request.
 * When the typed text passes validation and a network is available, the trimmed text goes to the
 * fragment's view model, with DetailsRelay and MessageRelay as the result callbacks. Otherwise a
 * toast is shown. Touches anywhere else are not consumed, so the field keeps its normal editing
 * behaviour.
 */
package app.mycar.listeners

import app.listeners.AppUtils
import android.view.MotionEvent
import android.view.View
import app.databinding.MyCarSearchBinding
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.mycar.DetailsRelay
import com.ixsator.rewards.fragment.mycar.MessageRelay
import com.ixsator.rewards.fragment.mycar.MyCarSearchFragment

class SearchIconTouchListener(val binding: MyCarSearchBinding, val fragment: MyCarSearchFragment) : View.OnTouchListener
{
    override fun onTouch(v: View?, event: MotionEvent): Boolean
    {
        if(event.action == MotionEvent.ACTION_UP)
        {
            // Index 2 of compoundDrawables is the right-hand drawable, and without one there is no
            // icon to hit.
            if (binding.editMycarSearch.compoundDrawables[2] != null)
                // For example, with right at 1000 and an icon 64 wide, any rawX of 936 or more
                // counts as a tap on the icon.
                if (event.rawX >= binding.editMycarSearch.right - binding.editMycarSearch.compoundDrawables[2].bounds.width())
                {
                    if (AppUtils.isValidText(binding.editMycarSearch.text.toString()))
                    {
                        fragment.run {
                            context?.run {
                                if (AppUtils.isNetworkAvailable(this))
                                {
                                    viewModel.fetchVehicleDetails(this@SearchIconTouchListener.binding.editMycarSearch.text.toString().trim(),
                                        DetailsRelay(fragment),
                                        MessageRelay(fragment)
                                    )
                                    // The true only marks the search as started so the elvis
                                    // branch is skipped. The null from the offline branch makes it
                                    // show the no-internet toast.
                                    true
                                }
                                else null
                            } ?: context?.let { AppUtils.showToast(it, R.string.no_internet) }
                        }
                    }
                    else fragment.activity?.let { AppUtils.showToast(it, "Please enter a valid Registration No.") }
                    // A tap on the icon is consumed whatever the outcome.
                    return true
                }
        }

        // Reached on any other action, or when the tap misses the icon.
        return false
    }

}
