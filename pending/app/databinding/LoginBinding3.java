package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixsator.rewards.data_model.LoginModel;

/**
 * Login form binding with one LoginModel variable; the subclass implements setLogin.
 */
public abstract class LoginBinding3 extends ViewDataBinding {
    public static final int sFlagCount;

    public LoginModel loginModel;

    public final TextInputEditText emailInput;

    public final TextInputEditText passwordInput;

    public final TextInputEditText mobileInput;

    public final TextInputEditText nameInput;

    public final TextInputEditText otpInput;

    static {
        sFlagCount = 0;
    }

    /**
     * Every layout, the image, the button, the auto-complete field and extraInput are accepted but
     * not kept. Only five inputs become fields, so the caller's argument order must still match in
     * full.
     */
    public LoginBinding3(Object _bindingComponent, View _root,
                         TextInputLayout layoutOne, TextInputLayout layoutTwo, TextInputLayout layoutThree,
                         ImageView imageView, AppCompatButton button, TextInputEditText emailInput,
                         TextInputLayout layoutFour, TextInputLayout layoutFive, TextInputEditText passwordInput,
                         TextInputLayout layoutSix, TextInputLayout layoutSeven, TextInputLayout layoutEight,
                         TextInputLayout layoutNine, TextInputLayout layoutTen, TextInputLayout layoutEleven,
                         TextInputLayout layoutTwelve, TextInputLayout layoutThirteen, TextInputEditText mobileInput,
                         TextInputEditText nameInput, AutoCompleteTextView autoCompleteText,
                         TextInputEditText otpInput, TextInputEditText extraInput) {
        // Zero local fields are passed to ViewDataBinding.
        super(0, _root, _bindingComponent);
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.mobileInput = mobileInput;
        this.nameInput = nameInput;
        this.otpInput = otpInput;
    }

    public abstract void setLogin(LoginModel login);
}
