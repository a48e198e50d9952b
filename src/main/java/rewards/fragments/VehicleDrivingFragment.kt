/*
 * Shows driving questions with expandable answers. onCreateView inflates a layout whose root is
 * the ExpandableListView and wraps it in a MaintenanceBinding. onViewCreated feeds the
 * activity-scoped view model's drivingQuestions and drivingans to a TipsTrickExpandableAdapter and
 * registers a VehicleDrivingGroupListener. That listener uses this fragment's selectedGroup to
 * keep a single group open.
 */
package rewards.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import adapter.TipsTrickExpandableAdapter
import app.rewards.callbacks.VehicleInfoViewModel
import app.databinding.MaintenanceBinding
import com.ixsator.rewards.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VehicleDrivingFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var binding: MaintenanceBinding? = null
    private val viewModel: VehicleInfoViewModel by lazy {
        // Scoped to the activity, so the data comes from the same VehicleInfoViewModel instance
        // the other tabs use.
        getViewModel<VehicleInfoViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    // Position of the expanded group, -1 when none is expanded
    var selectedGroup = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_vehicle_driving_fragment_tab, container, false)
            ?: throw NullPointerException("rootView")
        val listView = view as ExpandableListView
        // The list serves as both root and view of the binding that the listener casts back to
        // ExpandableListView.
        binding = MaintenanceBinding(listView, listView)
        return listView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            val listView = it.root as ExpandableListView
            listView.setAdapter(
                TipsTrickExpandableAdapter(
                    viewModel.drivingQuestions,
                    viewModel.drivingans
                )
            )

            // The listener holds this fragment and binding; selectedGroup is public for it and
            // starts at -1.
            listView.setOnGroupExpandListener(VehicleDrivingGroupListener(this, it))
        }
    }
}
