/*
 * Abstract binding base for a login form. Its constructor receives the logo, login button,
 * remember check box, title, footer, error and helper texts and six text inputs found in the
 * layout, and stores each in a final field for callers to use. The LoginModel field is filled by a
 * subclass through setLoginModel; this class only declares it. There is no inflate or bind helper
 * here, so instances come from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixsator.rewards.data_model.LoginModel;

public abstract class LoginFormBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final AppCompatImageView logoImage;
    public final MaterialButton loginButton;
    public final AppCompatCheckBox rememberCheckBox;


    /**
     * Starts null until a subclass's setLoginModel stores a model.
     */
    public LoginModel mLoginModel;
    public final TextView titleText, footerText;
    public final TextInputEditText mobileInput, passwordInput, emailInput,
            nameInput, confirmInput, codeInput;
    public final TextView errorText, helperText;

    static {
        DEFAULT_ID = 0;
    }

    public LoginFormBinding2(Object _bindingComponent, View _root, AppCompatImageView logoImage,
                                MaterialButton loginButton, AppCompatCheckBox rememberCheckBox,
                                TextView titleText, TextInputEditText mobileInput,
                                TextInputEditText passwordInput, TextInputEditText emailInput,
                                TextInputEditText nameInput, TextInputEditText confirmInput,
                                TextView errorText, TextView helperText, TextView footerText,
                                TextInputEditText codeInput) {
        // Passes the binding component, the root and zero as the count of observed fields, so the
        // model is held as a plain field and not watched for changes.
        super(_bindingComponent, _root, 0);
        this.logoImage = logoImage;
        this.loginButton = loginButton;
        this.rememberCheckBox = rememberCheckBox;
        this.titleText = titleText;
        this.mobileInput = mobileInput;
        this.passwordInput = passwordInput;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.confirmInput = confirmInput;
        this.errorText = errorText;
        this.helperText = helperText;
        this.footerText = footerText;
        this.codeInput = codeInput;
    }

    public abstract void setLoginModel(LoginModel loginModel);

}
