/*
 * Routes callbacks from camera release, activity results, a deferred analytics provider, a view
 * pager, a PDF completion listener and an Rx action to one owner object held as Any. Each callback
 * casts owner to the type it expects, so whoever builds this must pair kind and owner correctly or
 * the cast throws a ClassCastException. Only onActivityResult and run branch on kind; the other
 * callbacks ignore it and assume one fixed owner type. Apart from attachCompleter, which returns a
 * label, the callbacks return nothing and act only through the owner or the passed view.
 */
package app.dispatch2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.collection.StateChecks
import androidx.viewpager.widget.ViewPager
import addcar.AddPhotoBottomSheet
import app.listeners.AppUtils
import com.ixsator.rewards.HelpFragment
import com.ixsator.rewards.activity.AddMediaActivity
import com.ixsator.rewards.activity.PdfViewActivity
import com.ixsator.rewards.fragment.insurance_dashboard.InsuranceDashBoardFragment
import com.ixsator.rewards.fragment.profile.EditProfileFragment
import com.ixsator.rewards.view_model.BookingViewModel
import app.rewards.callbacks.AssistViewModel
import app.rewards.callbacks.DashboardViewModel
import app.rewards.callbacks.LoginViewModel
import app.rewards.callbacks.LoyaltyViewModel
import app.rewards.callbacks.ServiceViewModel as RescheduleViewModel
import app.rewards.callbacks.FuelViewModel as ScreenViewModel
import app.rewards.callbacks.VehicleViewModel
import analyticsconnector.AnalyticsConnector
import analyticsconnector.ListenerHandle
import analyticsevents.EventQueue
import analyticsevents.EventReceiver
import appcontext.AppContext
import crashanalytics.AnalyticsListener
import crashanalytics.AnalyticsProxy
import deferred.DeferredProvider
import deferred.ValueProvider
import futures.CameraCallbacks
import pdfviewer.CompletionListener
import io.reactivex.functions.Action
import kotlin.jvm.internal.AppLogger
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * Callback shared by several owners; [kind] selects the behavior applied to [owner].
 */
