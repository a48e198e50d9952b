/*
 * Shows the repairs picked in the activity-scoped booking view model, lets the user search or
 * remove them, and sends the selection back to the calling activity. The list adapter, the search
 * watcher and the remove action all read and change the same selectedServices collection. Because
 * of this, removing the last item ends the screen through finishWithResult.
 */
package navigation

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.SelectedDemandRepairBinding

import app.listeners.AppUtils

import app.rewards.callbacks.ServiceBookingViewModel

import adapter.DemandRepairAdapter
import adapter.SpacingItemDecoration

import com.ixsator.rewards.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SelectedDemandRepairFragment : Fragment() {

    // Shared with the hosting activity.
    val viewModel: ServiceBookingViewModel by lazy {
        getViewModel<ServiceBookingViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    /**
     * Holds the inflated binding once onCreateView has run and is null before that.
     */
    private var binding: SelectedDemandRepairBinding? = null

    /**
     * Puts the current selection into the activity's launching intent under "demand", keeping only
     * the Parcelable entries, returns it as RESULT_OK, and then finishes the activity. If the
     * activity has no intent, the result is set with null data.
     */
    fun finishWithResult() {
        activity?.run {
            setResult(
                Activity.RESULT_OK,
                this@SelectedDemandRepairFragment.activity?.intent
                    ?.putParcelableArrayListExtra("demand", ArrayList(viewModel.selectedServices.filterIsInstance<Parcelable>()))
            )
        }
        activity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return SelectedDemandRepairBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            with(viewModel) {
                // Either flag labels the button SUBMIT, and when neither is set the layout's own
                // label stays.
                if (isLoaded) btnCalculate.setText("SUBMIT")
                if (isError) btnCalculate.setText("SUBMIT")
            }
        }
        binding?.apply binding@{
            rvDemandRepairSelectedList.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    SpacingItemDecoration(
                        AppUtils.getDimensionPx(context, R.dimen._1sdp),
                        true
                    )
                )
                // The adapter gets the view model's selection list and a remove action bound to
                // this fragment, this list and this binding.
                adapter = DemandRepairAdapter(
                    arrayList = viewModel.selectedServices,
                    onRepairClick = RepairRemoveAction(this@SelectedDemandRepairFragment, this, this@binding)
                )
            }
            back.setOnClickListener {
                activity?.finish()
            }
            btnCalculate.setOnClickListener {
                finishWithResult()
            }
            etSearch.addTextChangedListener(SearchTextWatcher(this, this@SelectedDemandRepairFragment))
            // Replaces the back listener set above.
            back.setOnClickListener {
                activity?.finish()
            }
        }
    }

    companion object {
        /** The constant the merged click listener reads when this screen's branch runs. */
        const val NO_FLAGS = 0
    }
}
