/*
 * Implements many callback interfaces on one object so an owner can register it wherever a
 * listener is needed. kind selects the branch inside onActivityResult, attach and run, while the
 * other methods ignore kind and cast owner to one fixed type. Results move from the caller's
 * argument into the owner. Activity results update screens and stored preferences, capture actions
 * are scheduled or recorded, and run and a turn off a view model's loading callback by passing
 * false. A kind or owner that does not fit the called method fails with ClassCastException.
 */
package app.dispatch2

import io.reactivex.functions.Action
import com.ixsator.rewards.fragment.dashboard.showPrompt
import android.net.Uri
import android.os.Handler
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.firebase.messaging.FirebaseMessaging
import com.ixsator.rewards.activity.AddMediaActivity
import com.ixsator.rewards.fragment.cardetails.CardDetailsFragmentCarManual
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import com.ixsator.rewards.fragment.enroll.LoyaltyDashboard
import com.ixsator.rewards.fragment.profile.ProfileViewFragment
import com.ixsator.rewards.views.RadialPickerLayout
import com.ixsator.rewards.views.RadialTextsView
import com.ixsator.rewards.views.Timepoint
import concurrent.PendingResult
import app.callback.DispatchRunnable as DelayedAction
import app.listeners.AppUtils
import app.listeners.PrefsPutStringAction
import app.booking.FeedbackBottomSheet
import futures.CameraCallbacks.CaptureAction
import futures.CameraCallbacks.CaptureListener
import futureutils.FutureHelpers
import media.MediaHolder
import media.PlayerEvents.PlayerListener
import media.SourceEvents
import paging.PagingCallback
import com.google.android.gms.tasks.OnSuccessListener
import app.rewards.callbacks.DashboardViewModel
import app.rewards.callbacks.DealerParkingViewModel as DealerViewModel
import app.rewards.callbacks.AssistViewModel as DetailsViewModel
import app.rewards.callbacks.FuelViewModel
import app.rewards.callbacks.LoginViewModel
import app.rewards.callbacks.RegionViewModel
import app.rewards.callbacks.ServiceViewModel as RescheduleViewModel
import app.rewards.callbacks.VehicleInfoViewModel
import com.bumptech.glide.Glide

