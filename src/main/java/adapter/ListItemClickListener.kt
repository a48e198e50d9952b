/*
 * Handles row clicks for two adapters, chosen by type. With 0, adapter is treated as EmailAdapter
 * and a mail composer opens for the tapped address after analytics are logged. Any other value
 * treats it as BookingAdapter and passes the tapped booking to onItemSelected. If the type and the
 * adapter do not match, the cast throws ClassCastException.
 */
package adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.CRMApplication

class ListItemClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val emailAdapter = adapter as EmailAdapter
                // The cast above lets context be read straight from adapter. That adapter's
                // context also starts the chooser.
                adapter.context.let {
                    AdobeAnalytics.trackOtherClick(
                        "button",
                        "Tile",
                        "Call for General Enquiries Email",
                        "Rewards-Contact MSIL",
                        emailAdapter.emails?.get(position) ?: ""
                    )
                    AnalyticsTracker
                        .trackEvent("MSIL Rewards-Contact MSIL-Email", "MSIL Rewards-MobileMSIL Rewards-Email", "Select")
                    // Throws if the application object is not a CRMApplication.
                    val application = it.applicationContext as CRMApplication
                    application.logItemEvent("EmailIconClick", "EmailIcon_Click", "Contact MSIL")
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:") // only email apps should handle this
                        // A null address becomes a one-element array that holds null.
                        putExtra(
                            Intent.EXTRA_EMAIL,
                            arrayOf(emailAdapter.emails?.get(position))
                        )
                        putExtra(Intent.EXTRA_SUBJECT, "Contact MSIL")
                    }
                    it.startActivity(Intent.createChooser(intent, "Email via..."))
                }
            }
            else -> {
                val bookingAdapter = adapter as BookingAdapter
                bookingAdapter.onItemSelected?.invoke(bookingAdapter.bookings[position])
            }
        }

    }
}
