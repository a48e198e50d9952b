/*
 * Declares the abstract binding for a form made of a logo, a button, a check box, seven text
 * inputs, one text input layout and five text views, with a LoginModel variable whose setter a
 * subclass supplies. The main constructor stores every view in a final field. A second constructor
 * with a different parameter order forwards to the main one and passes null for passwordLayout,
 * otpInput and errorText. Code using an instance built that way must allow those three fields to
 * be null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixsator.rewards.data_model.LoginModel;

public abstract class LoginFormBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView logoImage;

  public final MaterialButton loginButton;

  public final AppCompatCheckBox rememberCheckBox;

  public final TextInputEditText mobileInput;

  public final TextInputLayout passwordLayout;

  public final TextInputEditText passwordInput;

  public final TextInputEditText otpInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText nameInput;

  public final TextInputEditText confirmInput;

  public final TextInputEditText referralInput;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  public final TextView linkText;

  public final TextView errorText;

  public LoginModel mLoginModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public LoginFormBinding(Object _bindingComponent, View _root,
      ImageView logoImage, MaterialButton loginButton, AppCompatCheckBox rememberCheckBox,
      TextInputEditText mobileInput, TextInputLayout passwordLayout,
      TextInputEditText passwordInput, TextInputEditText otpInput, TextInputEditText emailInput,
      TextInputEditText nameInput, TextInputEditText confirmInput,
      TextInputEditText referralInput, TextView titleText, TextView subtitleText,
      TextView footerText, TextView linkText, TextView errorText) {
    // Zero local fields, so the base class allocates no observers for this binding.
    super(_bindingComponent, _root, 0);
    this.logoImage = logoImage;
    this.loginButton = loginButton;
    this.rememberCheckBox = rememberCheckBox;
    this.mobileInput = mobileInput;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.otpInput = otpInput;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.confirmInput = confirmInput;
    this.referralInput = referralInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.linkText = linkText;
    this.errorText = errorText;
  }

  /**
   * The enrolment form (fragment_enrollment): back icon, payment button, consent check box and its
   * T&C text, the date of birth, e-mail, first name, last name and mobile inputs, the dealer
   * address, "change" link and name, and the car input. It has no password layout, OTP or error
   * views, so those fields stay null.
   */
  public LoginFormBinding(Object _bindingComponent, View _root,
      ImageView logoImage, MaterialButton loginButton, AppCompatCheckBox rememberCheckBox,
      TextView linkText, TextInputEditText mobileInput, TextInputEditText passwordInput,
      TextInputEditText emailInput, TextInputEditText nameInput, TextInputEditText confirmInput,
      TextView subtitleText, TextView footerText, TextView titleText,
      TextInputEditText referralInput) {
    // The arguments are reordered to match the main constructor, and the three nulls fill
    // passwordLayout, otpInput and errorText. Several parameters share the type TextInputEditText
    // or TextView, so swapping two of them would compile and put a view in the wrong field.
    this(_bindingComponent, _root, logoImage, loginButton, rememberCheckBox, mobileInput, null,
        passwordInput, null, emailInput, nameInput, confirmInput, referralInput, titleText,
        subtitleText, footerText, linkText, null);
  }

  public abstract void setLoginModel(LoginModel loginModel);

  public LoginModel getLoginModel() {
      // Returns the field that a subclass's setLoginModel fills, or null before that.
      return mLoginModel;
  }
}