class CompletionAction(private val kind:Int, private val owner:Any): CameraCallbacks.CaptureListener,
    DeferredProvider.Handler, ActivityResultCallback<Any?>, CompletionListener,
    ViewPager.PageTransformer, Action {

    /**
     * Stores the capture action as the session's release completer and returns a label for it. A
     * second call for the same session fails the state check below, because the completer is
     * already set by then.
     */
    override fun attachCompleter(r: CameraCallbacks.CaptureAction): Any {
        val t: CameraInternalSession = owner as CameraInternalSession
        StateChecks.checkState(
            "Camera can only be released once, so release completer should be null on creation.",
            t.releaseCompleter == null
        )
        t.releaseCompleter = r
        return "Release[camera=$t]"
    }

    /**
     * Branches on kind: kinds 2 and 3 expect an ActivityResult, and any other kind expects a
     * Boolean permission result, so a mismatched kind fails at the cast.
     */
    override fun onActivityResult(o: Any?) {
        when(kind){
            2-> {
                val t: HelpFragment = owner as HelpFragment
                val t1: ActivityResult = o as ActivityResult
                // Nothing happens unless the result is OK and carries both an Intent and a data
                // Uri.
                if (t1.resultCode == Activity.RESULT_OK) {
                    val t1Intent: Intent? = t1.data
                    if (t1Intent != null) {
                        val imageUri: Uri? = t1Intent.data

                        imageUri?.let {
                            t.pendingImageUri = it

                            // Display the selected image
                            val currentUris = t.selectedUris
                            // If selectedUris is null the add is skipped and setupImageList
                            // receives null; pendingImageUri holds the Uri only for the duration
                            // of this block.
                            currentUris?.add(it)

                            t.pendingImageUri = null
                            t.setupImageList(currentUris)
                        }
                    }
                }
            }
            3 -> {
                val t: AddMediaActivity = owner as AddMediaActivity
                val t1: ActivityResult = o as ActivityResult
                if (t1.resultCode == Activity.RESULT_OK) {
                    val t1Intent: Intent? = t1.data
                    if (t1Intent != null) {
                        val capturedImageUri = t1Intent.data
                        if (capturedImageUri != null) {
                            // Image captured successfully
                            t.capturedImageUri = capturedImageUri
                            // With flag set, the image is bound into a sheet already shown under
                            // the tag "dialog", and nothing happens if none is found; otherwise a
                            // new sheet is shown under that tag.
                            if (t.flag) {
                                val dialog = t.supportFragmentManager.findFragmentByTag("dialog") as AddPhotoBottomSheet?
                                dialog?.bindPhoto(capturedImageUri.toString(),"")
                            }else{
                                AppUtils.showDialogSafely(t.supportFragmentManager,
                                    AddPhotoBottomSheet.AddPhotoFactory.newInstance(capturedImageUri.toString(),0,"VIDEO", "", false),
                                    "dialog")
                            }

                        }
                    }
                }
            }
            else ->{
                // Reached for every kind other than 2 and 3.
                val t: EditProfileFragment = owner as EditProfileFragment
                val t1: Boolean = o as Boolean
                if (t1) {
                    // Permission granted, open the camera
                    t.openCamera()
                } else {
                    // Permission denied, show a message
                    t.showMessage("Camera access is necessary to take pictures.")
                }
            }
        }
    }

    /**
     * Registers a breadcrumb listener under the "clx" origin and falls back to "crash" if that
     * returns null. An event receiver and queue are built and attached only when one of the two
     * registrations succeeds.
     */
    override fun handle(b: ValueProvider) {
        val t: AnalyticsProxy = owner as AnalyticsProxy
        AppLogger.instance.debug("AnalyticsConnector now available.")
        val analyticsConnector: AnalyticsConnector = b.get() as AnalyticsConnector
        val appContext = AppContext(analyticsConnector)
        val breadcrumbHandler = AnalyticsListener()

        var listenerRegistered: ListenerHandle? = analyticsConnector.register("clx", breadcrumbHandler)

        if (listenerRegistered == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d(
                    "FirebaseCrashlytics",
                    "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null
                )
            }

            // A non-null result here means only the fallback origin worked, which triggers the
            // upgrade warning below.
            listenerRegistered = analyticsConnector.register("crash", breadcrumbHandler)

            if (listenerRegistered != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. "
                            + "For improved performance and compatibility with Crashlytics, "
                            + "please update to the latest version.",
                    null
                )
            }
        }

        if (listenerRegistered != null) {
            AppLogger.instance.debug("Registered Firebase Analytics listener.")
            val eventReceiver = EventReceiver()
            val eventQueue = EventQueue(appContext, TimeUnit.MILLISECONDS)
            // While holding the owner's lock, the pending handlers are copied into the new
            // receiver, and the receiver and queue are assigned to both the listener and the
            // owner. Code that also locks on the owner therefore sees either none or all of these
            // assignments.
            synchronized(t) {
                for (breadcrumb in t.pendingHandlers) {
                    eventReceiver.addHandler(breadcrumb)
                }
                breadcrumbHandler.eventReceiver = eventReceiver
                breadcrumbHandler.eventQueue = eventQueue
                t.eventReceiver = eventReceiver
                t.eventQueue = eventQueue
            }
        } else {
            AppLogger.instance.warn(
                "Could not register Firebase Analytics listener; a listener is already registered.",
                null
            )
        }
    }

    /**
     * Pages more than one width from centre are hidden; within [-1, 1] both scale and alpha shrink
     * with distance from centre.
     */
    override fun transformPage(view: View, f: Float) {
        val t: InsuranceDashBoardFragment = owner as InsuranceDashBoardFragment
        when {
            // Only alpha is set outside the range, so scale keeps whatever value it was last
            // given.
            f < -1f -> { // A page far to the left
                view.alpha = 0f
            }
            f <= 1f -> { // Modify the default slide transition behavior
                // For example, f = 0.2 gives scale 0.8 and alpha 0.8, and f = 0.5 gives scale 0.65
                // (the floor) and alpha 0.5. At f = ±1 alpha reaches its 0.3 floor.
                val scaleFactor = max(0.65f, 1f - Math.abs(f))
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                view.alpha = max(0.3f, 1f - Math.abs(f))
            }
            else -> { // A page far to the right
                view.alpha = 0f
            }
        }
    }

    /**
     * Signals completion by passing false to the view model's status listener, if one is set.
     */
    override fun onComplete() {
        val t = owner as PdfViewActivity
        t.viewModel.statusListener?.invoke(false)
    }

    /**
     * Kinds 7 to 13 each select one view model, and any other kind falls to RescheduleViewModel.
     * Every branch passes false to that model's listener and does nothing if the listener is null.
     */
    override fun run() {
        when(kind){
            7 -> {
                val t = owner as AssistViewModel
                t.loadingListener?.invoke(false)
            }
            8 ->{
                val t = owner as DashboardViewModel
                t.onLoadingChanged?.invoke(false)
            }
            9 ->{
                val t = owner as BookingViewModel
                t.onLoadingChanged?.invoke(false)
            }
            10 ->{
                val t = owner as ScreenViewModel
                t.onResult?.invoke(false)
            }
            11 ->{
                val t = owner as LoginViewModel
                t.onLoadingChanged?.invoke(false)
            }
            12 ->{
                val t = owner as LoyaltyViewModel
                t.onLoadingChanged?.invoke(false)
            }
            13 ->{
                val t = owner as VehicleViewModel
                t.loadingListener?.invoke(false)
            }
            else -> {
                val t = owner as RescheduleViewModel
                t.onResult?.invoke(false)
            }
        }
    }
}
