/*
 * Serves as a multipurpose callback whose untyped fields mTimeOut and data are cast to whatever
 * objects the invoked entry point expects, so each caller must construct it with matching types or
 * the casts throw ClassCastException. On upload completion it either advances the uploader's
 * report queue or schedules a retry. As a resolver it checks a database for any event tied to a
 * context. As a completer it builds a photo capture future chain. As a menu listener, branching on
 * updateData, it either loads road-support subcategories or records the enrollment vehicle choice.
 */
package app.callback

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.Editable
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import app.callback2.DoOnCompleteAction
import app.callback2.ReportUploader
import app.callback2.UploadReport
import app.databinding.LoginFormBinding
import app.databinding.OnRoadSupportBinding
import app.dispatch.ContentQuery
import app.listeners.AppUtils
import app.listeners2.DelegatingCallback
import app.rewards.callbacks.ErrorConsumer
import app.rewards.callbacks.FailureConsumer
import app.rewards.callbacks.ErrorCallbackLambda as LoadErrorHandler
import app.rewards.callbacks.ResultConsumer
import app.rewards.callbacks.SubCategoryFailureHandler
import app.rewards.callbacks.SubCategoryResultHandler
import app.rewards.callbacks.SubscribeConsumer
import app.rewards.callbacks.SubscribeStartHandler
import app.rewards.callbacks.selectedCategory
import app.rewards.callbacks.selectedDealer
import app.rewards.callbacks.selectedVehicle
import app.rewards.callbacks.vehicleData
import app.rewards.callbacks.vehicleList
import app.databinding.dealerName
import app.databinding.dealerDetails
import app.databinding.dealerCity
import app.databinding.vehicleNumber
import com.google.android.material.textfield.TextInputEditText
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.OnRoadSupportActivity
import com.ixsator.rewards.data_model.RoadSupportCityRequest
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.fragment.enroll.EnrollFragment
import com.ixsator.rewards.retrofit.RoadSupportRequest
import completer.FutureCompleter
import futures.ChainedFuture
import futures.FutureUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import steps.FutureCancelTask
import transport.EventContext
import java.util.concurrent.TimeUnit

/**
 * updateData matters only in onMenuItemClick: 3 selects the road-support branch and every other
 * value selects the enrollment branch.
 */
