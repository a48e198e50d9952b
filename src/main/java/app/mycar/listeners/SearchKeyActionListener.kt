/*
 * Starts a vehicle search from the keyboard, either from the IME Done action or from an Enter key
 * press. It follows the same validate, network-check and fetch path as SearchIconTouchListener.
 * The difference is that SearchDetailsRelay and SearchMessageRelay are passed as the result
 * callbacks.
 */
package app.mycar.listeners

import app.listeners.AppUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.databinding.MyCarSearchBinding
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.mycar.MyCarSearchFragment
import com.ixsator.rewards.fragment.mycar.SearchDetailsRelay
import com.ixsator.rewards.fragment.mycar.SearchMessageRelay

class SearchKeyActionListener(val binding: MyCarSearchBinding, val fragment: MyCarSearchFragment) : TextView.OnEditorActionListener
{
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean
    {
        // An IME Done sent without a KeyEvent is handled too.
        if((event == null && actionId == EditorInfo.IME_ACTION_DONE) || (event != null && event.action == KeyEvent.ACTION_DOWN && (actionId == EditorInfo.IME_ACTION_DONE || event.keyCode == KeyEvent.KEYCODE_ENTER)))
        {
            // The same field text is checked here and, once trimmed, sent as the query.
            if(AppUtils.isValidText(binding.editMycarSearch.text.toString()))
            {
                fragment.run {
                    context?.run {
                        if (AppUtils.isNetworkAvailable(this))
                        {
                            viewModel.fetchVehicleDetails(this@SearchKeyActionListener.binding.editMycarSearch.text.toString().trim(),
                                SearchDetailsRelay(fragment), SearchMessageRelay(fragment)
                            )
                            // The true lets the elvis branch be skipped, while the null from
                            // having no network shows the no-internet toast.
                            true
                        }
                        else null
                    } ?: context?.let { AppUtils.showToast(it, R.string.no_internet) }
                }
            }
            else fragment.activity?.let { AppUtils.showToast(it, "Please enter a valid Registration No.") }
            // The action is consumed even when the text is invalid, so the default Done handling
            // is not applied.
            return true
        }

        // Key releases and other editor actions are left to the default handling.
        return false
    }
}
