/*
 * Runs one of several short jobs when executed, chosen by type, with inputs taken from closure and
 * target, which each branch casts to the classes it expects. The jobs include forwarding a capture
 * result, moving a saved image into place and reporting the outcome, a predicted-event lookup,
 * applying a player's pending playback update, reporting a video-enabled event, and running a
 * wrapped task whose failure is reported. Nothing is stored between runs; every change lands in
 * the objects passed in.
 */
package app.dispatch2

import androidx.camera.core.ImageSaver
import androidx.camera.core.Logger
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureResult
import suggestedevents.ViewOnClickListener
import player.PlayerImpl as ExoPlayerImpl
import player.PlayerImplInternal as ExoPlayerImplInternal
import player.PlaylistTimeline
import com.google.android.exoplayer2.decoder.DecoderCounters
import video.VideoEventListener as VideoRendererEventListener
import com.google.common.base.Preconditions
import items.ItemSource
import tasks.TaskExecutor
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.RejectedExecutionException

/**
 * [Runnable] that runs one of several small tasks on [closure] and [target], chosen by [type].
 */
class TaskRunner(val type: Int, val closure: Any?, val target: Any?) : Runnable {

    override fun run() {
        when (type) {
            // Type 0 delivers the result in target to the capture callback in closure on whatever
            // thread runs this task.
            0 -> (closure as CameraCaptureCallback).onCaptureCompleted(target as CameraCaptureResult)
            1 -> {
                // Moves the temporary file to the requested destination and reports the outcome
                val imageSaver = closure as ImageSaver
                val temporaryFile = target as File
                val outputFileOptions = imageSaver.mOutputFileOptions
                var saveError: ImageSaver.SaveError? = null
                var message: String? = null
                var cause: Exception? = null
                try {
                    // When no destination file is configured, nothing is moved and no error is
                    // recorded, so the success path runs and the temporary file is still deleted.
                    if (imageSaver.mOutputFileOptions.file != null) {
                        val destination = outputFileOptions.file
                        // An existing destination is deleted first because File.renameTo may fail
                        // when the target exists. The result of delete is ignored, so a failed
                        // delete shows up as the rename failure below.
                        if (destination.exists()) {
                            destination.delete()
                        }
                        if (!temporaryFile.renameTo(destination)) {
                            saveError = ImageSaver.SaveError.FILE_IO_FAILED
                            message = "Failed to rename file."
                        }
                    }
                } catch (e: IOException) {
                    saveError = ImageSaver.SaveError.FILE_IO_FAILED
                    message = "Failed to write destination file."
                    cause = e
                } catch (e: IllegalArgumentException) {
                    saveError = ImageSaver.SaveError.FILE_IO_FAILED
                    message = "Failed to write destination file."
                    cause = e
                } finally {
                    // Runs in every case; after a successful rename nothing remains at the
                    // temporary path, so this delete has no effect.
                    temporaryFile.delete()
                }
                if (saveError != null) {
                    // A rename failure is reported with a null cause, while write failures carry
                    // the caught exception.
                    imageSaver.postError(saveError, message, cause)
                } else {
                    try {
                        // Success is handed to the user's callback executor as a Redactor of kind
                        // 2. If the executor rejects it, the rejection is only logged and no
                        // callback is delivered.
                        imageSaver.mUserCallbackExecutor.execute(
                            Redactor(
                                2,
                                imageSaver,
                                null
                            )
                        )
                    } catch (e: RejectedExecutionException) {
                        Logger.e(
                            "ImageSaver",
                            "Application executor rejected executing OnImageSavedCallback.onImageSaved callback. Skipping.",
                            null
                        )
                    }
                }
            }
            2 -> {
                closure as ItemSource
                Collections.emptyList<Any>()
                throw NullPointerException()
            }
            3 -> {
                val queriedEvent = closure as String
                val buttonText = target as String
                // Type 3 passes the queried event and button text along with an empty float array.
                ViewOnClickListener.processPredictedResult(queriedEvent, buttonText, FloatArray(0))
            }
            4 -> {
                val player = closure as ExoPlayerImpl
                val playbackInfoUpdate = target as ExoPlayerImplInternal.PlaybackInfoUpdate
                // This update's acks are subtracted first, and the playback info is applied only
                // when the counter reaches 0. For example, with 3 pending and an update carrying
                // 2, this run only records flags; a later update carrying 1 applies.
                player.pendingOperationAcks -= playbackInfoUpdate.operationAcks
                val pendingOperationAcks = player.pendingOperationAcks
                if (playbackInfoUpdate.positionDiscontinuity) {
                    // The discontinuity is latched on the player, so it is not lost when this
                    // update is not the one that gets applied.
                    player.hasPendingDiscontinuity = true
                    player.pendingDiscontinuityReason = playbackInfoUpdate.discontinuityReason
                }
                if (playbackInfoUpdate.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = playbackInfoUpdate.playWhenReadyChangeReason
                }
                if (pendingOperationAcks == 0) {
                    val newTimeline = playbackInfoUpdate.playbackInfo.timeline
                    // When a non-empty timeline becomes empty, the masking window index resets to
                    // -1 and the masking position to 0.
                    if (!player.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingWindowPositionMs = 0L
                    }

                    if (!newTimeline.isEmpty()) {
                        // The new timeline must be a PlaylistTimeline whose child timelines match
                        // the player's snapshots one to one. checkState throws
                        // IllegalStateException on a count mismatch, before any snapshot is
                        // changed.
                        val timelines = Arrays.asList(*(newTimeline as PlaylistTimeline).timelines)
                        val snapshots = player.mediaSourceHolderSnapshots
                        Preconditions.checkState(timelines.size == snapshots.size)
                        for (i in timelines.indices) {
                            snapshots[i].timeline = timelines[i]
                        }
                    }

                    // The latched flag is read and cleared before updatePlaybackInfo, so each
                    // discontinuity is reported once.
                    val positionDiscontinuity = player.hasPendingDiscontinuity
                    player.hasPendingDiscontinuity = false

                    player.updatePlaybackInfo(
                        playbackInfoUpdate.playbackInfo,
                        positionDiscontinuity,
                        player.pendingDiscontinuityReason,
                        1,
                        player.pendingPlayWhenReadyChangeReason,
                        false
                    )
                }
            }
            5 -> {
                val eventDispatcher = closure as VideoRendererEventListener.EventDispatcher
                val decoderCounters = target as DecoderCounters
                // Type 5 forwards the decoder counters straight to the dispatcher's listener.
                eventDispatcher.listener.onVideoEnabled(decoderCounters)
            }
            else -> {
                val task = closure as Runnable
                val taskHandler = target as TaskExecutor.TaskHandler
                // An exception from the task is reported to the task executor behind the handler
                // and then rethrown, so the running thread sees it too. For the report to happen,
                // target must be a BoundTaskHandler.
                try {
                    task.run()
                } catch (e: Exception) {
                    (taskHandler as TaskExecutor.BoundTaskHandler).taskExecutor.reportFailure(e)
                    throw e
                }
            }
        }
    }
}
