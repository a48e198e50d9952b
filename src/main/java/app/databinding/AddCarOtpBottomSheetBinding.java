/*
 * Inflates the add-car OTP bottom sheet layout and gathers its views into one holder of final
 * fields. If any required view is absent, it fails at once. The static inflate method is the entry
 * point: it inflates the layout unattached and looks each id up in a fixed order. Only when every
 * lookup succeeds does it call the constructor with the views it found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;
import com.ixsator.rewards.views.PinView;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder: the constructor sets each field once and nothing reassigns it.
 */
public final class AddCarOtpBottomSheetBinding {
  /**
   * The inflated layout root, cast to ConstraintLayout by inflate; a layout whose root is another
   * type fails there with ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final MaterialButton buttonSubmit;

  public final PinView pinView;

  public final ImageView imageClear;

  public final TextView textGreeting;

  public final TextView textResend;

  public final TextView textViaCall;

  public final TextView textCarName;

  public final TextView textOtpLabel;

  public final TextView textRegNo;

  /** The "incorrect code" label under the OTP boxes (text_error). */
  public final TextView textOtpError;

  public AddCarOtpBottomSheetBinding(ConstraintLayout rootView,
      MaterialButton buttonSubmit, PinView pinView, ImageView imageClear, TextView textGreeting,
      TextView textResend, TextView textViaCall, TextView textCarName,
      TextView textOtpLabel, TextView textRegNo, TextView textOtpError) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.pinView = pinView;
    this.imageClear = imageClear;
    this.textGreeting = textGreeting;
    this.textResend = textResend;
    this.textViaCall = textViaCall;
    this.textCarName = textCarName;
    this.textOtpLabel = textOtpLabel;
    this.textRegNo = textRegNo;
    this.textOtpError = textOtpError;
  }

  public static AddCarOtpBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing false leaves the view unattached while parent, which may be null, still supplies
    // layout parameters; the caller adds rootView to a container itself.
    View rootView = inflater.inflate(R.layout.fragment_add_car_otp_bottom_sheet, parent, false);
    // Each required view must be present; id holds the one that is missing
    int id;
    // Any failed lookup breaks out of this block with id still naming that view, so the first
    // missing view in this order is the one reported; e.g. with pinView absent the message names
    // edit_otp_add_car_bottom_sheet.
    missingId: {
      id = R.id.btn_submit_bottom_sheet;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.edit_otp_add_car_bottom_sheet;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.guideEnd;
      // The guidelines are required but not stored in any field, so their absence still ends the
      // lookup and throws.
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guideStart;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.image_clear_bottom_sheet;
      ImageView imageClear = ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.name_hi;
      TextView textGreeting = ViewBindings.findChildViewById(rootView, id);
      if (textGreeting == null) {
        break missingId;
      }

      id = R.id.tagOTPResend;
      TextView textResend = ViewBindings.findChildViewById(rootView, id);
      if (textResend == null) {
        break missingId;
      }

      id = R.id.tagOtpViaCallAddCar;
      TextView textViaCall = ViewBindings.findChildViewById(rootView, id);
      if (textViaCall == null) {
        break missingId;
      }

      id = R.id.text_car_name_bottom_sheet;
      TextView textCarName = ViewBindings.findChildViewById(rootView, id);
      if (textCarName == null) {
        break missingId;
      }

      id = R.id.text_otp_label;
      TextView textOtpLabel = ViewBindings.findChildViewById(rootView, id);
      if (textOtpLabel == null) {
        break missingId;
      }

      id = R.id.text_reg_no_bottom_sheet;
      TextView textRegNo = ViewBindings.findChildViewById(rootView, id);
      if (textRegNo == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textOtpError = ViewBindings.findChildViewById(rootView, id);
      if (textOtpError == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new AddCarOtpBottomSheetBinding((ConstraintLayout) rootView, buttonSubmit, pinView,
          imageClear, textGreeting, textResend, textViaCall, textCarName,
          textOtpLabel, textRegNo, textOtpError);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
