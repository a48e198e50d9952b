/*
 * Implements several small callback interfaces on one object, where kind matters only in apply.
 * The main work is in onCompleted: when the feature lookup reports enabled, it installs a
 * process-wide crash handler once, then, for each enabled feature, turns on FensaTix, uploads
 * stored crash reports as one batched Graph request, and touches the thread-check handler. The
 * extractor and JSON parser methods simply delegate.
 */
package app.callback

import android.net.Uri
import android.util.JsonReader
import android.util.Log
import callbacks.PermissionCallback
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphRequestBatch
import crash.CrashHandler
import crashreports.CrashReport
import crashreports.ReportFileFilter
import crashreports.ReportUploadCallback
import app.fensatix.FensaTix
import database.DatabaseOpenException
import extractor.Extractor
import extractor.ExtractorFactory
import extractors.FormatExtractor
import flags.CrashShieldFlags
import json.JsonParsers
import sdk.FeatureFlags
import sdk.RequestValidator
import sdk.SdkUtils
import storage.EventStore
import threadcheck.ThreadCheckHandler
import java.io.File
import java.util.ArrayList
import org.json.JSONException
import org.json.JSONObject

class InitCallback(
    val kind: Int
) : PermissionCallback<Any?, Any?>,
    FeatureFlags.Callback,
    EventStore.QueryCallback<Any?, Any?>,
    ExtractorFactory,
    JsonParsers.Parser {

    fun createExtractors(): Array<Extractor> {
        return arrayOf(FormatExtractor())
    }

    override fun apply(input: Any?): Any? {
        // Kind 0 maps any input to null. Any other kind treats the input as the cause of a
        // database-open timeout, so that branch never returns normally.
        when (kind) {
            0 -> {
                return null
            }
            else -> {
                val cause = input as Throwable?
                throw DatabaseOpenException("Timed out while trying to open db.", cause)
            }
        }
    }

    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            // Holding the lock makes the check-then-install of CrashHandler.instance a single
            // step, so two enabled callbacks cannot both install a handler.
            synchronized(CrashHandler.lock) {
                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                    // Pending reports are sent whenever automatic app-event logging is on, whether
                    // or not the handler was already installed.
                    CrashHandler.Reporter.sendPending()
                }
                if (CrashHandler.instance != null) {
                    Log.w("r6.c", "Already enabled!")
                } else {
                    val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                    // The new handler receives the previous default handler through its
                    // constructor before it replaces it.
                    CrashHandler.instance = CrashHandler(defaultHandler)
                    Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)
                }
            }

            // FensaTix is enabled whenever the feature is on. Stored reports are uploaded only
            // when reporting is enabled and data processing is not restricted.
            if (FeatureFlags.isEnabled(FeatureFlags.Feature.FensaTix)) {
                CrashShieldFlags.enabled = true
                if (FacebookSdk.getAutoLogAppEventsEnabled() && !SdkUtils.isDataProcessingRestricted()) {
                    val directory = androidx.window.layout.e_2.e()
                    // A null directory turns into an empty array, so no requests are built and
                    // nothing is sent.
                    val files: Array<File> = directory?.listFiles(ReportFileFilter(0)) ?: arrayOf<File>()
                    val requests = ArrayList<GraphRequest>()
                    val count = files.size
                    var index = 0
                    while (index < count) {
                        val file = files[index]
                        index++
                        val report = CrashReport(file)
                        // Invalid reports are skipped, and a JSONException while building a
                        // payload drops only that one report.
                        if (report.isValid()) {
                            val payload = JSONObject()
                            try {
                                payload.put("crash_shield", report.toString())
                                // The Graph path is the application id followed by /instruments;
                                // for example, an id of 123 gives "123/instruments".
                                val path = String.format("%s/instruments", *arrayOf<Any?>(FacebookSdk.getApplicationId()))
                                requests.add(
                                    GraphRequest.newPostRequest(
                                        null,
                                        path,
                                        payload,
                                        ReportUploadCallback(0, report)
                                    )
                                )
                            } catch (_: JSONException) {

                            }
                        }
                    }
                    // All valid reports go out in a single batch on the SDK executor. If no report
                    // is valid, no request is made.
                    if (!requests.isEmpty()) {
                        val batch = GraphRequestBatch(requests)
                        RequestValidator.validate(batch)
                        GraphRequestAsyncTask(batch).executeOnExecutor(FacebookSdk.getExecutor())
                    }
                }
                // The flag is set after the upload is started, and it is set whether or not any
                // report was sent.
                FensaTix.enabled = true
            }

            if (FeatureFlags.isEnabled(FeatureFlags.Feature.ThreadCheck)) {
                // reading the field loads the thread check handler
                ThreadCheckHandler.state
            }
        }
    }

    override fun create(reader: JsonReader?): Any? {
        return JsonParsers.parse(reader)
    }

    override fun createExtractors(uri: Uri?, responseHeaders: Map<String, List<String>>?): Array<Extractor> {
        return createExtractors()
    }
}
