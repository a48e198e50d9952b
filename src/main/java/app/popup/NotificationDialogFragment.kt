/*
 * Shows one NotificationData taken from arguments under "notificationData", bound to the layout
 * through data binding. onViewCreated parses the notification's _od deep link to log an analytics
 * event. It then either shows the media inline with Glide (when the media URL ends in an image
 * extension) or shows the title row, and sets mediaUrl for the listeners on the title and avatar
 * views. onStart makes the window full width and gives it a transparent, inset background.
 */
package app.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.databinding.NotificationItemBinding
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.listeners2.ClickDispatcher
import app.listeners2.SwitchClickListener
import com.bumptech.glide.Glide
import com.ixsator.rewards.data_model.NotificationData
import java.util.Locale

class NotificationDialogFragment() : DialogFragment() {
    var onCloseCallback: (() -> Unit)? = null
    private var binding: NotificationItemBinding? = null
    /**
     * Filled from arguments in onCreateView before the binding receives it; if the key is absent
     * it stays null and the layout is bound with null.
     */
    var notification: NotificationData? = null
    /**
     * Holds the non-image media URL; otherwise it holds the deep-link URL after "/_eurl=" when
     * that URL is non-empty.
     */
    var mediaUrl: String? = null

    // File extensions shown as an image
    private val imageExtensions = arrayOf("jpg", "png", "gif", "jpeg")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Taps outside the window do not close the dialog.
        dialog?.setCanceledOnTouchOutside(false)

        arguments?.let {
            it.getParcelable<NotificationData>("notificationData")
                ?.let { currentNotification ->
                    notification = currentNotification
                }
        }

        val notificationBinding = NotificationItemBinding.inflate(LayoutInflater.from(context), container, false)
        notificationBinding.notification = notification
        binding = notificationBinding
        return notificationBinding.root
    }

    override fun onStart() {
        super.onStart()

        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT // Full width
            val height = ViewGroup.LayoutParams.WRAP_CONTENT // Wrap content height
            dialog?.window?.setLayout(width, height)

            val backgroundDrawable = ColorDrawable(Color.TRANSPARENT)
            // InsetDrawable insets the transparent background by 50 pixels on every side, so the
            // full-width window keeps a margin around its content.
            val inset = 50
            val insetDrawable = InsetDrawable(backgroundDrawable, inset)
            dialog?.window?.setBackgroundDrawable(insetDrawable)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            val titleView = it.titleText
            val imageView = it.iconImage
            val dateView = it.timeText
            imageView.setVisibility(View.GONE)
            // The time text is visible only when the notification has a non-empty title.
            dateView.setVisibility(if (notification?.title.isNullOrEmpty()) View.GONE else View.VISIBLE)

            notification?.mediaUrl

            try {
                val deepUrls = notification?._od?.split("/_eurl=")
                // Without the marker the list has one element, so get(1) throws and the catch
                // skips the rest of the block, including the analytics call and all media
                // handling.
                val url = deepUrls?.get(1)
                val updatedDeepLink: String? = deepUrls?.get(0)
                // Deep link parameters are read by position, each as key=value
                val urlQueries = updatedDeepLink?.split("/")
                val platform = urlQueries?.get(0)?.split("=")?.get(1)
                val pushID = urlQueries?.get(1)?.split("=")?.get(1)
                val type = urlQueries?.get(2)?.split("=")?.get(1)
                val cityid = urlQueries?.get(3)?.split("=")?.get(1)
                val notifType = urlQueries?.get(4)?.split("=")?.get(1)
                val smsID = urlQueries?.get(5)?.split("=")?.get(1)
                val city = urlQueries?.get(6)?.split("=")?.get(1)
                // cityid must be numeric, because toInt on other text throws
                // NumberFormatException, which also lands in the catch; a null cityid stays null.
                AnalyticsTracker.trackCrmNotification(
                    pushID, cityid?.toInt(), platform, type, smsID, notifType, city
                )
                // The title row is hidden only when both the type parameter and the URL are empty;
                // the non-image media branch below can make it visible again.
                if (!AppUtils.isNotEmpty(type) && !AppUtils.isNotEmpty(url)) {
                    titleView.setVisibility(View.GONE)
                }
                if (AppUtils.isNotEmpty(notification?.mediaUrl)) {
                    val content = notification?.mediaUrl
                    if (!content.isNullOrEmpty()) {
                        val lowerCaseUrl = content.lowercase(Locale.getDefault())
                        // substringAfterLast defaults to "" when there is no dot, so such a URL
                        // takes the non-image branch.
                        if (imageExtensions.contains(lowerCaseUrl.substringAfterLast(".", ""))) {
                            showImage(requireContext(), imageView, url, content, dateView)
                        } else {
                            dateView.setVisibility(View.VISIBLE)
                            mediaUrl = content
                            titleView.setVisibility(View.VISIBLE)
                        }
                    }
                } else if (AppUtils.isNotEmpty(url)) {
                    mediaUrl = url
                }
            }
            catch (e:Exception)
            {
                e.stackTrace
            }

            // The listeners are attached after the try block, so they are set even when parsing
            // failed.
            titleView.setOnClickListener(SwitchClickListener(25, this))

        val dClickListener = ClickDispatcher(24, this)
        val bottomDialog = it.avatarImage
            bottomDialog.setOnClickListener(dClickListener)
        }
    }

    /**
     * Hides the time text, then shows the image view and loads the media URL into it. After that,
     * mediaUrl is pointed at the deep-link URL when one exists, so it holds the link rather than
     * the image address.
     */
    private fun showImage(context: Context, imageView: ImageView, url: String?, content: String, dateView: View) {
        dateView.setVisibility(View.GONE)
            imageView.setVisibility(View.VISIBLE)
                Glide.with(context)
                    .load(content).into(imageView)


        if (AppUtils.isNotEmpty(url)) {
            this.mediaUrl = url
        }
    }
}
