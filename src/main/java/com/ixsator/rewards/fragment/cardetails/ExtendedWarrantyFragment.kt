/*
 * Lists the vehicle's extended warranty details as four label/value rows in a RecyclerView. The
 * view model comes from Koin and is scoped to the host activity. onViewCreated reads
 * vehicleDetailsLiveData once without observing it, so the list shows the value present when the
 * view was created.
 */
package com.ixsator.rewards.fragment.cardetails

import app.listeners.AppUtils
import adapter.DetailsListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.RecyclerBinding
import app.rewards.callbacks.VehicleInfoViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ExtendedWarrantyFragment : Fragment() {

    private var binding: RecyclerBinding? = null

    // Shared with the hosting activity
    private val viewModel: VehicleInfoViewModel by lazy {
        // Lazy, so the lookup runs on first access in onViewCreated, when the fragment is attached
        // to its activity.
        getViewModel<VehicleInfoViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return RecyclerBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // recyclerView is nullable in this binding; when it is absent, no adapter or divider
            // is set.
            recyclerView?.run {
                adapter = DetailsListAdapter(
                    viewModel.run {
                        // A missing field, or a LiveData with no value at all, shows "NA", so the
                        // list always has four rows.
                        arrayListOf(Pair("Policy No", vehicleDetailsLiveData.value?.p_Policy ?: "NA"))
                            .apply {
                                add(Pair("Expiry Mileage", vehicleDetailsLiveData.value?.p_EXP_MileageOUT ?: "NA"))
                                add(
                                    Pair(
                                        expiryDateLabel, vehicleDetailsLiveData.value?.p_EXP_DATE?.let {
                                            // The stored date is passed with the pattern
                                            // dd-MMM-yy, such as 05-Mar-24, together with
                                            // dateFormat; a null date skips the call and shows NA.
                                            AppUtils.reformatDate(it, "dd-MMM-yy", dateFormat)
                                        }?:"NA"))
                                // Only an exact "Y" gives Yes; null, "N" or a lowercase "y" all
                                // show No, and this row never shows NA.
                                add(Pair("Under MI", if (vehicleDetailsLiveData.value?.p_MI_YN == "Y") "Yes" else "No"))
                            }
                    }
                )
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
        }
    }

}