class CategoryMenuListener(
    val updateData: Int,
    val mTimeOut: Any,
    val data: Any
) : FutureCompleter.Resolver, ContentQuery.QueryCallback, PopupMenu.OnMenuItemClickListener {

    /**
     * Receives the outcome for the report at the head of the uploader's queue; on success the head
     * is dropped and the uploading flag is cleared before uploadNext runs.
     */
    fun onUploadFinished(succeeded: Boolean) {
        val uploader = mTimeOut as ReportUploader
        val report = data as UploadReport
        if (succeeded) {
            uploader.pendingReports.remove()
            uploader.uploading.set(false)
            uploader.uploadNext()
        } else {
            // Retry the upload after the delay given by the retry policy.
            val delay = uploader.retryPolicy.delayFor(report)
            // On failure neither pendingReports nor the uploading flag changes, so the same report
            // stays at the head for the scheduled retry.
            val retryTask = DeferredTask(3, uploader)
            val unit = TimeUnit.SECONDS
            // The policy's delay is read as seconds; for example, a value of 30 runs retryTask 30
            // seconds later.
            uploader.scheduler.schedule(retryTask, delay, unit)
        }
    }

    /**
     * Returns Boolean true only when the context has a stored id and at least one events row
     * references it, and false otherwise.
     */
    override fun apply(o: Any?): Any? {
        val contentQuery = mTimeOut as ContentQuery
        val context = data as EventContext
        val database = o as SQLiteDatabase
        val contextId = ContentQuery.findContextId(database, context)
        val result: Boolean
        // With no stored id, no events row can reference the context, so the query is skipped.
        if (contextId == null) {
            result = false
        } else {
            // SELECT 1 with LIMIT 1 tests existence only, and moveToNext is true exactly when a
            // row came back.
            val cursor: Cursor = contentQuery.database()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", arrayOf(contextId.toString()))
            result = try {
                cursor.moveToNext()
            } finally {
                cursor.close()
            }
        }
        return result
    }

    /**
     * Starts an asynchronous still capture; the real outcome reaches the completer through
     * CaptureResultCallback, not through the return value.
     */
    override fun attach(completer: FutureCompleter.Completer): Any? {
        val capture = mTimeOut as PhotoCapture
        val request = data as PhotoCapture.CaptureRequest
        // The image listener is registered with the same completer before any capture request is
        // issued.
        capture.imageReader.setOnImageAvailableListener(ImageAvailableListener(completer), kotlin.jvm.internal.i.i())
        // One state object is passed to PreCaptureStep, ConvergenceWaitStep and
        // CaptureResultCallback, so later steps see the flags that earlier ones set.
        val state = PhotoCapture.CaptureState()
        // Under the lock, only a capture that finds no locked flash mode records the current one;
        // later captures leave it as is.
        synchronized(capture.lockedFlashMode) {
            if (capture.lockedFlashMode.get() == null) {
                capture.lockedFlashMode.set(capture.flashMode())
            }
        }
        // When convergence checking is off and the flash mode is nonzero, no capture result is
        // awaited and the chain starts from an immediate null.
        val resultFuture = if (!capture.checkConvergence && capture.flashMode() != 0) {
            FutureUtils.immediate(null)
        } else {
            val condition = CaptureResultCondition()
            capture.captureChecker.checkCaptureResult(condition, 0L, null)
        }
        // All steps run in order on sequentialExecutor, each waiting on the previous future:
        // precapture triggers, convergence wait, NullResultFunction, then IssueCaptureStep.
        val chain = ChainedFuture.from(
            FutureUtils.transform(
                ChainedFuture.from(resultFuture)
                    .transformAsync(PreCaptureStep(capture, state), capture.sequentialExecutor)
                    .transformAsync(ConvergenceWaitStep(capture, state), capture.sequentialExecutor),
                NullResultFunction(0),
                capture.sequentialExecutor
            )
        ).transformAsync(IssueCaptureStep(capture, request), capture.sequentialExecutor)
        FutureUtils.addCallback(chain, CaptureResultCallback(capture, state, completer), capture.sequentialExecutor)
        val cancelTask = FutureCancelTask(2, chain)
        val executor = kotlin.jvm.internal.i.f()
        val resolvable = completer.future
        // The cancel listener is attached only when the completer exposes a future.
        if (resolvable != null) {
            resolvable.addListener(cancelTask, executor)
        }
        // The returned string is only a label, not the capture result.
        return "takePictureInternal"
    }

    /**
     * Always returns true, so the click counts as consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val defaultValue = ""
        var ticket: VehicleDetailsResultModel? = null
        when (updateData) {
            3 -> {
                val binding = mTimeOut as OnRoadSupportBinding
                val activity = data as OnRoadSupportActivity
                val title = item.title.toString()
                val categoryInput: TextInputEditText = binding.categoryInput
                // Shows the chosen category and clears any earlier subcategory.
                categoryInput.setText(title)
                val text: Editable? = binding.subCategoryInput.text
                if (text != null) {
                    text.clear()
                }
                activity.roadSupportViewModel()
                activity.roadSupportViewModel().selectedCategory = categoryInput.text.toString()
                // Without a network, no request is made and no observer is added, although the
                // category text has already been updated.
                if (AppUtils.isNetworkAvailable(activity)) {
                    val viewModel = activity.roadSupportViewModel()
                    // The request runs on the io scheduler and delivers on the main thread; a null
                    // selectedCategory is sent as an empty string.
                    val observable = (viewModel.roadSupportRequest.value as RoadSupportRequest)
                        .getSubCategoryProblems(RoadSupportCityRequest(viewModel.selectedCategory ?: defaultValue))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    val startHandler = SubscribeStartHandler(viewModel)
                    val subscribed = observable.doOnSubscribe(SubscribeConsumer(0, startHandler))
                    val errorHandler = LoadErrorHandler(viewModel)
                    val completed = subscribed.doOnError(ErrorConsumer(4, errorHandler))
                        .doOnComplete(DoOnCompleteAction(7, viewModel))
                    val resultHandler = SubCategoryResultHandler(viewModel)
                    val resultConsumer = ResultConsumer(5, resultHandler)
                    val failureHandler = SubCategoryFailureHandler(viewModel, null)
                    val disposable = completed.subscribe(resultConsumer, FailureConsumer(4, failureHandler))
                    // The subscription is kept in viewModel.disposables so it can be disposed
                    // together with the others.
                    viewModel.disposables.add(disposable)
                    val subCategoriesLiveData = viewModel.subCategoriesLiveData
                    val loadedCallback = OnRoadSupportActivity.SubCategoryLoadedCallback(activity, binding)
                    // When subCategoriesLiveData emits, the loaded callback receives the activity
                    // and binding; observation is bound to the activity's lifecycle.
                    subCategoriesLiveData.observe(activity, DelegatingCallback(0, loadedCallback))
                }
            }
            else -> {
                val fragment = mTimeOut as EnrollFragment
                val binding = data as LoginFormBinding
                // A new vehicle clears the dealer selection.
                fragment.enrollViewModel().selectedDealer = null
                val context: Context? = fragment.context
                // The fragment's context can be null when it is detached, in which case null is
                // passed to setText.
                binding.dealerName.setText(context?.getString(R.string.select_dealer))
                binding.dealerDetails.setText("")
                binding.dealerCity.setText("Select")
                binding.vehicleNumber.setText(item.title.toString())
                val viewModel = fragment.enrollViewModel()
                val lookupViewModel = fragment.enrollViewModel()
                val title = item.title.toString()
                val size = lookupViewModel.vehicleData().vehicleList().size
                // Scans for the first vehicle whose p_RegOUT equals the title with ignoreCase
                // false; for example, the title "AB12" does not match "ab12".
                for (i in 0 until size) {
                    val r = lookupViewModel.vehicleData().vehicleList()[i] as VehicleDetailsResultModel
                    if (title.equals(r.p_RegOUT.toString(), false)) {
                        ticket = r
                        break
                    }
                }
                // Set to null when no vehicle matched, so an earlier selection is never kept.
                viewModel.selectedVehicle = ticket
            }
        }
        return true
    }
}
