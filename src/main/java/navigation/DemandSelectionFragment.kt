/*
 * Loads the dealer's demand repairs once per view model and lets the user tick them, keeping the
 * ticks in a list owned by the activity-scoped view model. The request fills the demandRepairs
 * LiveData, and DashBoardObserver binds the list from it. Row taps come back through
 * onRepairSelect, which edits selectedServices and refreshes the row and the count. SelectionState
 * reads the view model on every access, so it never holds a stale copy. The view model may only be
 * reached while the fragment is attached to its activity.
 */
package navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import app.databinding.DemandSelectionBinding

import app.rewards.callbacks.ServiceBookingViewModel
import app.vehicle.DashBoardObserver

import com.ixsator.rewards.data_model.DemandRepair
import com.ixsator.rewards.data_model.DemandRepairRequestBody
import com.ixsator.rewards.retrofit.DemandRepairRequest

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * First screen of DemandRepairActivity: the dealer's demand repairs ("sp-get-demand-jobs" for the
 * activity's "city" and "vin" extras) in a searchable list where rows are ticked on and off.
 * The selection lives in the activity's ServiceBookingViewModel (selectedServices), shared with
 * SelectedDemandRepairFragment. The list is bound by DashBoardObserver kind 1 (search, adapter
 * with [onRepairSelect], back / filter / apply buttons, count). The apply button
 * (ClickDispatcher 15) goes on only with a selection; ClickDispatcher3 14 returns the selection
 * under "demand" when [SelectionState.isValid].
 */
class DemandSelectionFragment : Fragment() {

    /** The selection as the click handlers and DashBoardObserver read it. */
    inner class SelectionState {
        /** The ticked repairs. */
        val items get() = viewModel.selectedServices

        /** The ticked repairs, as returned to the caller under "demand". */
        val selectedDemands: List<DemandRepair> get() = items.filterIsInstance<DemandRepair>()

        /** Whether any repairs were loaded at all. */
        val hasAny: Boolean get() = !viewModel.demandRepairs.value.isNullOrEmpty()

        /** A selection can be returned once at least one repair is ticked. */
        val isValid: Boolean get() = items.isNotEmpty()
    }

    // Scoped to the activity, so the selection is shared with the activity's other screens.
    val viewModel: ServiceBookingViewModel by lazy {
        // Casting a null activity throws, so the first access must happen while the fragment is
        // attached; lazy then keeps that one instance for the fragment's life.
        getViewModel<ServiceBookingViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    /**
     * Koin resolves the API on first use, not when the fragment is built.
     */
    private val demandRepairApi: DemandRepairRequest by inject()

    /**
     * onDestroyView calls clear(), not dispose(), so the container stays usable and a recreated
     * view can add a new request.
     */
    private val disposables = CompositeDisposable()

    /**
     * Null before onCreateView and after onDestroyView; every use goes through ?. so a late call
     * touches no dead view.
     */
    var binding: DemandSelectionBinding? = null

    val state = SelectionState()

    fun getSelectionState(): SelectionState = state

    /**
     * Row click (position, repair), after the row's listener (ItemClickListener3) has ticked or
     * unticked the repair: keeps the selection in step and refreshes row and count.
     */
    val onRepairSelect: (Pair<Int, DemandRepair>) -> Unit = { (position, repair) ->
        if (repair.selected) {
            // The contains check keeps one entry per repair even if an already ticked row is
            // reported again; e.g. with two ticked, ticking a third gives size 3 and the count
            // shows 3.
            if (!viewModel.selectedServices.contains(repair)) viewModel.selectedServices.add(repair)
        } else {
            // Removing a repair that is not listed leaves the list unchanged; contains and remove
            // both match by the repair's equals.
            viewModel.selectedServices.remove(repair)
        }
        binding?.recyclerView?.adapter?.notifyItemChanged(position)
        binding?.countText?.text = state.items.size.toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        return DemandSelectionBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the observer to this view, and LiveData hands an
        // already-set list to it at once, so a returning screen binds without a new request.
        viewModel.demandRepairs.observe(viewLifecycleOwner, DashBoardObserver(this, 1))
        // Only a null value starts a request; a failed load leaves an empty list, so coming back
        // to the screen does not ask again.
        if (viewModel.demandRepairs.value == null) loadDemandRepairs()
    }

    private fun loadDemandRepairs() {
        val intent = activity?.intent
        val body = DemandRepairRequestBody(
            intent?.getStringExtra("city") ?: "",
            intent?.getStringExtra("vin") ?: ""
        )
        // The loading callback may be unset; both outcomes turn it off again.
        viewModel.onLoadingChanged?.invoke(true)
        // observeOn the main thread is needed because LiveData's value setter must be called on
        // the main thread.
        disposables.add(
            demandRepairApi.getDemandRepair(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    viewModel.onLoadingChanged?.invoke(false)
                    viewModel.isLoaded = true
                    val repairs = response.result.demandList
                    // Repairs picked before (e.g. on a return to this screen) show as ticked.
                    repairs.forEach { it.selected = viewModel.selectedServices.contains(it) }
                    viewModel.demandRepairs.value = repairs
                }, {
                    viewModel.onLoadingChanged?.invoke(false)
                    viewModel.isError = true
                    // An empty list, not null, still reaches DashBoardObserver, so the observer
                    // runs after a failure too.
                    viewModel.demandRepairs.value = emptyList()
                })
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here drops a reply still in flight, so its callbacks do not run once the view
        // is gone.
        disposables.clear()
        binding = null
    }
}
