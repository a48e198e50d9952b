/*
 * Shows vehicle details as a list of label and value pairs. onCreateView inflates a layout whose
 * root must be a RecyclerView and keeps it in a binding field. onViewCreated then builds six rows
 * from the activity-scoped VehicleInfoViewModel, stores them back on the view model and hands them
 * to a PairAdapter with vertical dividers.
 */
package rewards.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import adapter.PairAdapter
import app.rewards.callbacks.VehicleInfoViewModel
import com.ixsator.rewards.R
import app.databinding.GeneralInfoBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.recyclerview.widget.DividerItemDecoration

class GeneralInfoFragment : Fragment() {

    private var binding: GeneralInfoBinding? = null
    /**
     * Resolved lazily with the activity as owner, so sibling fragments that ask the same way get
     * the same instance; the host activity must be a ViewModelStoreOwner or the cast throws.
     */
    private val viewModel: VehicleInfoViewModel by lazy {
        getViewModel<VehicleInfoViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_general_info_fragment_tab, container, false)
            ?: throw NullPointerException("rootView")
        // The root itself is the list, so the same RecyclerView is passed as both the binding's
        // root and its recyclerView.
        val recyclerView = view as RecyclerView
        return GeneralInfoBinding(recyclerView, recyclerView).also { binding = it }.root as RecyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            (it.recyclerView as RecyclerView).apply {
                // Rows of the general info list, "N/A" where a value is missing
                val value = viewModel
                val info = ArrayList<Pair<String, String>>()
                // generalInfo is replaced by a new list on every onViewCreated, so the six rows
                // are not appended twice when the view is recreated.
                value.generalInfo = info
                info.add(Pair("Vin No", value.vehicleDetails?.vin ?: "N/A"))
                info.add(Pair("Model Name", value.vehicleDetails?.p_Model ?: "N/A"))
                info.add(Pair("Model Code", value.vehicleDetails?.p_Model_cd ?: "N/A"))
                info.add(Pair("Variant Name", value.vehicleDetails?.p_VarOUT ?: "N/A"))
                info.add(Pair("Variant Code", value.vehicleDetails?.p_Var_cd ?: "N/A"))
                info.add(Pair("Fuel Type", value.vehicleDetails?.p_FUEL_TYPE ?: "N/A"))
                adapter = PairAdapter(value.generalInfo)
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
        }
    }
}
