/*
 * One class answers several callback interfaces. Only onCompleted reads kind: kind 2 sets
 * AppConstants.flagEnabled, and any other kind sends a GET Graph request for the cloud bridge
 * settings. The other methods ignore kind: they report the installer package, build a single
 * FormatExtractor array, check status flags, parse a binary-image JSON object into
 * BinaryImageInfo, and read a DatabaseHandle's state.
 */
package androidx.camera.core.impl

import io.reactivex.functions.Action
import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.JsonReader
import cloudbridge.CloudBridgeSettings
import cloudbridge.CloudBridgeSettingsCallback
import com.facebook.GraphRequest
import com.google.firebase.FirebaseCommonRegistrar
import components.VersionComponent
import crashjson.CrashJson
import crashmodel.BinaryImageInfo
import crashmodel.ReportEncoding
import db.DatabaseHandle
import media.ExtractorFactory
import media.MediaExtractor
import mediaformat.FormatExtractor
import org.json.JSONException
import rewards.listener.AppConstants
import com.facebook.LoggingBehavior
import com.facebook.HttpMethod
import com.facebook.internal.FeatureManager
import com.facebook.internal.Logger
import status.StatusCheck
import status.StatusFlags
import util.MapFunction

class o1_2(@JvmField val kind: Int) :
    StatusCheck,
    MapFunction,
    FeatureManager.Callback,
    ExtractorFactory,
    VersionComponent.VersionExtractor,
    CrashJson.ObjectParser,
    Action
{
    override fun extract(context: Context): String {
        val installerPackageName =
            context.packageManager.getInstallerPackageName(context.packageName)
        // A null installer name becomes the empty string; otherwise the name is passed through
        // FirebaseCommonRegistrar.a.
        return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
    }

    // Builds a new single-element array on every call.
    fun createModules(): Array<MediaExtractor> {
        val a = arrayOf<MediaExtractor>(
            FormatExtractor()
        )

        return a
    }

    override fun isSatisfied(flags: StatusFlags): Boolean {
        // Both flags must be true.
        return flags.ready && flags.enabled
    }

    override fun run() {
        // Nothing to do.
    }

    // A false argument does nothing for any kind; with kind 2 the flag is only ever set, never
    // cleared.
    override fun onCompleted(enabled: Boolean) {
        val BASE_PATH = "/cloudbridge_settings"
        when (kind) {
            2 -> {
                if (enabled) { AppConstants.flagEnabled = true }
            }
            else -> {
                if (enabled) {
                    val TAG = CloudBridgeSettings.tag
                    try {
                        // The path is the application id followed by BASE_PATH, fetched with GET.
                        val graphRequest = GraphRequest(
                            null,
                            AppConstants.applicationId() + BASE_PATH,
                            null,
                            HttpMethod.GET,
                            CloudBridgeSettingsCallback(),
                            null
                        )
                        Logger.log(
                            LoggingBehavior.APP_EVENTS, TAG as String, " \n\nCreating Graph Request: \n=============\n%s\n\n ", graphRequest)

                        // The request runs asynchronously, and its response goes to the
                        // CloudBridgeSettingsCallback passed in the constructor.
                        graphRequest.executeAsync()
                    } catch (e: JSONException) {
                        // Only JSONException is caught, so any other exception from building or
                        // sending the request reaches the caller.
                        Logger.log(LoggingBehavior.APP_EVENTS, TAG as String, " \n\nGraph Request Exception: \n=============\n%s\n\n ", kotlin.jvm.internal.i.o(e))
                    }
                }
            }
        }
    }


    override fun parse(reader: JsonReader): Any {
        var baseAddress: Long = 0
        var size: Long = 0
        var name: String? = null
        var uuid: String? = null
        // Bit 0x1 records that baseAddress was read and bit 0x2 records size, since 0 is a valid
        // value for both; keys not handled below are skipped.
        var set = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "name" -> {
                    name = reader.nextString()
                    if (name == null) {
                        throw NullPointerException("Null name")
                    }
                }
                "size" -> {
                    size = reader.nextLong()
                    set = set or 0x2
                }
                "uuid" -> {
                    val decodedBytes: ByteArray =
                        Base64.decode(reader.nextString(), 2)
                    uuid = String(decodedBytes, ReportEncoding.charset)
                }
                "baseAddress" -> {
                    baseAddress = reader.nextLong()
                    set = set or 0x1
                }
                else -> {
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object holding only "name" leaves set at 0 and throws with "Missing required
        // properties: baseAddress size".
        if (set != 3 || name == null) {
            val missing = java.lang.StringBuilder()
            if (set and 0x1 == 0) {
                missing.append(" baseAddress")
            }
            if (set and 0x2 == 0) {
                missing.append(" size")
            }
            if (name == null) {
                missing.append(" name")
            }
            throw IllegalStateException("Missing required properties:$missing")
        }
        return BinaryImageInfo(baseAddress, size, name, uuid)
    }

    override fun apply(p0: Any?): Any? {
        // Any argument that is not a DatabaseHandle throws ClassCastException.
        return (p0 as DatabaseHandle).readState()
    }

    override fun createExtractors(
        uri: Uri,
        map: Map<*, *>
    ): Array<MediaExtractor> {
        // uri and map are ignored, so every call gets a fresh array from createModules.
        return createModules()
    }
}
