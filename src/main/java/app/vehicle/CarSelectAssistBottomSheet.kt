/*
 * Shows a bottom sheet listing the vehicles from the activity-shared DashboardViewModel. When the
 * list is empty, it hides the list and title and shows the subtitle instead. A vehicle pick is
 * reported through onCarSelected, which the adapter receives when the view is created.
 */
package app.vehicle

import adapter.VehicleSelectAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ListSectionHolder
import app.listeners.AppUtils
import app.rewards.callbacks.DashboardViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CarSelectAssistBottomSheet : BottomSheetDialogFragment()
{
    /**
     * Set this before the view is created: its current value is handed to the adapter once, so a
     * later assignment does not reach it.
     */
    var onCarSelected : ((VehicleDetailsResultModel, Int) -> Unit)? = null
    /**
     * The view model is shared with the host activity, so the sheet sees the same vehicle list as
     * the dashboard.
     */
    private val viewModel : DashboardViewModel by sharedViewModel()
    private var binding : ListSectionHolder? = null
    
    override fun onCreateView(
        inflater : LayoutInflater,
        container : ViewGroup?,
        savedInstanceState : Bundle?
    ) : View?
    {
        
        val binder = inflater.inflate(
            R.layout.fragment_car_select_assist_bottom_sheet,
            container,
            false
        )
        binding = ListSectionHolder.bind(binder)
        return binder
        
    }
    
    override fun onViewCreated(view: View, savedInstanceState : Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        val vehicleList = viewModel.vehicleListProvider()
        
        binding?.let {
            // success is true when the adapter was attached and null when the list is empty.
            val success = when {
                
                vehicleList.isNotEmpty()
                    -> {
                    it.itemList.adapter = VehicleSelectAdapter(vehicleList, onCarSelected)
                    true
                }
                
                else
                    -> null
                
            }
            // In the empty case the list and title are hidden and the subtitle is shown. Each call
            // runs only while the fragment has a context.
            if (success == null)
            {
                context?.let { ctx ->
                    AppUtils.hideViews(ctx, it.itemList, it.titleText)
                }
                
                context?.let { ctx ->
                    AppUtils.showViews(ctx, it.subtitleText)
                }
            }
        }
        
        
    }
    
}
