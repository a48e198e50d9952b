/** Stand-in for the Facebook SDK's internal button event logger, which facebook-core 16.2.0 does not expose: only the members this app's code calls. */
package appevents

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.InternalAppEventsLogger

class ButtonEventLogger(context: Context?, applicationId: String?) {
    private val logger = InternalAppEventsLogger(context, applicationId)

    /** Logs [eventName] as an implicitly logged event. */
    fun logEvent(eventName: String?, parameters: Bundle?) {
        logger.logEventImplicitly(eventName, parameters)
    }
}
