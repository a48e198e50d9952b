/*
 * Shows maintenance questions with expandable answers. onCreateView inflates a layout whose root
 * is the ExpandableListView and keeps it in a binding. onViewCreated feeds the activity-scoped
 * view model's maintanceQueAns and maintanceAns to a TipsTrickExpandableAdapterAlt and registers a
 * GeneralMaintenanceGroupListener. That listener reads and writes selectedGroup on this fragment
 * to collapse the previously open group.
 */
package rewards.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import adapter.TipsTrickExpandableAdapterAlt
import app.rewards.callbacks.VehicleInfoViewModel
import com.ixsator.rewards.R
import app.databinding.MaintenanceBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class GeneralMaintenanceFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var binding: MaintenanceBinding? = null
    private val viewModel: VehicleInfoViewModel by lazy {
        // The activity is the owner, so this screen reads the same VehicleInfoViewModel as the
        // other tabs that use this pattern.
        getViewModel<VehicleInfoViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    // Position of the expanded group, -1 when none is expanded
    var selectedGroup = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_general_info_maintenance, container, false)
            ?: throw NullPointerException("rootView")
        val listView = view as ExpandableListView
        // The list is both the binding root and its only view; the listener later casts the root
        // back to ExpandableListView.
        binding = MaintenanceBinding(listView, listView)
        return listView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            val listView = it.root as ExpandableListView
            listView.setAdapter(
                TipsTrickExpandableAdapterAlt(
                    viewModel.maintanceQueAns,
                    viewModel.maintanceAns
                )
            )

            // The listener keeps this fragment and its binding, which is why selectedGroup is
            // public; it stays -1 until the first expand.
            listView.setOnGroupExpandListener(GeneralMaintenanceGroupListener(this, it))
        }
    }
}
