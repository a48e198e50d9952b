/*
 * Abstract data-binding base for a notification row with title, image, date and time views. It
 * holds the two bound variables mNotification and mPayload, whose setters subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.NotificationData_;
import com.ixsator.rewards.data_model.Payload;

public abstract class NotificationBinding extends ViewDataBinding {
  public final TextView textTitle;

  public final ImageView image;

  public final TextView textDate;

  public final TextView textTime;

  public NotificationData_ mNotification;

  public Payload mPayload;

  /**
   * Parameter order differs from field order: the image comes before the title.
   */
  public NotificationBinding(View _root, ImageView image, TextView textTitle, TextView textDate,
      TextView textTime, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
    this.textTitle = textTitle;
    this.image = image;
    this.textDate = textDate;
    this.textTime = textTime;
  }

  public abstract void setNotification(NotificationData_ notification);

  public abstract void setPayload(Payload payload);
}