/** Shared callback object; [kind] selects which owner and behaviour apply. */
class MultiCallback(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
) : CaptureListener, PlayerListener, OnSuccessListener<Any?>, androidx.activity.result.ActivityResultCallback<Any?>, PagingCallback,
    uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence.OnSequenceItemShownListener, ViewPager.PageTransformer, Action, RadialTextsView.SelectionValidator {

    /**
     * Kind 5 reads a permission result as a Boolean: granted launches the camera, and refused
     * shows a dialog. Kind 6 reads an ActivityResult, and any other kind a Uri that may be null.
     */
    override fun onActivityResult(che: Any?) {
        when (kind) {
        5 -> {
        val obj = owner as AddMediaActivity
        val java = che as Boolean
        if (java) {
            obj.launchCamera()
        } else {
            obj.showPermissionDialog("Camera access is necessary to take pictures.")
        }
    }

        6 -> {
        val obj = owner as FeedbackBottomSheet
        val resultActivity = che as ActivityResult
        // 0xFFFFFFFF.toInt() is -1, the value of Activity.RESULT_OK, so only successful results
        // carrying a data Uri go on.
        val ret = 0xFFFFFFFF.toInt()
        val resultCode = resultActivity.resultCode
        if (resultCode == ret) {
            val object4 = resultActivity.data
            if (null != object4) {
                val uri = object4.data
                if (uri != null) {
                    obj.imageUri = uri
                    // If selectedUris is null the Uri is not kept, yet showSelectedImages is still
                    // called with null.
                    val vector = obj.selectedUris
                    if (null != vector) {
                        vector.add(uri)
                    }
                    obj.imageUri = null
                    obj.showSelectedImages(vector)
                }
            }
        }
    }

        else -> {
        val obj = owner as ProfileViewFragment
        val uri = che as Uri?
        if (uri != null) {
            val nf = obj.loginViewModel
            val uriText = uri.toString()
            val repository = nf.sessionStore
            // The Uri's text is saved through the session store's profile preferences. The avatar
            // is loaded only while the binding exists, and imageListener gets the Uri when one is
            // set.
            val task = PrefsPutStringAction(repository, uriText)
            val sp = repository.profilePreferences
            AppUtils.editPreferences(sp, task)
            val sf = obj.binding
            if (null != sf) {
                val context = obj.requireContext()
                val f = Glide.with(context)
                val l = f.load(uri)
                val k = l.into(sf.avatarImage)
            }
            val f0 = obj.sharedViewModel
            val ai = f0
            val b1 = ai.imageListener
            if (null != b1) {
                b1.invoke(uri)
            }
        }
    }

    }
    }

    /**
     * Ignores kind and lets LoyaltyDashboard apply the page transform using the owner.
     */
    override fun transformPage(view: View, value: Float) {
        val obj = owner as LoyaltyDashboard
        LoyaltyDashboard.transformPage(obj, view, value)
    }

    /**
     * Builds a Timepoint from the picker's current hour, the candidate value and the current
     * second. With hour 10, second 30 and candidate 45, that is Timepoint(10, 45, 30), accepted
     * only if isOutOfRange(1, …) returns false.
     */
    override fun isValidSelection(the: Int): Boolean {
        val obj = owner as RadialPickerLayout
        val q0 = obj.currentTime
        val int4 = q0.hour
        val int3 = q0.second
        val v1 = Timepoint(int4, the, int3)
        val is0 = obj.controller
        val js0 = is0.isOutOfRange(1, v1)
        return !js0
    }

    /**
     * Each listener passed in gets the entry's window index and its media period's uid.
     */
    override fun dispatch(listener: SourceEvents.Listener) {
        val obj = owner as MediaHolder.Entry
        val ik3 = obj.info
        val i = ik3.windowIndex
        val i2 = ik3.mediaPeriod
        listener.onEvent(i, i2.uid)
    }

    /**
     * Kind 0 runs a CaptureTask on the handler's executor. Kind 1 stores the action in the owner's
     * d while holding its a lock. Other kinds link the pending result to the action through
     * FutureHelpers.propagate with false. Each kind returns a string naming its operation.
     */
    override fun attach(capture: CaptureAction): Any {
        when (kind) {
            0 -> {
                val obj = owner as CaptureHandling
                val runnable = CaptureTask(0, obj, capture)
                val executor = obj.executor
                executor.execute(runnable)
                return "triggerAf"
            }

            1 -> {
                val obj2 = owner as androidx.camera.core.impl.e0_2
                val look = obj2.a
                synchronized(look) {
                    obj2.d = capture
                }
                return "DeferrableSurface-termination($obj2)"
            }

            else -> {
                val can3 = owner as PendingResult
                FutureHelpers.propagate(false, can3, capture, kotlin.jvm.internal.i.f())
                return "nonCancellationPropagating[$can3]"
            }
        }
    }

    /** The showcase sequence reports each shown step by its position. */
    override fun onShow(itemView: uk.co.deanwild.materialshowcaseview.MaterialShowcaseView, position: Int) = onLastPageReached(position)

    /**
     * Acts only on the last banner. With 4 banners, position 3 posts DelayedAction kind 7 after
     * 300 ms, then shows the prompt if no prompt date is stored or the stored one is at least 7
     * days old. An empty list gives -1, which no shown position matches.
     */
    fun onLastPageReached(the: Int) {
        val obj = owner as DashBoardFragment
        val java = obj.banners.size
        val att = java - 1
        if (the == att) {
            val context = obj.requireContext()
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one.
            val handler = Handler()
            val runnable = DelayedAction(7, obj, context)
            handler.postDelayed(runnable, 300)
            if (obj.settings().lastPromptDate().isNullOrBlank()
                || AppUtils.daysBetween(obj.settings().lastPromptDate(), AppUtils.getCurrentDateTime()) >= 7L
            ) {
                obj.showPrompt()
            }
        }
    }

    override fun onSuccess(result: Any?) {
        val obj = owner as FirebaseMessaging
        val message = result as CloudMessage?
        if (null != message) {
            val intent1 = message.d
            com.google.firebase.messaging.t_2.b(intent1)
            obj.g()
        }
    }

    /**
     * Every kind passes false to its owner's optional loading callback and does nothing when that
     * callback is null. Kinds 11 to 15 each pick one view model type, and any other kind expects a
     * RescheduleViewModel.
     */
    override fun run() {
        when (kind) {
        11 -> {
        val obj = owner as DetailsViewModel
        val listener = obj.loadingListener
        if (null != listener) {
            listener.invoke(false)
        }
    }

        12 -> {
        val obj = owner as RegionViewModel
        val listener = obj.loadingCallback
        if (null != listener) {
            listener.invoke(false)
        }
    }

        13 -> {
        val obj = owner as DealerViewModel
        val listener = obj.loadingCallback
        if (null != listener) {
            listener.invoke(false)
        }
    }

        14 -> {
        val obj = owner as FuelViewModel
        val listener = obj.onResult
        if (null != listener) {
            listener.invoke(false)
        }
    }

        15 -> {
        val obj = owner as LoginViewModel
        val listener = obj.onLoadingChanged
        if (null != listener) {
            listener.invoke(false)
        }
    }

        else -> {
        val obj = owner as RescheduleViewModel
        val listener = obj.loadingListener
        if (null != listener) {
            listener.invoke(false)
        }
    }

    }
    }

    /**
     * Ignores kind and, like run, passes false to the fragment view model's onLoadingChanged only
     * when it is set.
     */
    override fun a() {
        val obj = owner as CardDetailsFragmentCarManual
        val listener = obj.viewModel.onLoadingChanged
        if (null != listener) {
            listener.invoke(false)
        }
    }
}
