/*
 * Runs one action on obj chosen by the integer intf code: camera session refresh, capture work,
 * future cancellation, preview cleanup, session reporting, click debounce reset, media period
 * preparation, player control relayout, a plain function call, dealer loading, or a rating prompt.
 * Each branch casts obj to its own type first. Every code outside 0 to 3 and 5 to 10 runs the
 * final rating-prompt branch.
 */
package app.dispatch2

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import appevents.SessionReporter
import async.ResultFuture
import callback.PreviewUseCase
import clicklisteners.ClickDebouncer
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.m_2
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.DealerListingActivity
import app.fensatix.FensaTix
import app.rewards.enroll.DismissDialogAction
import app.rewards.enroll.DismissDialogCallback
import app.rewards.enroll.PaymentStatusDialogFragment
import app.listeners.AppUtils
import models.ArgumentHelper
import app.popup.RatingDialogFragment
import source.MediaPeriodHolder
import java.util.concurrent.Future

class UiTask(val intf: Int, val obj: Any) : Runnable {
    override fun run() {
        when (intf) {
            0 -> {
                val session = obj as CameraSession
                session.refresh()
            }

            1 -> {
                CaptureWorker.execute(obj as CaptureWorker)
            }

            2 -> {
                val future: Future<*> = obj as ResultFuture<*>
                // Cancels with interruption allowed, so a thread already running the future's work
                // may be interrupted.
                future.cancel(true)
            }

            3 -> {
                val useCase = obj as PreviewUseCase
                useCase.clearPipeline()
            }

            5 -> {
                val reporter = obj as SessionReporter
                // Skipped once FensaTix has flagged SessionReporter; failures go to
                // FensaTix.
                if (!FensaTix.isCrashing(SessionReporter::class.java)) {
                    try {
                        reporter.report()
                    } catch (error: Throwable) {
                        FensaTix.handleThrowable(SessionReporter::class.java, error)
                    }
                }
            }

            6 -> {
                ClickDebouncer.reset(obj as ClickDebouncer)
            }

            7 -> {
                val holder = obj as MediaPeriodHolder
                holder.finishPrepare()
            }

            8 -> {
                val controller = obj as m_2
                val fullscreenContainer = controller.d
                // d is made VISIBLE when z is true and INVISIBLE otherwise; a null d is skipped.
                fullscreenContainer?.setVisibility(
                    if (controller.z) View.VISIBLE else View.INVISIBLE
                )
                val rootView = controller.a
                rootView.findViewById<View>(R.id.exo_fullscreen)
                    ?.let { fullScreen ->
                        val parent = fullScreen.parent as ViewGroup
                        // The exo_fullscreen view is taken out of its parent, then placed in d
                        // when z is true and d exists, otherwise into e, or back into the old
                        // parent as its last child when neither target applies.
                        parent.removeView(fullScreen)

                        val isFullscreen = controller.z
                        if (isFullscreen && fullscreenContainer != null) {
                            fullscreenContainer.addView(fullScreen)
                        } else if (!isFullscreen) {
                            controller.e?.let {
                                it.addView(
                                    fullScreen,
                                    it.childCount.minus(1).coerceAtLeast(0)
                                )
                            }
                                ?: run { parent.addView(fullScreen) }
                        } else {
                            parent.addView(fullScreen)
                        }
                    }

                controller.i?.let { progressView ->
                    val progressViewParams = progressView.layoutParams as ViewGroup.MarginLayoutParams
                    val defaultMargin =
                        rootView.resources.getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom)
                    // The margin only takes effect once the params are written back to
                    // layoutParams on the next line.
                    progressViewParams.bottomMargin = if (controller.z) 0 else defaultMargin
                    progressView.layoutParams = progressViewParams

                    if (progressView is DefaultTimeBar) {
                        val playerState = controller.y
                        // The scrubber is left as it is when y is 3 or 4; otherwise it is hidden
                        // only when z is false and y is 0, and shown in every other case.
                        if (playerState != 3 && playerState != 4) {
                            if (!controller.z && playerState == 0) {
                                progressView.hideScrubber(0L)
                            } else {
                                progressView.showScrubber(0L)
                            }
                        }
                    }
                }

                for (view in controller.x as ArrayList<View>) {
                    // Each view in x becomes INVISIBLE only when z is true and m_2.j returns true
                    // for it; all others become VISIBLE.
                    view.setVisibility(if (controller.z && m_2.j(view)) View.INVISIBLE else View.VISIBLE)
                }
            }

            9 -> {
                val action = obj as Function0<*>
                // The function's return value is discarded.
                action.invoke()
            }

            10 -> {
                val activity = obj as DealerListingActivity
                activity.loadDealers()
            }

            else -> {
                val fragment = obj as PaymentStatusDialogFragment
                val childFragmentManager: FragmentManager
                val ratingDialog: RatingDialogFragment
                val dismissAction: () -> Unit
                // A blank ratingPopupDate always leads to the prompt; otherwise it is shown only
                // when daysBetween that date and now is more than 7, so 5 days skips it and 8 days
                // shows it.
                if (!fragment.viewModel.ratingPopupDate.isBlank()) {
                    if (AppUtils.daysBetween(
                            fragment.viewModel.ratingPopupDate,
                            AppUtils.getCurrentDateTime()
                        ) <= 7L
                    ) {
                        return
                    }
                    childFragmentManager = fragment.childFragmentManager
                    ratingDialog = RatingDialogFragment()
                    ArgumentHelper.putArguments("param1", "HDFCPaymentModule", "param2", "param2", ratingDialog)
                    ratingDialog.dialog?.show()
                    // Both paths build the same dialog and differ only in which dismiss handler
                    // becomes onSubmit.
                    dismissAction = DismissDialogCallback(ratingDialog)
                } else {
                    childFragmentManager = fragment.childFragmentManager
                    ratingDialog = RatingDialogFragment()
                    ArgumentHelper.putArguments("param1", "HDFCPaymentModule", "param2", "param2", ratingDialog)
                    ratingDialog.dialog?.show()
                    dismissAction = DismissDialogAction(ratingDialog)
                }
                ratingDialog.onSubmit = dismissAction
                // Show rating popup
                AppUtils.showDialogSafely(childFragmentManager, ratingDialog, "dialog")
            }
        }
    }
}
