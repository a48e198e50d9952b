/*
 * Adapts one object to many unrelated callback interfaces, so that a single class can serve as a
 * query callback, activity-result callback, menu listener, Rx action, player listener, state-save
 * listener or task continuation. Each override casts `target` to the one type it serves.
 * `onActivityResult` and `run` also use `branch` to choose which case runs, while the other
 * overrides ignore it. A caller must therefore pair each instance with a `target`, and where it
 * matters a `branch`, that fit the interface the instance is handed to; otherwise the cast throws
 * `ClassCastException`.
 */
package app.dispatch

import io.reactivex.functions.Action
import addcar.AddPhotoBottomSheet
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
import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.PopupMenu
import app.listeners2.ClearAllNotificationsAction
import app.popup.AlertDialogFragment
import app.rewards.callbacks.DealerLocatorViewModel
import app.rewards.callbacks.InsuranceViewModel
import app.rewards.callbacks.LoginViewModel
import app.rewards.callbacks.LoyaltyViewModel
import app.rewards.callbacks.RoadSupportViewModel
import app.rewards.callbacks.ServiceViewModel
import app.rewards.callbacks.VehicleInfoViewModel
import callback.SimpleCallback
import com.bumptech.glide.Glide
import com.ixsator.rewards.HelpFragment
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.AddMediaActivity
import com.ixsator.rewards.activity.NotificationActivity
import com.ixsator.rewards.activity.PdfViewActivity
import com.ixsator.rewards.fragment.document_vault.AddDocumentFragment
import executors.ExecutorHolder
import holder.StateHolder
import imageoptions.ImageOptions
import java.util.concurrent.ExecutorService
import media.FrameRequest
import media.PlaybackEvents
import media.PlayerCore
import pdfsource.UriDocumentSource
import savedstate.StateSaveListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils

/**
 * `branch` only matters for `onActivityResult` (5, 6, anything else) and `run` (10–15, anything
 * else). `target` must be the object the chosen override expects.
 */
