/*
 * Serves as one callback object for many interfaces, with each override casting the fixed target
 * to the type that override needs. apply and onChanged branch on kind 0 versus any other value,
 * onActivityResult on 4, 6 and 7 with a fallback, and run on 9 through 15 with a fallback.
 * isTimeSelectable, attachTo and onMenuItemClick ignore kind and always cast target to one type.
 * Any kind without its own case falls to the fallback, so a target of another type throws
 * ClassCastException there. No state is kept besides the two constructor values.
 */
package app.listeners2

import adapter.ServiceHistoryAdapter
import android.Manifest
import android.app.Activity
import android.database.Cursor
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.functions.Action
import app.booking.FeedbackBottomSheet
import app.callback.ResultHolder
import app.databinding.ButtonInputBinding
import app.dispatch.ContentQuery
import app.dispatch.ContentQuery.QueryCallback
import app.events.DroppedEvent
import app.functions.PermissionCallback
import app.listeners.AppUtils
import app.listeners.PrefsPutStringAction
import app.player.FrameRequest
import app.player.PlayerEvents
import app.player.PlayerSession
import app.player.PlayerStateMachine
import app.popup.AlertDialogFragment2
import app.rewards.callbacks.DashboardViewModel
import app.rewards.callbacks.DealerLocatorViewModel
import app.rewards.callbacks.InsuranceViewModel
import app.rewards.callbacks.LoginViewModel
import app.rewards.callbacks.LoyaltyViewModel
import app.rewards.callbacks.RoadSupportViewModel
import app.rewards.callbacks.ServiceViewModel
import com.bumptech.glide.Glide
import com.ixsator.rewards.activity.AddMediaActivity
import com.ixsator.rewards.activity.ServiceHistoryActivity
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.fragment.enroll.LoyaltyDashboard
import com.ixsator.rewards.fragment.profile.ProfileViewFragment
import com.ixsator.rewards.view_model.BookingViewModel
import com.ixsator.rewards.views.RadialPickerLayout
import com.ixsator.rewards.views.RadialTextsView
import com.ixsator.rewards.views.Timepoint
import com.ixsator.rewards.data_model.AppointmentModel as Appointment

