/*
 * Routes many unrelated callback interfaces through one object whose behaviour is picked by the
 * integer kind and whose stored target is cast to the type each branch expects. Every override
 * that has several branches reads kind first and then casts target, so kind and target must be
 * paired for the same branch at construction, or the cast throws ClassCastException. Branches
 * handle permission results for audio recording, file picking and document preview; attach camera
 * completers; handle menu picks that fill form fields or start a cities request; end loading
 * states on view models; and forward page transforms, requests, player state, codec checks and SDK
 * readiness. No state is kept beyond the two constructor values.
 */
package app.dispatch2

import android.os.Bundle
import app.databinding.previewImage
import app.databinding.imageView
import app.databinding.pdfView
import app.databinding.previewOverlay
import app.databinding.placeholderText
import app.databinding.uploadIcon
import app.databinding.uploadHint
import app.databinding.placeholderLayout
import app.databinding.titleInput
import app.databinding.fileNameText
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.booking.FeedbackBottomSheet
import app.booking.SpeechDialogFragment
import cameracore.CameraTask
import cameracore.TaskDispatcher
import codec.CodecInfo
import codec.CodecSelector
import com.google.android.exoplayer2.Format
import com.ixsator.rewards.activity.AddMediaActivity
import com.ixsator.rewards.activity.OnRoadSupportActivity
import com.ixsator.rewards.activity.PdfViewActivity
import com.ixsator.rewards.data_model.EnquiryVariantListModelData
import com.ixsator.rewards.data_model.RoadSupportCityRequest
import com.ixsator.rewards.fragment.document_vault.AddDocumentFragment
import com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment
import com.ixsator.rewards.fragment.enroll.LoyaltyDashboard
import com.ixsator.rewards.retrofit.RoadSupportRequest
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener
import io.reactivex.functions.Action
import futures.CameraCallbacks
import imaging.ImageOptions
import interop.CaptureRequestSession
import io.reactivex.android.schedulers.AndroidSchedulers
import app.listeners2.CitiesObserver
import permissions.PermissionRequest
import player.PlayerContract
import player.PlayerEngine
import player.PlayerNotifier
import app.popup.AlertDialogFragment2
import requests.ExecutableRequest
import results.Results
import io.reactivex.schedulers.Schedulers
import tasks.ExecutableTask
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.listeners.AudioRecorderManager
import app.rewards.callbacks.AssistViewModel
import app.rewards.callbacks.ConsumerAdapter3
import app.rewards.callbacks.ConsumerDelegate
import app.rewards.callbacks.ConsumerDispatcher
import app.rewards.callbacks.DealerParkingViewModel
import viewmodel.LoadingErrorHandler
import app.rewards.callbacks.LoadingStartHandler
import app.rewards.callbacks.LoginViewModel
import app.rewards.callbacks.LoyaltyViewModel
import app.rewards.callbacks.RoadSupportCityHandler
import app.rewards.callbacks.ShowErrorMessageHandler
import app.rewards.callbacks.TagConsumer
import app.rewards.callbacks.VehicleViewModel
import java.util.regex.Pattern
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener

