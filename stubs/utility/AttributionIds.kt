package utility

import android.content.Context
import com.facebook.internal.AttributionIdentifiers

/** The Facebook SDK's AttributionIdentifiers lookup under the names the app gives it. */
object AttributionIds {
    object Factory {
        @JvmStatic
        fun forContext(context: Context): AttributionIdentifiers? =
            AttributionIdentifiers.getAttributionIdentifiers(context)
    }
}
