package appevents

import android.content.Context
import com.facebook.appevents.AppEventsLogger

/** The Facebook SDK's AppEventsLogger helpers under the names the app gives them. */
object EventLogger {
    object Ids {
        @JvmStatic
        fun anonymousDeviceId(context: Context): String = AppEventsLogger.getAnonymousAppDeviceGUID(context)
    }
}