/**
 * Holds only kind and target, so one instance usually serves a single interface; its other
 * overrides cast target to different types and throw ClassCastException if called with a target of
 * another type.
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any,
) : ErrorReporter.Listener,
    CameraCallbacks.CaptureListener,
    PermissionRequest.PermissionResultListener,
    PlayerNotifier.Invocation,
    CodecSelector.FormatFilter,
    ActivityResultCallback<Boolean>,
    OnMenuItemClickListener,
    ExecutableTask,
    SwipeRefreshLayout.OnRefreshListener,
    ViewPager.PageTransformer,
    Action,
    MarketingCloudSdk.WhenReadyListener,
    SFMCSdkReadyListener {
    /**
     * kind is not read here; target must be a Format and candidate a CodecInfo.
     */
    override fun matchesFormat(candidate: Any): Int {
        val format = target as Format
        val codecInfo = candidate as CodecInfo
        val codecPattern = CodecSelector.codecPattern
        // The starting -1 survives only when supports throws QueryException, which the empty catch
        // swallows, so the result is always -1, 0 or 1.
        var score = -1
        try {
            score = if (codecInfo.supports(format)) 1 else 0
        } catch (ignored: CodecSelector.QueryException) {
        }
        return score
    }

    /**
     * Handles a boolean permission result: kind 8 expects AddMediaActivity, kind 12
     * FeedbackBottomSheet, and any other kind AddDocumentFragment, and each branch returns as soon
     * as it is done.
     */
    override fun onActivityResult(result: Boolean) {
        when (kind) {
            8 -> {
                val activity = target as AddMediaActivity
                if (result) {
                    // The file name is set on the shared recorder before the dialog opens and is
                    // built from the current millisecond time, so a time of 1234 gives
                    // audio1234.WAV.
                    AudioRecorderManager.getInstance().fileName =
                        "audio" + System.currentTimeMillis() + ".WAV"
                    val fragmentManager = activity.supportFragmentManager
                    val trackStatus =
                        activity.bookingViewModel.getMediaList("AUDIO")
                    val dialog = SpeechDialogFragment()
                    dialog.arguments = Bundle().apply {
                        // The position is the count of audio items already listed, or 0 when
                        // getMediaList returns null, so a list of 3 items gives position 3.
                        putInt("position", trackStatus?.size ?: 0)
                    }

                    AppUtils.showDialogSafely(
                        fragmentManager,
                        dialog,
                        "dialog"
                    )
                } else {
                    activity.showPermissionDialog("Audio access is necessary to record audio.")
                }
                return
            }
            12 -> {
                val bottomSheet = target as FeedbackBottomSheet
                if (result) {
                    bottomSheet.launchFilePicker()
                } else {
                    // On denial the alert's message, title and alignment flag are passed through
                    // the arguments Bundle, not through constructor parameters.
                    val dialog = AlertDialogFragment2().apply {
                        arguments = Bundle().apply {
                            putString("msg", "Storage permission is required to continue.")
                            putString("title", "Storage")
                            putBoolean("left alignment", false)
                        }
                    }
                    // The OK callback is assigned through the class rather than the dialog
                    // instance, so it is shared by all AlertDialogFragment2 dialogs and the latest
                    // assignment is the one in effect.
                    AlertDialogFragment2.onOkCallback = FeedbackBottomSheet.ActivityAction(dialog)
                    // Showing on the bottom sheet's child fragment manager ties the alert to the
                    // sheet rather than to the hosting activity.
                    AppUtils.showDialogSafely(
                        bottomSheet.childFragmentManager,
                        dialog,
                        "dialog"
                    )
                }
                return
            }
            else -> {
                val addDocumentFragment = target as AddDocumentFragment
                if (result) {
                    // The preview is updated only while binding is non-null; otherwise a granted
                    // result changes nothing.
                    addDocumentFragment.binding?.let { fragmentAddDocumentBinding ->

                        addDocumentFragment.titleParts =
                                addDocumentFragment.vaultViewModel.getFileName(addDocumentFragment.selectedUri!!).split(".")
                        // Shows the preview image and overlay and hides the upload icon and hint,
                        // each step only when a context is attached.
                        addDocumentFragment.context?.let { context ->
                            AppUtils.showViews(context, fragmentAddDocumentBinding.previewImage, fragmentAddDocumentBinding.previewOverlay)
                        }
                        addDocumentFragment.context?.let { context ->
                            AppUtils.hideViews(context, fragmentAddDocumentBinding.uploadIcon, fragmentAddDocumentBinding.uploadHint)
                        }
                        // Glide loads the selected URI into the preview using options built from
                        // the ImageOptions defaults.
                        Glide.with(addDocumentFragment.requireContext()).load(addDocumentFragment.selectedUri)
                            .apply((ImageOptions().withDefaults() as ImageOptions).build())
                            .into(fragmentAddDocumentBinding.previewImage)
                        fragmentAddDocumentBinding.titleInput.setText(addDocumentFragment.titleParts!![0])
                    }
                } else {
                    // On denial only a toast is shown, and the preview fields stay as they were.
                    AppUtils.showToast(addDocumentFragment.requireActivity(), "Permission is required")
                }
                return
            }
        }
    }

    /**
     * Passes the holder's current state and active flag to the listener; kind is not read.
     */
    override fun applyState(listener: PlayerContract.PlayerEventListener) {
        val playerHandleHolder = target as PlayerEngine.PlayerHolder
        listener.onStateChanged(playerHandleHolder.info.state, playerHandleHolder.info.active)
    }

    /**
     * Connects a camera completer to the target and returns a text label: kind 1 stores the
     * completer on the target, kind 2 hands it to the session's executor, and any other kind waits
     * on the release of the task's repository.
     */
    override fun attachCompleter(completer: CameraCallbacks.CaptureAction): Any? {
        return when (kind) {
            1 -> {
                val deferredReleaseSurface = target as TrustAllManager
                // The completer is only stored here, and the returned label embeds the target's
                // string form.
                deferredReleaseSurface.completer = completer
                "ClosingDeferrableSurfaceFuture[session=$deferredReleaseSurface]"
            }
            2 -> {
                val requestProcessor = target as CaptureRequestSession
                // A runnable of kind 2 carrying the session and the completer goes to the
                // session's executor, and the label is returned without waiting for it.
                requestProcessor.executor.execute(DispatchWithArgRunnable(2, requestProcessor, completer))
                "addCaptureRequestOptions"
            }
            else -> {
                val imageAnalysis = target as CameraTask
                val repository = imageAnalysis.repository
                // Releases every registered camera once and reuses the pending release result if one exists.
                val e10 = synchronized(repository.a) {
                    if (repository.b.isEmpty()) {
                        // With no entries left, the stored pending future is returned if one
                        // exists, otherwise an already completed result; so a call made after a
                        // clear reuses the earlier call's future.
                        repository.d ?: Results.completed(null)
                    } else {
                        var pending = repository.d
                        if (pending == null) {
                            // The pending future is created once and stored, so repeated calls
                            // made while entries remain all share it.
                            pending = CameraCallbacks.create<Any?>(CallbackRouter(2, repository))
                            repository.d = pending
                        }
                        // Entries are copied into the other collection before the map is cleared,
                        // so they stay reachable once the loop below has attached listeners.
                        repository.c.addAll(repository.b.values)
                        for (cameraEntry in repository.b.values as Collection<androidx.camera.core.impl.t_2>) {
                            // Each entry gets its own CameraReleaseRunnable of kind 2, registered
                            // before the map is cleared.
                            cameraEntry.a().addListener(
                                CameraReleaseRunnable(2, repository, cameraEntry),
                                kotlin.jvm.internal.i.f()
                            )
                        }
                        repository.b.clear()
                        pending
                    }
                }
                // Whether the future was new, reused or already complete, the completer is reached
                // through a CompletionListener running on the task's executor.
                e10.addListener(
                    CompletionListener(2, imageAnalysis, completer),
                    imageAnalysis.executor
                )
                "CameraX shutdownInternal"
            }
        }
    }

    /**
     * The status listener, if set, hears false before the activity goes back, so it learns of the
     * failure while the screen is still present.
     */
    override fun onError(exception: Throwable) {
        val pdfViewActivity = target as PdfViewActivity
        AppUtils.showToast(pdfViewActivity, "Unable to load, Please try again ")
        pdfViewActivity.viewModel.statusListener?.invoke(false)
        pdfViewActivity.onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Kind 9 fills the state field on OnRoadSupportActivity and requests its cities; any other
     * kind fills the enquiry form on BadgesEnquireNowFragment. Both branches return true, marking
     * the click as handled.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (kind) {
            9 -> {
                val onRoadSupportActivity = target as OnRoadSupportActivity
                onRoadSupportActivity.binding?.stateInput?.setText(AppUtils.capitalizeWords(menuItem.title.toString()))
                val roadSupportViewModel = onRoadSupportActivity.roadSupportViewModel
                // The state is read back from the input after capitalising, so the view model
                // and the cities request use the same text as the field.
                roadSupportViewModel.cityName = onRoadSupportActivity.binding?.stateInput?.text.toString()
                // Changing the state makes any earlier location choice stale, so it is cleared even
                // when the network is unavailable.
                onRoadSupportActivity.binding?.locationInput?.text?.clear()
                // With no network only the state text, city name and cleared location are applied,
                // and no request is sent.
                if (AppUtils.isNetworkAvailable(onRoadSupportActivity)) {
                    val roadSupportBinding = onRoadSupportActivity.binding
                    if (roadSupportBinding != null) {
                        val viewModel = onRoadSupportActivity.roadSupportViewModel
                        // The request runs on the IO scheduler and delivers on the main thread,
                        // with the view model's handlers hooked to subscribe, error and
                        // completion; a null cityName is sent as an empty string.
                        val cities = (viewModel.apiService.value as RoadSupportRequest)
                            .getCities(RoadSupportCityRequest(viewModel.cityName ?: ""))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(ConsumerDispatcher(6, LoadingStartHandler(viewModel)))
                            .doOnError(ConsumerDelegate(3, LoadingErrorHandler(viewModel)))
                            .doOnComplete(TaskDispatcher(12, viewModel))
                        val subscription = cities.subscribe(
                            ConsumerAdapter3(3, RoadSupportCityHandler(viewModel) as (Any?) -> Unit),
                            TagConsumer(3, ShowErrorMessageHandler(viewModel, null))
                        )
                        // The subscription is kept in the view model's disposables rather than
                        // dropped.
                        viewModel.disposables.add(subscription)
                        // Each selection made with a network registers a new observer, which is
                        // scoped to the activity's lifecycle.
                        viewModel.citiesLiveData.observe(
                            onRoadSupportActivity,
                            CitiesObserver(onRoadSupportActivity, roadSupportBinding)
                        )
                    }
                }
                return true
            }
            else -> {
                val badgesEnquireNowFragment = target as BadgesEnquireNowFragment
                // The variant is looked up by menu title; an unknown title leaves the form
                // untouched, and the click is still reported as handled.
                val enquiryVariantListModelData =
                    badgesEnquireNowFragment.modelVariantMap[menuItem.title.toString()] as EnquiryVariantListModelData?
                if (enquiryVariantListModelData != null) {
                    AnalyticsTracker.trackEvent(
                        "MSIL Rewards - Enquire Now Form",
                        menuItem.title.toString(),
                        "Click"
                    )
                    val formBinding = badgesEnquireNowFragment.binding
                    formBinding?.nameInput?.setText(menuItem.title.toString())
                    // take(2) keeps the first two characters, or the whole code if it is shorter,
                    // so model code AB123 gives AB.
                    val buyerCode = enquiryVariantListModelData.model_Code.take(2)
                    badgesEnquireNowFragment.selectedModelCode = buyerCode
                    // The pattern 0+$ strips trailing zeros only, so A1200 becomes A12 and 1000
                    // becomes 1.
                    badgesEnquireNowFragment.badgeCode = Pattern.compile("0+$")
                        .matcher(enquiryVariantListModelData.variant_Code)
                        .replaceAll("")
                    // The campaign code comes from a fixed table keyed by the two-character model
                    // code; any other value, including a code shorter than two characters, falls
                    // to the default branch.
                    badgesEnquireNowFragment.campaignCode =
                        when (badgesEnquireNowFragment.selectedModelCode) {
                            "BZ", "CI", "FR", "GV", "IG", "JM", "VE", "XL" -> "WBH"
                            "CE", "CL", "DI", "DM", "DR", "ER", "SI", "SM", "VB", "VZ" -> "ZHJ"
                            "IN" -> "8Z0"
                            else -> "26U"
                        }
                    badgesEnquireNowFragment.badgeTitle = enquiryVariantListModelData.channel
                }
                return true
            }
        }
        return true
    }

    /**
     * Ends a loading state by passing false to the view model callback chosen by kind, from 16 to
     * 20 or VehicleViewModel for any other kind; each callback is optional, so a null one makes
     * the call do nothing.
     */
    override fun run() {
        when (kind) {
            16 -> (target as AssistViewModel).loadingListener?.invoke(false)
            17 -> (target as DealerParkingViewModel).loadingCallback?.invoke(false)
            // This target has nothing to notify.
            18 -> Unit
            19 -> (target as LoginViewModel).onLoadingChanged?.invoke(false)
            20 -> (target as LoyaltyViewModel).onLoadingChanged?.invoke(false)
            else -> (target as VehicleViewModel).loadingListener?.invoke(false)
        }
    }

    /** A pull-to-refresh goes through the same kind-picked branch as [run]. */
    override fun onRefresh() = run()

    /**
     * Returns whatever the target request's perform returns, unchanged; kind is not read.
     */
    override fun execute(): Any? {
        return (target as ExecutableRequest).perform()
    }

    /**
     * Each page's view and offset are forwarded to LoyaltyDashboard.transformPage, with the target
     * as its first argument.
     */
    override fun transformPage(view: View, position: Float) {
        LoyaltyDashboard.transformPage(target as LoyaltyDashboard, view, position)
    }

    /**
     * The two ready overloads expect different target types, a listener here and an event array
     * below, so one instance can serve only one of them.
     */
    override fun ready(marketingCloudSdk: MarketingCloudSdk) {
        MarketingCloudConfig.a(target as ModuleReadyListener, marketingCloudSdk)
    }

    override fun ready(mobilePushSdk: SFMCSdk) {
        SFMCSdk.d(target as Array<Event>, mobilePushSdk)
    }
}