// Shared callback object; [kind] selects which target type and behaviour apply.
class DelegatingCallback(
    val kind: Int,
    val target: Any?
) : Observer<Any?>, PermissionCallback, QueryCallback, PlayerStateMachine.StateListener, FrameRequest.PlayerListener, ActivityResultCallback<Any?>, PopupMenu.OnMenuItemClickListener,
    Action, RadialTextsView.TimeValidator {
    /**
     * For kind 0 the target ResultHolder is returned as is; the Void? cast means any non-null
     * input throws. Otherwise each remaining cursor row is read as an int id in column 0 and a
     * filename in column 1, marked in the ContentQuery with MAX_RETRIES_REACHED, and null is
     * returned.
     */
    override fun apply(input: Any?): Any? {
        return when(kind) {
            0 -> {
                val resultHolder=target as ResultHolder
                val unused=input as Void?
                resultHolder
            }
            else -> {
                val contentQuery : ContentQuery = target as ContentQuery
                val cursor: Cursor = input as Cursor
                // Reading starts from the cursor's current position, so a fresh cursor yields
                // every row and an empty one yields no update.
                while(cursor.moveToNext()) {
                    val id : Int = cursor.getInt(0)
                    val filename = cursor.getString(1)
                    contentQuery.update(id, DroppedEvent.Reason.MAX_RETRIES_REACHED,filename)
                }
                null
            }
        }
    }

    /**
     * Kind 0 just forwards the value to the target function; any other kind treats it as the
     * appointment list of a ServiceHistoryActivity.
     */
    override fun onChanged(`object`: Any?) {
        when(kind) {
            0 -> {
                val function1: Function1<Any?, Unit> = target as Function1<Any?, Unit>
                val obj: Any? = `object` as Any?
                function1.invoke(obj)
            }
            else -> {
                val serviceHistoryActivity : ServiceHistoryActivity = target as ServiceHistoryActivity
                val appointments : List<Appointment> = `object` as List<Appointment>

                // The list is stored before the binding check, so it is kept even when the view
                // binding is null and no adapter is set.
                serviceHistoryActivity.appointments=appointments
                serviceHistoryActivity.binding?.let {
                    val recyclerList: RecyclerView = it.recyclerList
                    recyclerList.isNestedScrollingEnabled = false
                    val vehicle: VehicleDetailsResultModel? = serviceHistoryActivity.viewModel.vehicleDetails
                    // A new adapter is built on every change. Its title is the capitalizeWords
                    // result, " - ", then the registration, and a null vehicle or registration
                    // appends the text "null". The "pos" extra defaults to 0.
                    recyclerList.adapter =
                        ServiceHistoryAdapter(
                            AppUtils.capitalizeWords(vehicle?.p_Model).toString() + " - " + vehicle?.p_RegOUT,
                            serviceHistoryActivity,
                            serviceHistoryActivity.appointments,
                            serviceHistoryActivity.intent.getIntExtra("pos", 0)
                        )
                }
            }
        }
    }

    /**
     * The result type depends on kind: a Boolean grant for 4 and 7, and an ActivityResult for 6
     * and every other kind.
     */
    override fun onActivityResult(`object`: Any?) {
        when(kind) {
            4 -> {
                val addMediaActivity: AddMediaActivity = target as AddMediaActivity
                val isGranted: Boolean = `object` as Boolean
                if (isGranted) {
                    addMediaActivity.launchGalleryPicker()
                } else {
                    addMediaActivity.showPermissionDialog("Storage access is necessary to select pictures from the gallery.")
                }
            }
            6 -> {
                val feedbackBottomSheet : FeedbackBottomSheet = target as FeedbackBottomSheet
                val activityResult : ActivityResult = `object` as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val selectedUris = feedbackBottomSheet.selectedUris
                    // The safe call skips evaluating imageUri!! when the list is null; with a
                    // list, a null imageUri throws.
                    selectedUris?.add(feedbackBottomSheet.imageUri!!)
                    feedbackBottomSheet.imageUri = null
                    feedbackBottomSheet.showSelectedImages(selectedUris)
                }
            }
            7 -> {
                val loyaltyDashboard : LoyaltyDashboard = target as LoyaltyDashboard
                val isGranted: Boolean = `object` as Boolean
                if (isGranted) {
                    loyaltyDashboard.downloadBrochure()
                } else if( !ActivityCompat.shouldShowRequestPermissionRationale(
                        loyaltyDashboard.requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // Reached only when the grant is denied and the system reports that no
                    // rationale should be shown; a denial that still allows a rationale shows
                    // nothing.
                    AppUtils.showDialogSafely(
                        loyaltyDashboard.childFragmentManager,
                        AlertDialogFragment2().apply {
                            val bundle = Bundle()
                            bundle.putString("msg", "Storage permission is required to continue.")
                            bundle.putString("title", "Storage")
                            bundle.putBoolean("left alignment", false)
                            setArguments(bundle)
                            // onOkCallback is set through the class, not this instance, so each
                            // dialog shown here replaces whatever callback an earlier one set.
                            AlertDialogFragment2.onOkCallback = com.ixsator.rewards.fragment.enroll.HideKeyboardAction(this)
                        },
                        "dialog"
                    )
                }
            }
            else -> {
                val profileViewFragment : ProfileViewFragment = target as ProfileViewFragment
                val activityResult : ActivityResult = `object` as ActivityResult
                // Nothing happens unless the result is OK and cameraImageUri is set. The URI
                // string is then saved in the profile preferences, loaded into the avatar if the
                // binding exists, and passed to the shared image listener if one is registered.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    profileViewFragment.cameraImageUri?.let {
                        val viewModel: DealerLocatorViewModel = profileViewFragment.viewModel
                        val path = it.toString()
                        val preferences = viewModel.preferences
                        AppUtils.editPreferences(preferences.profilePreferences, PrefsPutStringAction(preferences, path))
                        profileViewFragment.binding?.let { it2 ->
                            Glide.with(profileViewFragment.requireContext())
                                .load(it)
                                .into(it2.avatarImage)
                        }
                        profileViewFragment.sharedViewModel.imageListener?.invoke(it)
                    }
                }
            }
        }
    }

    override fun isTimeSelectable(currentItemShowing: Int): Boolean {
        // The target picker's controller checks a Timepoint made of the current hour and minute,
        // with currentItemShowing as its third value. The time is selectable unless that point is
        // out of range; because with is inline, the inner return exits this method.
        return with( target as RadialPickerLayout,{
                return!this.controller.isOutOfRange(
                    2,
                    Timepoint(
                    this.currentTime.hour,
                    this.currentTime.minute,
                    currentItemShowing)
                )
            })
    }

    override fun attachTo(listener: PlayerEvents.PlayerEventListener) {
        // This delivers only the player's state at attach time; this method forwards no later
        // changes.
        listener.setState((target as PlayerSession.PlayerHolder).player.state)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        with(
            target as ButtonInputBinding
        ) {
            this.firstInput.setText(item.title.toString())
        }
        return true
    }

    /**
     * Kinds 9 to 15 each pass false to their view model's loading callback. Every other kind,
     * including 0 to 8, casts target to ServiceViewModel and sends false to onResult. A null
     * callback is skipped.
     */
    override fun run() {
        when( kind) {
            9 ->(target as BookingViewModel).onLoadingChanged?.invoke(false)
            10 ->(target as DashboardViewModel).onLoadingChanged?.invoke(false)
            11 -> (target as InsuranceViewModel).loadingListener?.invoke(false)
            12 ->(target as LoginViewModel).onLoadingChanged?.invoke(false)
            13 ->(target as LoyaltyViewModel).onLoadingChanged?.invoke(false)
            14 ->(target as RoadSupportViewModel).loadingCallback?.invoke(false)
            15 ->(target as DealerLocatorViewModel).loadingCallback?.invoke(false)
            else -> (target as ServiceViewModel).onResult?.invoke(false)
        }
    }
}
