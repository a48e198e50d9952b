/*
 * Shows the vehicle's insurance as four label/value rows: expiry date first, then policy, insurer
 * and branch. The activity-scoped VehicleInfoViewModel is resolved lazily through Koin.
 * onViewCreated builds the rows once from the current vehicleDetailsLiveData value into a
 * DetailsListAdapter and adds a vertical divider between items.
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
import app.databinding.FragmentMarutiInsuranceBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MarutiInsuranceFragment : Fragment() {

    private var binding: FragmentMarutiInsuranceBinding? = null

    // Shared with the hosting activity
    private val viewModel: VehicleInfoViewModel by lazy {
        // Resolved on first use in onViewCreated; taking the activity as owner makes this the
        // instance shared with the other detail fragments.
        getViewModel<VehicleInfoViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentMarutiInsuranceBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            recyclerMarutiInsurance.run {
                viewModel.run {
                    adapter = DetailsListAdapter(
                        arrayListOf(
                            Pair(expiryDateLabel,
                                vehicleDetailsLiveData.value?.p_MI_Exp?.let {
                                    // Unlike the other detail screens, the pattern here is the
                                    // timestamp form yyyy-MM-dd'T'HH:mm:ss, such as
                                    // 2024-03-05T00:00:00; a null date shows NA.
                                    AppUtils.reformatDate(it, "yyyy-MM-dd'T'HH:mm:ss", dateFormat)
                                }?:"NA")
                        ).apply {
                            // The other fields fall back to "NA" when missing or when the LiveData
                            // is empty, so the row count stays at four.
                            add(Pair("Policy No", vehicleDetailsLiveData.value?.p_MI_Policy ?: "NA"))
                            add(Pair("Insurer", vehicleDetailsLiveData.value?.p_MI_Ins ?: "NA"))
                            add(Pair("Branch", vehicleDetailsLiveData.value?.p_MI_BRNCH ?: "NA"))
                        }
                    )
                }
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
        }
    }
}
