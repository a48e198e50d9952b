/*
 * Holds two image views and three text views from custom_notification_layout along with a
 * NotificationData value; subclasses implement setNotification, getNotification returns the stored
 * field, and inflate builds the binding from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.NotificationData;

public abstract class NotificationItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final AppCompatImageView avatarImage;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView timeText;

    /**
     * Null until assigned; getNotification returns it unchanged.
     */
    public NotificationData mNotification;

    public static final int DEFAULT_FLAGS = 0;

    /**
     * The parameter order differs from the field order: root view first, then the title, message
     * and time text, then the icon and avatar images, and the binding component last. Swapping two
     * arguments of the same type compiles and binds the wrong view.
     */
    public NotificationItemBinding(
            View rootView,
            TextView titleText,
            TextView messageText,
            TextView timeText,
            AppCompatImageView iconImage,
            AppCompatImageView avatarImage,
            Object bindingComponent) {
        super(DEFAULT_FLAGS, rootView, bindingComponent);

        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.timeText = timeText;
    }

    public abstract void setNotification(NotificationData notification);

    public NotificationData getNotification() {
        return mNotification;
    }

    /** Inflates custom_notification_layout through data binding (the generated XBinding.inflate form). */
    public static NotificationItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // custom_notification_layout must bind to a NotificationItemBinding subclass, or the
        // implicit cast on return throws ClassCastException.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.custom_notification_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
