/*
 * Holds the views of an appointment details layout as public final fields, set once by the
 * constructor, plus an appointment model that getAppointment returns and subclasses supply through
 * setAppointment. Four accessors hand out some of those same view objects under other names. A
 * caller that writes through an accessor and through the matching field therefore touches one
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.data_model.AppointmentModel;

public abstract class AppointmentDetailsBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView priceText;

  public final TextView noteText;

  public final ImageButton backButton;

  public final TextView dateText;

  public final TextView timeText;

  public final MaterialButton callButton;

  public final MaterialButton directionsButton;

  public final TextView slotText;

  public final TextView statusText;

  public final TextView locationText;

  public final TextView phoneText;

  /**
   * Null until assigned, and getAppointment returns it as is, so callers can receive null.
   */
  public AppointmentModel mAppointment;

  public AppointmentDetailsBinding(Object _bindingComponent, View _root,
      ImageButton backButton, MaterialButton callButton, MaterialButton directionsButton,
      TextView dateText, TextView timeText, TextView locationText, TextView nameText,
      TextView statusText, TextView phoneText, TextView slotText, TextView priceText,
      TextView noteText) {
    // The final 0 is the count of observable local fields ViewDataBinding tracks for this layout,
    // and none are registered here.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.callButton = callButton;
    this.directionsButton = directionsButton;
    this.dateText = dateText;
    this.timeText = timeText;
    this.locationText = locationText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.phoneText = phoneText;
    this.slotText = slotText;
    this.priceText = priceText;
    this.noteText = noteText;
  }

  public AppointmentModel getAppointment() {
    return mAppointment;
  }

  /** The service advisor name ("Select Service Advisor" until one is known). */
  public TextView getTextAdvisorName() {
    // Returns the locationText field itself, not a separate view.
    return locationText;
  }

  /** The new appointment date (text_date_reschedule). */
  public TextView getTextDateReschedule() {
    // Same object as the nameText field.
    return nameText;
  }

  /** The new appointment time slot (text_time_reschedule). */
  public TextView getTextTimeReschedule() {
    // Same object as the statusText field.
    return statusText;
  }

  /** The date/time label the reschedule screen's date popup drops under. */
  public TextView getTvDealerNameLabel() {
    return timeText;
  }

  public abstract void setAppointment(AppointmentModel appointment);
}
