/*
 * Offers a bottom-sheet vehicle picker filled from the activity-shared DashboardViewModel, using a
 * spaced RecyclerView. When there are no vehicles, it hides the list and the subtitle and shows
 * the title, which is the reverse of what CarSelectAssistBottomSheet shows in that case.
 */
package app.vehicle

import adapter.SpacingItemDecoration
import adapter.VehicleSelectAdapter2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewRowBinding
import app.listeners.AppUtils
import app.rewards.callbacks.DashboardViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Spaced-list variant of the vehicle picker; a pick calls onCarSelected as set at that moment
 * (nothing when it is null).
 */
class CarSelectBottomSheet : BottomSheetDialogFragment()
{
    /**
     * This may be assigned at any time, even after the view exists, because the adapter's lambda
     * reads it at each pick.
     */
    var onCarSelected: ((VehicleDetailsResultModel, Int) -> Unit)? = null

    private val viewModel: DashboardViewModel by sharedViewModel()

    private var binding: ViewRowBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binder = inflater.inflate(R.layout.fragment_car_select_bottom_sheet, container, false)
        binding = ViewRowBinding.bind(binder)
        return binder
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vehicles = viewModel.vehicleListProvider()

        if (vehicles.isNotEmpty()) {
            binding?.let { viewBinding ->
                val recycler = viewBinding.container as RecyclerView
                // Wrapping the call in a lambda defers the lookup of onCarSelected until a pick
                // happens, unlike handing over the value itself.
                recycler.adapter = VehicleSelectAdapter2(
                    vehicles,
                    { car, position -> onCarSelected?.invoke(car, position) }
                )

                // The spacing comes from the _5sdp dimension, converted to pixels for the
                // decoration.
                val spacing = AppUtils.getDimensionPx(recycler.context, R.dimen._5sdp)
                val decoration = SpacingItemDecoration(spacing, true)
                recycler.addItemDecoration(decoration)
            }
        } else {

            // The empty-list views are switched only when both a binding and a context exist.
            binding?.let { viewBinding ->
                context?.let {
                    AppUtils.hideViews(it, viewBinding.container as RecyclerView, viewBinding.subtitleText)
                }

                context?.let {
                    AppUtils.showViews(it, viewBinding.titleText)
                }
            }
        }


    }
}
