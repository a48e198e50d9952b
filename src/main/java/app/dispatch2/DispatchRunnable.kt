/*
 * Runs one of several unrelated actions on a single target, chosen by an integer type code fixed
 * at construction, so one Runnable class can be handed to executors or handlers from many call
 * sites. run() casts target to whatever class the chosen branch expects, so a type and target that
 * do not match fail with ClassCastException only when the runnable executes. Branches close camera
 * capture sessions, release a surface, cancel a future, complete a codec flush, check app indexing
 * over the Graph API, stop time bar scrubbing and route away from the splash screen. Any type code
 * outside 0 to 9 runs target as a DeferredJob.
 */
package app.dispatch2

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Surface
import androidx.camera.core.impl.e_2
import appindexing.AppIndexing
import codec.AsyncCodecAdapter
import com.facebook.GraphRequest
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarDashBoardActivity
import com.ixsator.rewards.activity.LoginActivity
import com.ixsator.rewards.activity.LoginSelectionActivity
import com.ixsator.rewards.activity.QuickLinksActivity
import com.ixsator.rewards.activity.SplashActivity
import app.fensatix.FensaTix
import flags.FeatureFlags
import jobs.DeferredJob
import listenable.ListenableFuture
import listing.ListSource
import org.json.JSONArray
import org.json.JSONObject
import com.facebook.internal.AttributionIdentifiers
import com.facebook.FacebookSdk
import work.WorkItem
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds no mutable state of its own: type and target are set once in the constructor and read only
 * by run().
 */
class DispatchRunnable : Runnable {
    /**
     * Selects the branch in run(); 0 to 9 are handled explicitly and every other value falls to
     * the DeferredJob branch.
     */
    val type: Int
    /**
     * Nullable because branch 5 accepts a null String: String.format then builds
     * "null/app_indexing_session" as the request path.
     */
    val target: Any?


    constructor(type: Int, target: Any?) {
        this.type = type
        this.target = target
    }


    // Counts down a pending flush and restarts the codec once none remain.
    private fun completeFlush() {
        val adapter = target as AsyncCodecAdapter
        // Holding adapter.lock makes the decrement, the check and the codec restart one step for
        // every other user of that lock.
        synchronized(adapter.lock) {
            // When state equals 3 the pending count is left untouched and nothing is restarted or
            // recorded.
            if (adapter.state != 3) {
                adapter.pendingFlushCount -= 1L
                val pending = adapter.pendingFlushCount
                // With a count of 2 the decrement leaves 1 and nothing more happens; 1 drops to 0
                // and the codec restarts; 0 drops to -1 and a fresh IllegalStateException is
                // recorded.
                if (pending <= 0L) {
                    val error: IllegalStateException
                    if (pending < 0L) {
                        error = IllegalStateException()
                    } else {
                        // The callback is flushed before codec.start(); a successful start returns
                        // straight away and leaves internalException untouched.
                        adapter.codecCallback.flush()
                        try {
                            adapter.codec.start()
                            return
                        } catch (e: IllegalStateException) {
                            // An IllegalStateException from start() is kept as is and stored
                            // below; any other exception is wrapped and stored at once, and
                            // neither is rethrown.
                            error = e
                        } catch (e: Exception) {
                            adapter.internalException = IllegalStateException(e)
                            return
                        }
                    }
                    adapter.internalException = error
                }
            }
        }
    }


