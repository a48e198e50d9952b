/*
 * Shows the vehicle's cost protection plan as four label/value rows: plan number, package, expiry
 * mileage and expiry date. The fragment reads the activity-scoped VehicleInfoViewModel, which Koin
 * resolves lazily. onViewCreated builds the list once from the current vehicleDetailsLiveData
 * value, so later updates do not refresh it.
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
import app.rewards.callbacks.VehicleInfoViewModel
import app.databinding.FragmentMarutiCostProtectBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MarutiCostProtectFragment : Fragment() {

    private var binding: FragmentMarutiCostProtectBinding? = null

    // Shared with the hosting activity
    private val viewModel: VehicleInfoViewModel by lazy {
        // Using the activity as owner returns the same instance that the activity and the other
        // detail fragments get, so all of them read one vehicle record.
        getViewModel<VehicleInfoViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentMarutiCostProtectBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            recyclerCostProtect.run {
                viewModel.run {
                    // Each missing field becomes "NA", including when the LiveData holds no value,
                    // so the list always has four rows.
                    adapter = DetailsListAdapter(arrayListOf(Pair("MCP No.", vehicleDetailsLiveData.value?.p_MCP_NO ?: "NA"))
                        .apply {
                            add(Pair("Package Type", vehicleDetailsLiveData.value?.p_MCP_PKG_DESC ?: "NA"))
                            add(Pair("Expiry Mileage", vehicleDetailsLiveData.value?.p_MCP_EXPIRY_MILEAGE ?: "NA"))
                            add(
                                Pair(
                                    expiryDateLabel, vehicleDetailsLiveData.value?.p_MCP_EXPIRY_DATEOUT?.let {
                                        // The expiry date is passed with the dd-MMM-yy pattern and
                                        // dateFormat; the call runs only for a non-null date.
                                        AppUtils.reformatDate(it, "dd-MMM-yy", dateFormat)
                                    }?:"NA"))
                        }
                    )
                }
                // Adds a vertical divider between rows.
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
        }
    }
}
