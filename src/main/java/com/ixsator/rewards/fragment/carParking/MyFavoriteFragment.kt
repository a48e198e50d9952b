/*
 * Lists the user's favourite parkings for a chosen time window. On view creation it wires the
 * loading and error callbacks of the shared view model, sets a default window that starts at the
 * current rounded time and ends two hours later, and loads the list. loadParkingData checks the
 * network, calls fetchFavouriteParkings2, and on success builds a new adapter whose action objects
 * point back at this fragment, then switches between the list and the empty message. The edit
 * button opens ParkingTimeDialog, whose onTimeSelected callback rewrites the window on the view
 * model and loads again.
 */
package com.ixsator.rewards.fragment.carParking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentMyFavoriteBinding
import app.listeners.AppUtils
import app.parking.EmptyStringConsumer
import app.parking.ParkingListUpdater
import app.rewards.callbacks.DealerParkingViewModel
import adapter.ParkingAdapter2
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarParkActivity
import com.ixsator.rewards.data_model.Parking
import com.ixsator.rewards.views.ParkingTimeDialog
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MyFavoriteFragment : Fragment(), ParkingTimeDialog.ParkingTimeListener {

  lateinit var binding: FragmentMyFavoriteBinding

  /**
   * Read only when viewModel is first used, so the fragment must be attached by then, or the cast
   * throws.
   */
  private val activityProvider: () -> ViewModelStoreOwner = {
    activity as ViewModelStoreOwner
  }
  // View model scoped to the host activity
  val viewModel: DealerParkingViewModel by lazy {
    getViewModel<DealerParkingViewModel>(ownerProducer = activityProvider)
  }
  /**
   * Built on first show, so it needs a context at that point.
   */
  private val progressDialog by lazy { AppUtils.getProgressDialog(requireContext()) }

  /**
   * These three are written only by onRangeChanged.
   */
  var startDate: Date? = null
  var endDate: Date? = null
  var selectedIndex = -1

  override fun onRangeChanged(position: Int, startDate: Date?, endDate: Date?) {
    selectedIndex = position
    this.startDate = startDate
    this.endDate = endDate
  }

  /**
   * The last times picked in the dialog, passed back in so it reopens with them; both stay null
   * until the first pick.
   */
  var startTime: String? = null
  var closedTime: String? = null

  var parkingTimeSummary = ""

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val root = inflater.inflate(R.layout.fragment_my_favorite, container, false)
    binding = FragmentMyFavoriteBinding.bind(root)
    return root
  }

  override fun onDialogClosed() {
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Assigning these replaces any callbacks already set on the same view model instance.
    viewModel.loadingCallback = { isLoading -> if (isLoading) progressDialog.show() else progressDialog.dismiss() }
    // After the toast, the fetch runs again with ParkingListUpdater and EmptyStringConsumer, not
    // with the handlers that loadParkingData uses.
    viewModel.errorCallback = { msg ->
      Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
      viewModel.fetchFavouriteParkings2(ParkingListUpdater(this), EmptyStringConsumer)
    }

    binding.back.setOnClickListener {
      requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    binding.imageButtonEdit.setOnClickListener {
      ParkingTimeDialog(requireContext(), startTime, closedTime, this).show()
    }

    // Each value gets ":00" for seconds, and fromDate is toDate moved forward two hours.
    viewModel.toDate = AppUtils.formatRoundedTime(getString(R.string.Year_month_day_hour_minute)).plus(":00")
    viewModel.fromDate =
      AppUtils.addTwoHours(AppUtils.formatRoundedTime(getString(R.string.Year_month_day_hour_minute)), getString(R.string.Year_month_day_hour_minute)).plus(":00")
    // vehicleNumber holds the window text shown in tvParkingDateTie, not a plate.
    viewModel.vehicleNumber =
      AppUtils.formatRoundedTime("dd MMM - hh:mm aa") + ", " + AppUtils.formatTimeSlot("")
    binding.tvParkingDateTie.text = viewModel.vehicleNumber

    loadParkingData()
  }

  private fun loadParkingData() {
    // A null context or no network shows a toast and clears the spinner without fetching.
    viewModel.loadingCallback?.invoke(true)
    val context = this.context

    if (context == null || !AppUtils.isNetworkAvailable(context)) {
      AppUtils.showToast(requireActivity(), getString(R.string.no_internet))
      viewModel.loadingCallback?.invoke(false)
      return
    }

    viewModel.fetchFavouriteParkings2( { response ->
      viewModel.loadingCallback?.invoke(false)

      // Each successful load sets a new layout manager and adapter, so earlier scroll and adapter
      // state is dropped; a null list becomes an empty one.
      binding.recyclerViewParkingList.let { recyclerView ->
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = ParkingAdapter2(
          viewModel,
          requireActivity() as CarParkActivity,
          (response.data.parking ?: mutableListOf<Parking>()) as MutableList<Parking>,
          BookNowNavigationAction(this),
          BookParkingAction(this),
          UpdateParkingAction(this)
        )
        // A null or empty list hides the list and shows the empty message.
        toggleEmptyState(response.data.parking.isNullOrEmpty())
      }
    }, { _ ->
      viewModel.loadingCallback?.invoke(false)
    })
  }

  private fun toggleEmptyState(isEmpty: Boolean) {
    if (isEmpty) {
      binding.recyclerViewParkingList.visibility = View.GONE
      binding.emptyMessage.visibility = View.VISIBLE
    } else {
      binding.recyclerViewParkingList.visibility = View.VISIBLE
      binding.emptyMessage.visibility = View.GONE
    }
  }

  override fun onTimeSelected(
    date: String,
    EndDate: String,
    startTime: String,
    closedTime: String,
    amPm: String?
  ) {
    this.startTime = startTime
    this.closedTime = closedTime

    // Keeps the text before the first comma; a string with no comma is kept whole.
    val startDateStr = date.split(",")[0]
    val endDateStr = EndDate.split(",")[0]
    val selectedVm = viewModel

    // The same amPm value is used for both the start and the end.
    val startDateTime = "$startDateStr $amPm $startTime"
    val endDateTime = "$endDateStr $amPm $closedTime"

    selectedVm.vehicleNumber = "$startDateStr - ${startTime.uppercase(Locale.getDefault())}, $endDateStr - ${closedTime.uppercase(Locale.getDefault())}"
    binding.tvParkingDateTie.text = "$startDateStr - ${startTime.uppercase(Locale.getDefault())}, $endDateStr - ${closedTime.uppercase(Locale.getDefault())}"
    // The start goes into toDate and the end into fromDate, matching how onViewCreated fills them.
    selectedVm.toDate = AppUtils.normalizeDate(startDateTime, "dd MMM yyyy hh:mm aa") + ":00"
    selectedVm.fromDate = AppUtils.normalizeDate(endDateTime, "dd MMM yyyy hh:mm aa") + ":00"
    parkingTimeSummary = "$startDateStr - ${startTime.uppercase(Locale.getDefault())}, $endDateStr-${closedTime.uppercase(Locale.getDefault())}"
    loadParkingData()
  }
}
