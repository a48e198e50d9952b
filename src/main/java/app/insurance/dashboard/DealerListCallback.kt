/*
 * Fills the dealer list with the received dealers, and swaps the hint text for the list.
 */
package app.insurance.dashboard

import android.view.View
import adapter.DealerLocatorAdapter2
import app.databinding.FormBinding
import com.ixsator.rewards.data_model.MIDealerModel
import com.ixsator.rewards.fragment.insurance_dashboard.MI_DealerLocatorFragment

class DealerListCallback(private val binding: FormBinding, private val fragment: MI_DealerLocatorFragment) : Function1<List<MIDealerModel>, Unit> {
    override fun invoke(dealers: List<MIDealerModel>) {
        // A new adapter is built on every call, so the list always reflects only the latest
        // dealers passed in.
        binding.itemList.adapter = DealerLocatorAdapter2(fragment, dealers)
        binding.itemList.visibility=View.VISIBLE
        binding.hintText.visibility=View.GONE

    }
}