    override fun run() {
        when (type) {
            0 -> (target as e_2).a()
            1 -> {
                val callback = target as CaptureSessionRepository.CameraRepositoryCallback
                // Both collections are copied under the repository lock and onClosed runs after
                // the lock is released, so callbacks never run while it is held; the LinkedHashSet
                // also drops a session listed in both and keeps creating sessions first.
                val sessions = LinkedHashSet<CaptureSessionHandle>()
                synchronized(callback.repository.lock) {
                    sessions.addAll(LinkedHashSet(callback.repository.creatingSessions))
                    sessions.addAll(LinkedHashSet(callback.repository.sessions))
                }
                for (session in sessions) {
                    session.stateCallback.onClosed(session)
                }
            }
            2 -> (target as Surface).release()
            // Passing true lets the cancellation interrupt the thread running the future's work.
            3 -> (target as ListenableFuture<*>).cancel(true)
            4 -> {
                target as ListSource
                Collections.emptyList<Any>()
                throw NullPointerException()
            }
            5 -> {
                val applicationId = target as String?
                if (!FensaTix.isObjectCrashing(AppIndexing::class.java)) {
                    try {
                        val bundle = Bundle()
                        val context: Context = FacebookSdk.getApplicationContext()
                        val identifiers = AttributionIdentifiers.getAttributionIdentifiers(context)
                        // extinfo is a JSON array of five strings in fixed order: device model,
                        // advertiser id or empty, "0", the feature flag as "1" or "0", then
                        // language and country such as "en_US".
                        val extInfo = JSONArray()
                        val model = Build.MODEL
                        extInfo.put(model ?: "")
                        if (identifiers?.androidAdvertiserId != null) {
                            extInfo.put(identifiers.androidAdvertiserId)
                        } else {
                            extInfo.put("")
                        }
                        extInfo.put("0")
                        extInfo.put(if (FeatureFlags.isEnabled()) "1" else "0")
                        var locale: Locale? = null
                        // The locale lookup has its own try so a failure there falls back to the
                        // default locale instead of abandoning the request.
                        try {
                            locale = FacebookSdk.getApplicationContext().resources.configuration.locale
                        } catch (e: Exception) {
                            // falls back to the default locale below
                        }
                        val currentLocale: Locale = locale ?: Locale.getDefault()
                        extInfo.put(currentLocale.language + "_" + currentLocale.country)
                        val extInfoString = extInfo.toString()
                        bundle.putString("device_session_id", AppIndexing.getCurrentDeviceSessionId())
                        bundle.putString("extinfo", extInfoString)
                        // Locale.US keeps the formatting independent of the device locale; an
                        // applicationId of "123" gives "123/app_indexing_session".
                        val requestPath = String.format(Locale.US, "%s/app_indexing_session", applicationId)
                        val response: JSONObject? =
                            GraphRequest.newPostRequestWithBundle(null, requestPath, bundle, null).executeAndWait().jsonObject
                        val indexingEnabled: AtomicBoolean = AppIndexing.isAppIndexingEnabled
                        // A null response or a missing is_app_indexing_enabled key both count as
                        // disabled.
                        indexingEnabled.set(response != null && response.optBoolean("is_app_indexing_enabled", false))
                        // When disabled the device session id is cleared; when enabled the tree
                        // hasher, if present, is scheduled.
                        if (!indexingEnabled.get()) {
                            AppIndexing.deviceSessionId = null
                        } else {
                            AppIndexing.treeHasher?.schedule()
                        }
                        // Only reached when the request completes; if anything throws, FensaTix
                        // handles it and this flag is left as it was.
                        AppIndexing.isCheckingSession = false
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(AppIndexing::class.java, e)
                    }
                }
            }
            6 -> completeFlush()
            7 -> {
                target as WorkItem
                throw NullPointerException()
            }
            // false tells the time bar the scrub ended normally rather than being cancelled.
            8 -> (target as DefaultTimeBar).stopScrubbing(false)
            9 -> {
                val activity = target as SplashActivity
                // A splash screen already finishing does nothing, so it never starts a second
                // screen.
                if (!activity.isFinishing) {
                    val token = activity.userToken.value
                    // A non-empty token with vehicles goes to the dashboard; a non-empty token
                    // with none goes to quick links; otherwise saved accounts lead to login
                    // selection and no saved accounts to plain login.
                    if (!token.isNullOrEmpty() && !activity.viewModel.vehicles.isEmpty()) {
                        activity.startActivity(
                            Intent(activity, CarDashBoardActivity::class.java)
                                .putExtra("activity", SplashActivity::class.java.name)
                        )
                        // The slide transition is applied only on the dashboard path.
                        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
                    } else {
                        val currentToken = activity.userToken.value
                        activity.startActivity(
                            if (!currentToken.isNullOrEmpty() && activity.viewModel.vehicles.size == 0)
                                Intent(activity, QuickLinksActivity::class.java)
                            else if (activity.viewModel.savedAccounts.size > 0)
                                Intent(activity, LoginSelectionActivity::class.java)
                            else
                                Intent(activity, LoginActivity::class.java)
                        )
                    }
                    // Finishing removes the splash screen whichever screen was started.
                    activity.finish()
                }
            }
            else -> (target as DeferredJob).execute()
        }
    }
}
