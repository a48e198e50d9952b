/*
 * Inflates the notifications layout, looks up its seven views once and exposes them as properties.
 * Both inflate overloads go through bind. bind casts the root and throws if any view id is
 * missing, so a layout change that drops or renames one of these ids fails at bind time.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.ixsator.rewards.R

/**
 * View binding of activity_notifications (NotificationActivity): back, clear-all and menu icons,
 * the notification list, and the empty state with its own back button.
 */
class ActivityNotificationsBinding(
    val root: ConstraintLayout,
    val backBtn: ImageView,
    val clearAllIcon: ImageView,
    val settingsMenu: ImageView,
    val recyclerView: RecyclerView,
    val blankLayoutNotificationNoData: LinearLayout,
    val btnNoDataBack: MaterialButton
) {
    /** The menu icon (settingsMenu), which shows a trash can while rows are being selected. */
    val menuIcon: ImageView
        get() = settingsMenu

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityNotificationsBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityNotificationsBinding {
            // Inflating with attachToRoot false returns the layout's own root rather than the
            // parent, which bind needs for its cast. Attaching is therefore done by hand.
            val view = inflater.inflate(R.layout.activity_notifications, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ActivityNotificationsBinding = ActivityNotificationsBinding(
            view as ConstraintLayout,
            required(view, R.id.backBtn),
            required(view, R.id.clearAllIcon),
            required(view, R.id.settingsMenu),
            required(view, R.id.recyclerView),
            required(view, R.id.blankLayoutNotificationNoData),
            required(view, R.id.btnNoDataBack)
        )

        /**
         * The error names the missing view by its full resource name rather than its number.
         */
        private fun <T : View> required(root: View, id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
