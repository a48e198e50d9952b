package analytics

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger

/** Stand-in for the Facebook SDK's internal app-events logger, which facebook-core 16.2.0 does not expose: only the members this app's code calls. */
class EventLogger(context: Context, applicationId: String?) {
    private val logger: AppEventsLogger = AppEventsLogger.newLogger(context, applicationId)

    fun logEvent(parameters: Bundle?, eventName: String) {
        logger.logEvent(eventName, parameters)
    }
}
