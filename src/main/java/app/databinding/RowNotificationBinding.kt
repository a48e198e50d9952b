/*
 * Binds a notification row from two sources. NotificationData_ supplies the selection state, read
 * status and creation time, and Payload supplies two texts. Each setter sets its own bit in
 * dirtyFlags (1 for the notification, 2 for the payload), and invalidateAll sets 4.
 * executeBindings takes the bits under the lock and refreshes only the views whose mask overlaps
 * them: mask 5 for the notification views and mask 6 for the text views. Three extra views held in
 * their own fields only receive visibility changes.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import app.listeners.ViewBindings
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.NotificationData_
import com.ixsator.rewards.data_model.Payload
import com.ixsator.rewards.data_model.PayloadData
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import androidx.databinding.adapters.TextViewBindingAdapter

class RowNotificationBinding private constructor(
    bindingComponent: androidx.databinding.DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : NotificationBinding(
    view,
    os[1] as ImageView,
    os[3] as TextView,
    os[4] as TextView,
    os[2] as TextView,
    bindingComponent
) {
    /**
     * Bits: 1 is the notification, 2 is the payload and 4 is invalidateAll. The starting -1 is
     * replaced by 4 in init.
     */
    var dirtyFlags: Long = -1L

    /**
     * Slots 5 to 7 are not passed to NotificationBinding, so this class keeps them as its own
     * fields for the visibility updates.
     */
    val statusView: TextView = os[5] as TextView
    val badgeView: TextView = os[6] as TextView
    val thumbView: ImageView = os[7] as ImageView

    init {
        textTitle.tag = null
        (os[0] as CardView).tag = null
        statusView.tag = null
        badgeView.tag = null
        thumbView.tag = null
        image.tag = null
        textDate.tag = null
        textTime.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null)
    )

    override fun executeBindings() {

        var createdAt: String? = null
        var selectedVisibility = 0
        var readVisibility = 0
        var showReadIcon = false
        var body: String? = null
        var title: String? = null

        // Copies and zeroes the flags in one locked step, so setters called during binding queue
        // another pass.
        var w = synchronized(this) { dirtyFlags.also { dirtyFlags = 0L } }
        val notification = this.mNotification
        val payload = this.mPayload
        // Mask 5 covers bit 1 and the invalidate bit 4. Setting only the payload gives 2, and 2
        // and 5 is 0, so the notification views stay as they are.
        val l = w and 5L

            if (l != 0L) {
                createdAt = notification?.createdAt
                // A null notification, or a null isSelected, counts as not selected.
                val selected = notification?.isSelected == true

                if (l != 0L) {
                    w = if (selected) w or 16L else w or 8L
                }

                // safeUnbox turns a null read_status into 0. With 1, the status view is shown and
                // the read icon is used. With 0, the view is hidden and the unread icon is used.
                // With 2, the view is hidden but the read icon is still chosen.
                val readStatus = ViewDataBinding.safeUnbox(notification?.read_status)

                // The values are View.VISIBLE (0) and View.GONE (8). Selected rows show the badge
                // and thumb views, and other rows remove them from the layout.
                selectedVisibility = if (selected) 0 else 8
                readVisibility = if (readStatus == 1) 0 else 8
                showReadIcon = readStatus != 0
           }
        // Mask 6 covers the payload bit 2 and the invalidate bit 4, so a notification-only change
        // leaves both texts untouched.
        val l2 = w and 6L
            if (l2 != 0L) {
                val data: PayloadData? = payload?.data
                title = data?.title
                body = data?.body
            }



        if (l2 != 0L)
        {
            TextViewBindingAdapter.setText(textTitle, body)
            TextViewBindingAdapter.setText(textTime, title)
        }
        if ((w and 5L)!=0L) {
            statusView.visibility = readVisibility
            badgeView.visibility = selectedVisibility
            thumbView.visibility = selectedVisibility
            // image

            val image = image
            val sdf = ViewBindings.serverDateTimeFormat

            image.setImageResource(if (showReadIcon) {
                R.drawable.ic_notification_row_read
            } else {
                R.drawable.ic_notification_row
            })

             val  textDate =  textDate
            // A null createdAt fails the !! below, and a string that does not fit the pattern
            // fails parse. Both cases land in the catch, so textDate keeps whatever it showed
            // before.
            try {
                val serverFormat =
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

                val  outputFormat
                          = DateTimeFormatter.ofPattern("hh:mm a", Locale.getDefault())

                val todayFormat = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())

                // The server string must match the pattern exactly: UTC time with milliseconds and
                // a literal Z. It is shifted to the device zone and shown as day, short month and
                // year, then 12-hour time with an AM/PM marker, both in the default locale.
                val createdAtObject = ZonedDateTime.parse(createdAt!!, serverFormat)
                    .withZoneSameInstant(ZoneId.systemDefault()) // Convert to local time zone

                textDate.text = createdAtObject.format(todayFormat) + " " + createdAtObject.format(outputFormat)


            } catch (ex: Exception) {
                ex.localizedMessage

            }




                   }
    }
    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) {
            // Sets only bit 4, which both masks include, so after invalidateAll every view of the
            // row is rewritten.
            dirtyFlags = 4L
        }
        requestRebind()
    }

    public override fun setPayload(payload: Payload?) {
        // Bit 2 refreshes only the two payload text views.
        this.mPayload = payload
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyChange()
        requestRebind()
    }

    public override fun setNotification(notification: NotificationData_?) {
        // Bit 1 refreshes visibility, the icon and the date, but not the payload texts.
        this.mNotification = notification
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyChange()
        requestRebind()
    }
}
