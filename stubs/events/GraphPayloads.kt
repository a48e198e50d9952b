package events

import android.content.Context
import com.facebook.appevents.internal.AppEventsLoggerUtility
import com.facebook.internal.AttributionIdentifiers
import org.json.JSONObject

/** The Facebook SDK's AppEventsLoggerUtility under the names the app gives it. */
object GraphPayloads {
    enum class ActivityType(val real: AppEventsLoggerUtility.GraphAPIActivityType) {
        MOBILE_INSTALL_EVENT(AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT),
        CUSTOM_APP_EVENTS(AppEventsLoggerUtility.GraphAPIActivityType.CUSTOM_APP_EVENTS),
    }

    @JvmStatic
    fun build(
        type: ActivityType,
        identifiers: AttributionIdentifiers?,
        anonymousAppDeviceGuid: String?,
        limitEventUsage: Boolean,
        context: Context,
    ): JSONObject = AppEventsLoggerUtility.getJSONObjectForGraphAPICall(
        type.real, identifiers, anonymousAppDeviceGuid, limitEventUsage, context
    )
}