class DispatchCallback(
    private val branch: Int,
    private val target: Any?
) : ContentQuery.QueryCallback,
    FrameRequest.PlayerListener,
    SimpleCallback,
    StateSaveListener,
    ActivityResultCallback<Any?>,
    PopupMenu.OnMenuItemClickListener,
    Action,
    Continuation<Any, Any?> {

    /**
     * Signals through the activity's view model that the pending operation ended, by passing
     * `false` to its status listener; nothing happens when no listener is set.
     */
    override fun onComplete() {
        val activity = target as PdfViewActivity
        activity.viewModel.statusListener?.invoke(false)
    }

    /**
     * Runs inside a database callback: clears every row of `log_event_dropped` and then stamps the
     * upload time taken from the holder's clock. The time is concatenated into the SQL text, so a
     * clock reading of 1700 yields `...last_metrics_upload_ms=1700`. It always returns null.
     */
    override fun apply(db: Any): Any? {
        val holder = target as ContentQuery
        val database = db as SQLiteDatabase
        val _this = holder
        // The delete runs before the update, so the dropped-event table is empty by the time the
        // upload time is recorded.
        database.compileStatement("DELETE FROM log_event_dropped").execute()
        database.compileStatement(
            "UPDATE global_log_event_state SET last_metrics_upload_ms=" + _this.clock.time
        ).execute()
        return null
    }

    override fun onActivityResult(result: Any?) {
        // Case 5 and case 6 receive an `ActivityResult` from a started activity. Any other branch
        // receives a picked `Uri` (or null) from a content picker.
        when (branch) {
            5 -> {
                val activity = target as HelpFragment
                val activityResult = result as ActivityResult
                // Any result code other than `RESULT_OK`, such as a cancel, leaves the fragment's
                // list and pending URI unchanged.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val uris = activity.selectedUris
                    // When `selectedUris` is null the pending URI is not added, but it is still
                    // cleared on the next line.
                    activity.pendingImageUri?.let { uris?.add(it) }
                    // Clearing the pending URI stops a later result from appending the same image
                    // a second time.
                    activity.pendingImageUri = null
                    activity.setupImageList(uris)
                }
            }
            6 -> {
                val activity = target as AddMediaActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // A result with no data URI is ignored, and the captured URI is not updated.
                    val uri = activityResult.data?.data
                    if (uri != null) {
                        activity.capturedImageUri = uri
                        // When `flag` is true, the sheet already shown under the tag "dialog" gets
                        // the new photo. If no fragment has that tag, the safe call skips the
                        // update.
                        if (activity.flag) {
                            val sheet = activity.supportFragmentManager
                                .findFragmentByTag("dialog") as AddPhotoBottomSheet?
                            sheet?.bindPhoto(uri.toString(), "")
                        } else {
                            // A new sheet is shown under the tag "dialog", which is the tag the
                            // other path looks up, so later results can find and update this
                            // sheet.
                            val sheet = AddPhotoBottomSheet.newInstance(uri.toString(), 0, "IMAGE", "", false)
                            AppUtils.showDialogSafely(
                                activity.supportFragmentManager, sheet, "dialog"
                            )
                        }
                    }
                }
            }
            else -> {
                val fragment = target as AddDocumentFragment
                val uri = result as Uri?
                try {
                    // The URI is stored first, so the later `!!` and `let` calls read the value
                    // just picked.
                    fragment.selectedUri = uri
                    // The file name is split on dots, so "report.pdf" gives ["report", "pdf"].
                    // Index 0 fills the name field, and index 1 picks PDF or image handling.
                    fragment.titleParts = fragment.vaultViewModel.getFileName(fragment.selectedUri!!).split(".")
                    // No view work happens when the fragment's binding is null, but `selectedUri`
                    // and `titleParts` are still updated.
                    fragment.binding?.let { binding ->
                        val placeholderText = binding.placeholderText
                        val placeholderLayout = binding.placeholderLayout
                        val pdfView = binding.pdfView
                        val imageView = binding.imageView
                        binding.fileNameText.setText(fragment.titleParts!![0])
                        // Only an extension of exactly "pdf" takes the PDF path. Any other
                        // extension, including "PDF", is shown as an image.
                        if (fragment.titleParts!![1] == "pdf") {
                            fragment.context?.let { ctx -> AppUtils.showViews(ctx, pdfView, placeholderText) }
                            fragment.context?.let { ctx -> AppUtils.hideViews(ctx, placeholderLayout, imageView) }
                            // The PDF viewer reads directly from the picked URI through a document
                            // source.
                            pdfView.Configurator(UriDocumentSource(fragment.selectedUri)).apply {
                                b = true
                                load()
                            }
                        } else {
                            fragment.context?.let { ctx -> AppUtils.showViews(ctx, imageView, placeholderText) }
                            fragment.context?.let { ctx -> AppUtils.hideViews(ctx, placeholderLayout, pdfView) }

                            // The picked content is copied into the cache before its size is
                            // checked, so the image path always creates a cached file.
                            fragment.selectedUri?.let { uri ->
                                val file = fragment.vaultViewModel.copyUriToCache(uri)
                                // Integer division rounds down to whole megabytes. For example,
                                // 5,000,000 bytes gives 4, so Glide loads from the URI, while
                                // 5,242,880 bytes gives 5, so Glide loads the cached file.
                                val fileSizeMb = file.length() / 1024 / 1024

                                // Small files load straight from the Uri, larger ones from the cached copy
                                if (fileSizeMb < 5) {
                                    Glide.with(fragment.requireContext())
                                        .load(fragment.selectedUri)
                                        .apply((ImageOptions().defaults() as ImageOptions).built())
                                        .into(imageView)
                                } else {
                                    Glide.with(fragment.requireContext())
                                        .load(file)
                                        .apply((ImageOptions().defaults() as ImageOptions).built())
                                        .into(imageView)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from name parsing, caching or view setup is printed and
                    // dropped, so a failed pick leaves the screen as far as it got.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Saving is delegated to the holder's store, which writes into the bundle it is given.
     */
    override fun saveState(bundle: Bundle) {
        (target as StateHolder).store.save(bundle)
    }

    /**
     * Pushes the holder's current event flags and playing state to a newly attached listener, so
     * it starts in step with the player rather than waiting for the next change.
     */
    override fun attach(listener: PlaybackEvents.PlayerEventListener) {
        val holder = target as PlayerCore.PlayerHolder
        listener.onPlaybackStateChanged(holder.eventFlags, holder.player.isPlaying)
    }

    /**
     * Clear-all asks for confirmation first. Select-and-clear switches the list into selection
     * mode.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val activity = target as NotificationActivity
        when (item.itemId) {
            R.id.menu_clear_all -> {
                val dialog = AlertDialogFragment.AlertDialogFragmentFactory.newInstance(
                    "Are you sure you want to delete?",
                    "YES",
                    "NO"
                )
                // The deletion itself only runs if the user confirms. Choosing "NO" leaves the
                // notifications untouched.
                dialog.onPositive = ClearAllNotificationsAction(activity)
                AppUtils.showDialogSafely(activity.supportFragmentManager, dialog, "dialog")
            }
            R.id.menu_select_clear -> {
                AnalyticsTracker.trackEvent(
                    "MSR notification Select & Clear", "Select & Clear", "Click"
                )
                activity.viewModel.loadingState.value = true
                // The loading state was set to true on the line above, and the elvis operator also
                // defaults to true, so `selectAll` ends up true on this path.
                activity.adapter?.selectAll = activity.viewModel.loadingState.value ?: true
            }
        }
        // Returns true for every item ID, including IDs not matched above, so the click is always
        // reported as handled.
        return true
    }

    /**
     * Each case ends a loading indicator by invoking its view model's callback with `false`; if
     * that callback is unset, nothing happens.
     */
    override fun run() {
        when (branch) {
            10 -> {
                val vm = target as VehicleInfoViewModel
                vm.onLoadingChanged?.invoke(false)
            }
            11 -> {
                val vm = target as InsuranceViewModel
                vm.loadingListener?.invoke(false)
            }
            12 -> {
                val vm = target as LoginViewModel
                vm.onLoadingChanged?.invoke(false)
            }
            13 -> {
                val vm = target as LoyaltyViewModel
                vm.onLoadingChanged?.invoke(false)
            }
            14 -> {
                val vm = target as RoadSupportViewModel
                vm.loadingCallback?.invoke(false)
            }
            15 -> {
                val vm = target as DealerLocatorViewModel
                vm.loadingCallback?.invoke(false)
            }
            else -> {
                val vm = target as ServiceViewModel
                vm.onResult?.invoke(false)
            }
        }
    }

    /**
     * Mirrors the task's outcome into the completion source, so whoever waits on that source gets
     * the same result or exception. It always returns null.
     */
    override fun then(task: Task<Any>): Any? {
        val holder = target as TaskCompletionSource<Any>
        val executor: ExecutorService = ExecutorHolder.executor
        if (task.isSuccessful) {
            val result = task.result
            holder.setResult(result)
        } else {
            val exception = task.exception
            // A failed task whose exception is null sets nothing, and the completion source stays
            // incomplete.
            if (exception != null) {
                holder.setException(exception)
            }
        }
        return null
    }
}
