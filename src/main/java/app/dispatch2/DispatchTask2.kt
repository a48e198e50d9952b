/*
 * Runs one of several unrelated actions chosen by kind, casting target and payload to the types
 * that branch expects, so a mismatched pair fails with ClassCastException. The actions deliver
 * capture results, complete capture actions, stop a worker, tag views, schedule an indexing timer,
 * run a task under a thread priority and policy, force an upload, or fall back for any other kind.
 * Because kind, target and payload are fixed at construction, each instance repeats the same
 * action.
 */
package app.dispatch2

import android.hardware.camera2.TotalCaptureResult
import android.os.StrictMode
import android.util.Log
import android.view.View
import app.callback.ShutdownAwareExecutor
import app.callback.WorkerThreadHolder
import app.carparking.ItemSource
import kotlin.jvm.internal.Intrinsics
import futures.CameraCallbacks
import app.fensatix.FensaTix
import app.forcedsend.ForcedSendJob
import app.indexing.TreeHasher
import app.logging.LogTags
import app.results.ResultHandler
import app.threading.ThreadPolicyRunner
import app.transport.Priority
import app.transportruntime.TransportImpl
import app.transportruntime.TransportRuntime
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.WhenReadyHandler
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CountDownLatch
import rewards.listener.LifecycleHandler

class DispatchTask2(val kind: Int, val target: Any, val payload: Any) : Runnable {
  override fun run() {
    when (kind) {
      0x0 -> {
        val tracker = target as CaptureHandling.CaptureRequestTracker
        val result = payload as TotalCaptureResult
        // Listeners whose onCaptureResult returns true are removed only after the loop, not while
        // iterating; with A, B, C and only B returning true, A and C stay for later results.
        val finished = HashSet<CaptureHandling.CaptureResultListener>()
        val listeners = tracker.listeners
        for (listener in listeners) {
          if (listener.onCaptureResult(result)) {
            finished.add(listener)
          }
        }
        if (!finished.isEmpty()) {
          listeners.removeAll(finished)
        }
      }
      0x1 -> (target as ResultHandler).resolve(payload as CameraCallbacks.CaptureAction)
      0x2 -> {
        val holder = target as WorkerThreadHolder
        val completer = payload as CameraCallbacks.CaptureAction
        // Without a worker thread nothing is shut down and the completer is completed at once.
        if (holder.workerThread != null) {
          val executor = holder.executor
          if (executor is ShutdownAwareExecutor) {
            // The check and the shutdown happen under the executor's lock, so this path shuts the
            // pool down at most once.
            synchronized(executor.lock) {
              if (!executor.threadPool.isShutdown) {
                executor.threadPool.shutdown()
              }
            }
          }
          holder.workerThread.quit()
          completer.complete(null)
        } else {
          completer.complete(null)
        }
      }
      0x3 -> {
        val transition = target as androidx.constraintlayout.motion.widget.c_2
        val views = payload as Array<View>
        // A value of -1 in p or q skips that step; otherwise every view gets the current nanoTime
        // under p and a null tag under q.
        if (transition.p != -1) {
          for (view in views) {
            view.setTag(transition.p, java.lang.Long.valueOf(System.nanoTime()))
          }
        }
        if (transition.q != -1) {
          for (view in views) {
            view.setTag(transition.q, null)
          }
        }
      }
      0x4 -> {
        target as ItemSource
        ArrayList<Any>(0)
        // Reaching this kind always fails with a NullPointerException.
        throw NullPointerException()
      }
      0x5 -> {
        val handler = target as LifecycleHandler
        // payload is only checked for null and is never passed to handleEvent.
        Intrinsics.checkNotNull(payload)
        handler.handleEvent()
      }
      0x6 -> {
        val hasher = target as TreeHasher
        val indexingTask = payload as TimerTask
        val tag = TreeHasher.TAG
        // Indexing is skipped while FensaTix flags TreeHasher.
        if (!FensaTix.isCrashing(TreeHasher::class.java)) {
          try {
            try {
              val previousTimer = hasher.timer
              // Cancelling the old timer first keeps at most one timer from this hasher running.
              previousTimer?.cancel()
              hasher.previousHash = null
              val timer = Timer()
              // Runs at once and then every 1000 ms; if indexingTask was already scheduled, Timer
              // throws IllegalStateException, which the inner catch logs.
              timer.scheduleAtFixedRate(indexingTask, 0L, 1000L)
              hasher.timer = timer
            } catch (e: Exception) {
              Log.e(TreeHasher.TAG, "Error scheduling indexing job", e)
            }
          } catch (t: Throwable) {
            // Only Throwables that are not Exceptions reach here, and they go to FensaTix instead
            // of propagating.
            FensaTix.handleThrowable(TreeHasher::class.java, t)
          }
        }
      }
      0x7 -> {
        val runner = target as ThreadPolicyRunner
        val task = payload as Runnable
        // Priority and policy are set on the current thread and not restored after task.run(), so
        // they persist for later work on that thread.
        android.os.Process.setThreadPriority(runner.threadPriority)
        val policy = runner.threadPolicy
        if (policy != null) {
          StrictMode.setThreadPolicy(policy)
        }
        task.run()
      }
      0x8 -> {
        val job = target as ForcedSendJob
        val latch = payload as CountDownLatch
        try {
          val transport = job.transport
          val priority = Priority.HIGHEST
          if (transport is TransportImpl<*>) {
            val context = transport.eventJob.withPriority(priority)
            TransportRuntime.getInstance().uploader.upload(context, 1)
          } else {
            val logTag = LogTags.tagFor("ForcedSender")
            // 5 is Log.WARN, so the message is written only when warnings are loggable for this
            // tag.
            if (Log.isLoggable(logTag, 5)) {
              Log.w(logTag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
            }
          }
        } catch (e: Exception) {
          // Failures to force the send are ignored; the latch is still released.
        }
        latch.countDown()
      }
      else -> WhenReadyHandler.a((target as WhenReadyHandler), (payload as SFMCSdk))
    }
  }
}
