/*
 * Shows a list of bookings in a bottom sheet, picking by source among upcoming bookings, upcoming
 * then completed bookings for a period, or completed bookings only. The view model reports loading
 * through onLoadingChanged, which onViewCreated points at the progress dialog; loadBookings
 * invokes it with !!, so it must not run before that wiring. Every load writes to the binding kept
 * in BookingSheetHolder, showing either the recycler list or the title view as the empty state.
 * Spinner selections go to PeriodSpinnerListener, which gets the period labels and this sheet.
 */
package app.booking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.BookingSheetHolder.binding
import app.listeners.AppUtils
import app.databinding.SpinnerListHolder
import adapter.UpcomingAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.UpcomingData
import com.ixsator.rewards.view_model.BookingViewModel
import kotlin.jvm.internal.Ref

/**
 * Shows bookings for the user to pick one. `source` decides which list loads and whether the
 * period spinner is shown. `onBookingSelected` may be null, in which case a pick only clears the
 * progress state. Both default to null, so a sheet re-created by its fragment manager lists the
 * completed bookings and has no callback.
 */
class SelectBookingBottomSheet(val source:String? = null,val onBookingSelected: ((UpcomingData) -> Unit)? = null) :  BottomSheetDialogFragment() {

    /**
     * Lazy because requireContext needs an attached fragment; the calls below use ?. on it.
     */
    private val progressDialog by lazy { AppUtils.getLoadingDialog(requireContext()) }
    /**
     * One BookingViewModel per sheet instance, built on first use; BookingSelectedAction and
     * SideMenuBookingCallback reach it through this property.
     */
    val viewModel by lazy {
        BookingViewModel(requireActivity().application)
    }

    /**
     * period goes to the completed-bookings request and to SideMenuBookingCallback; the UPCOMING
     * branch does not use it.
     */
    fun loadBookings(period: String) {
        // The !! throws if onViewCreated has not yet assigned the listener.
        viewModel.onLoadingChanged!!.invoke(true)

        when (source) {

            // source is compared as a string with the toString of BookingStatus.UPCOMING.
            BookingStatus.UPCOMING.toString() -> {
                // Upcoming bookings take no period, so the spinner is hidden.
                binding.spinner.visibility = GONE
                viewModel.loadUpcomingBookings(
                    { response ->
                        // On Success
                        binding.recyclerView.visibility = VISIBLE
                        binding.titleView.visibility = GONE
                        val recyclerView = binding.recyclerView
                        // Taps go to BookingSelectedAction, which clears loading, forwards the
                        // pick to onBookingSelected and dismisses the sheet.
                        val upcomingRecyclerAdapter =
                            UpcomingAdapter(
                                requireContext(),
                                response.data,
                                BookingSelectedAction(this)
                            )
                        recyclerView.layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        recyclerView.adapter = upcomingRecyclerAdapter
                        recyclerView.isNestedScrollingEnabled = false
                    },
                    { errorMsg ->
                        // On Failure
                        viewModel.onLoadingChanged!!.invoke(false)
                        // On failure the title view stands in for the list.
                        binding.recyclerView.visibility = GONE
                        binding.titleView.visibility = VISIBLE
                    }
                )

            }

            "sideMenu" -> {

                binding.spinner.visibility = VISIBLE
                // Upcoming bookings are loaded first, then the completed ones for the period
                val upcoming = Ref.ObjectRef<ArrayList<UpcomingData>>()
                // The holder starts as an empty list so it is never null; SideMenuBookingCallback
                // replaces it with the upcoming results and passes it on with the
                // completed-bookings request.
                upcoming.element = arrayListOf()
                viewModel.loadUpcomingBookings(
                    SideMenuBookingCallback(upcoming, this, period),
                    { errorMsg ->
                        viewModel.onLoadingChanged!!.invoke(false)
                        binding.recyclerView.visibility = GONE
                        binding.titleView.visibility = VISIBLE
                    }
                )
            }

            else -> {
                // Default branch, also taken when source is null, which is the default.
                binding.spinner.visibility = VISIBLE
                viewModel.completeBooking(
                    period,
                    { response ->
                        // On Success
                        if (response.data != null && response.data.isNotEmpty()) {
                            binding.recyclerView.visibility = VISIBLE
                            binding.titleView.visibility = GONE
                            val recyclerView = binding.recyclerView
                            val upcomingRecyclerAdapter =
                                UpcomingAdapter(
                                    requireContext(),
                                    response.data,
                                    BookingItemClickHandler(this)
                                )
                            recyclerView.layoutManager =
                                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                            recyclerView.adapter = upcomingRecyclerAdapter
                            recyclerView.isNestedScrollingEnabled = false
                        } else {
                            binding.recyclerView.visibility = GONE
                            binding.titleView.visibility = VISIBLE
                        }
                    },
                    { errorMsg ->
                        // On Failure
                        viewModel.onLoadingChanged!!.invoke(false)
                        binding.recyclerView.visibility = GONE
                        binding.titleView.visibility = VISIBLE
                    }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = SpinnerListHolder.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before loadBookings below, whose first step invokes this listener with !!.
        viewModel.onLoadingChanged = { isLoading ->
            if (isLoading) {
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()
            }
        }

        // The first load uses the period "7" before the spinner adapter is attached.
        loadBookings("7")

        // Period labels come from a string array resource; each row inflates spinner_item and puts
        // the label in its days view.
        val selectedDays = resources.getStringArray(R.array.Selected_days)
        val spinnerAdapter = ArrayAdapter(requireContext(), R.layout.spinner_item, R.id.days, selectedDays)
        binding.spinner.adapter = spinnerAdapter



        // Set after the adapter is attached; selections, including the initial one Android reports
        // once the spinner is laid out, reach PeriodSpinnerListener.
        binding.spinner.onItemSelectedListener = PeriodSpinnerListener(
            selectedDays,
            this
        )

    }
}
