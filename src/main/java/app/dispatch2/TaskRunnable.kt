/*
 * Runs one of six small jobs chosen by type, with runnableProvider and useCase cast to the classes
 * that branch expects. Type 0 marks a camera use case as active in the attach state and refreshes
 * the capture session. Types 1, 2 and 4 hand useCase to the provider, and type 3 publishes an
 * install event once per app id. Any other type reports a saved recording. A provider or useCase
 * of the wrong class fails with ClassCastException when run() executes.
 */
package app.dispatch2

import android.content.Context
import androidx.camera.view.PreviewView
import camera.CameraSurfaceRequest
import camera.CameraUseCase
import camera.PreviewUseCase
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.internal.AppEventsLoggerUtility
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.listeners.AudioRecorderManager
import com.facebook.FacebookException
import java.io.File
import org.json.JSONException

class TaskRunnable(
    val type: Int,
    val runnableProvider: Any?,
    val useCase: Any?
) : Runnable {

    override fun run() {
        when (type) {

            0 -> {
                val cameraRepository = runnableProvider as CameraImpl
                val activeUseCase = useCase as CameraUseCase
                val attachState = cameraRepository.useCaseAttachState
                cameraRepository.debugLog("Use case $activeUseCase ACTIVE", null)
                try {
                    // The key joins name and hash code, e.g. name "Preview" with hash 12345 gives
                    // "Preview12345". The same expression is rebuilt for the d call below.
                    val useCaseId = "${activeUseCase.name}${activeUseCase.hashCode()}"
                    val sessionConfig = activeUseCase.sessionConfig
                    val attachInfos = attachState.b
                    var attachInfo = attachInfos[useCaseId] as androidx.camera.core.impl.q1.b_2?
                    if (attachInfo == null) {
                        attachInfo = androidx.camera.core.impl.q1.b_2(sessionConfig)
                        attachInfos[useCaseId] = attachInfo
                    }
                    attachInfo.c = true
                    attachState.d(
                        "${activeUseCase.name}${activeUseCase.hashCode()}",
                        activeUseCase.sessionConfig
                    )
                    // The capture session is updated only after the attach state holds the active
                    // use case.
                    cameraRepository.updateCaptureSessionConfig()
                } catch (e: NullPointerException) {
                    // A NullPointerException anywhere in the block is logged and swallowed, so a
                    // use case detached in the meantime does not fail the run.
                    cameraRepository.debugLog("Failed to set already detached use case active", null)
                }
            }
            1->{
                val displayListener = runnableProvider as PreviewUseCase.SurfaceProvider
                val useCaseState = useCase as CameraSurfaceRequest
                (displayListener as PreviewView.a).a(
                    useCaseState
                )
            }
            2 -> {
                val layoutListener = runnableProvider as androidx.window.layout.v_2.b_2
                val newLayoutInfo = useCase as androidx.window.layout.WindowLayoutInfo
                layoutListener.c.accept(newLayoutInfo)
            }
            3->{
                val context = runnableProvider as Context
                val appId = useCase as String
                val sdkSettings = FacebookSdk
                // When FacebookSdk is flagged as crashing, nothing is read, sent or stored.
                if (!CrashShieldHandler.isObjectCrashing(sdkSettings)) {
                    try {
                        try {
                            val identifiers = AttributionIdentifiers.getAttributionIdentifiers(
                                context
                            )
                            // Mode 0 is private mode. The last-ping time is kept per app id under
                            // "ping" plus the id, e.g. "ping123".
                            val sharedPreferences = context.getSharedPreferences(
                                "com.facebook.sdk.attributionTracking",
                                0
                            )
                            val pingKey = "ping$appId"
                            val lastPing = sharedPreferences.getLong(
                                pingKey,
                                0L
                            )
                            // A JSON failure is rethrown as FacebookException. The surrounding catch
                            // then logs it through Utility.logd and does not report it.
                            val installPayload = try {
                                AppEventsLoggerUtility.getJSONObjectForGraphAPICall(
                                    AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT,
                                    identifiers,
                                    AppEventsLogger.getAnonymousAppDeviceGUID(context),
                                    FacebookSdk.getLimitEventAndDataUsage(context),
                                    context
                                )
                            } catch (e: JSONException) {
                                throw FacebookException(
                                    "An error occurred while publishing install.",
                                    e
                                )
                            }
                            val path = String.format(
                                "%s/activities",
                                appId
                            )
                            // The payload and request are built on every run, even when a ping is
                            // already recorded. path becomes, for example, "123/activities".
                            val publishInstallRequest = GraphRequest.newPostRequest(
                                null,
                                path,
                                installPayload,
                                null
                            )
                            // The request is only sent when no install ping was recorded yet
                            if (lastPing == 0L && publishInstallRequest.executeAndWait().error == null) {
                                // executeAndWait blocks this thread, and the timestamp is stored
                                // only on an error-free response. A failed request is therefore
                                // sent again the next time this runs.
                                val editor = sharedPreferences.edit()
                                editor.putLong(
                                    pingKey,
                                    System.currentTimeMillis()
                                )
                                editor.apply()
                            }
                        } catch (e: Exception) {
                            Utility.logd(
                                "Facebook-publish",
                                e
                            )
                        }
                    } catch (t: Throwable) {
                        // Only non-Exception throwables get here, since the inner catch takes
                        // every Exception.
                        CrashShieldHandler.handleThrowable(
                            t,
                            sdkSettings
                        )
                    }
                }
            }
            4->{
                val entry = runnableProvider as com.google.android.exoplayer2.drm.d_2.a_2
                (useCase as com.google.android.exoplayer2.drm.d_2).w(
                    entry.a,
                    entry.b
                )
            }
            else->{
                // Any type other than 0 to 4 lands here. The saved file is the array's second
                // element. A shorter array throws inside the try and is reported through
                // onRecordingFailed. An exception from onRecordingSaved itself also triggers
                // onRecordingFailed.
                val listener = runnableProvider as AudioRecorderManager.RecordingCallback
                val tempFileArray = useCase as Array<File>
                try {
                    listener.onRecordingSaved(tempFileArray[1])
                } catch (e: Exception) {
                    listener.onRecordingFailed(e)
                }
            }
        }
    }
}
