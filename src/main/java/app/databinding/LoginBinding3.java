/*
 * Abstract binding for a registration form with one LoginModel variable. The form has text input
 * layouts with their edit fields, a gender drop-down, a back arrow and a submit button. setLogin
 * is abstract, so how the model reaches the fields is decided by the concrete binding. getLogin
 * returns mLogin, which is null until something stores a model there. inflate creates the layout
 * and returns the concrete binding typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.LoginModel;

/**
 * Binding of fragment_iocl_partner_registration (the XTradewards partner registration form) with
 * one LoginModel variable; the subclass (CustomerDetailsFormBinding) implements setLogin.
 * Constructor parameters follow the generated order (field names sorted), so a subclass passes the
 * views positionally in exactly this sequence.
 */
public abstract class LoginBinding3 extends ViewDataBinding {
    public static final int sFlagCount;

    static {
        sFlagCount = 0;
    }

    /**
     * TextInputLayout containers carry hint and error display; the TextInputEditText fields
     * further down are the editable inputs.
     */
    public final TextInputLayout addressLine;
    public final TextInputLayout addressLine2;
    public final TextInputLayout addressLine3;
    public final ImageView backArrow;
    public final AppCompatButton btnSubmit;
    /** The e-mail text field (slot 5). */
    public final TextInputEditText emailEdit;
    public final TextInputLayout dateOfBirth;
    public final TextInputLayout editGender;
    /** The date-of-birth text field (slot 3). */
    public final TextInputEditText dobEdit;
    public final TextInputLayout firstName;
    public final TextInputLayout inputEmail;
    public final TextInputLayout inputHomeCityIocl;
    public final TextInputLayout inputHomeStateIocl;
    public final TextInputLayout inputMobile;
    public final TextInputLayout lastName;
    public final TextInputLayout mrMrs;
    public final TextInputLayout pincodeIocl;
    /** The city text field (slot 11). */
    public final TextInputEditText cityEdit;
    /** The state text field (slot 10). */
    public final TextInputEditText stateEdit;
    /**
     * An AutoCompleteTextView shows choices from a drop-down list once an adapter is set on it.
     */
    public final AutoCompleteTextView tvGender;
    /** The pin code text field (slot 9). */
    public final TextInputEditText pincodeEdit;
    public final TextInputEditText vehicleEditTextIocl;

    /**
     * Protected, so subclasses can write it directly; null until a model is stored.
     */
    protected LoginModel mLogin;

    /**
     * Positional parameters with long runs of TextInputLayout and TextInputEditText; swapping two
     * of the same type compiles and silently files views under the wrong names.
     */
    public LoginBinding3(Object _bindingComponent, View _root,
                         TextInputLayout addressLine, TextInputLayout addressLine2, TextInputLayout addressLine3,
                         ImageView backArrow, AppCompatButton btnSubmit, TextInputEditText emailEdit,
                         TextInputLayout dateOfBirth, TextInputLayout editGender, TextInputEditText dobEdit,
                         TextInputLayout firstName, TextInputLayout inputEmail, TextInputLayout inputHomeCityIocl,
                         TextInputLayout inputHomeStateIocl, TextInputLayout inputMobile, TextInputLayout lastName,
                         TextInputLayout mrMrs, TextInputLayout pincodeIocl, TextInputEditText cityEdit,
                         TextInputEditText stateEdit, AutoCompleteTextView tvGender,
                         TextInputEditText pincodeEdit, TextInputEditText vehicleEditTextIocl) {
        // A local field count of 0 means no observable fields are registered by this constructor.
        super(_bindingComponent, _root, 0);
        this.addressLine = addressLine;
        this.addressLine2 = addressLine2;
        this.addressLine3 = addressLine3;
        this.backArrow = backArrow;
        this.btnSubmit = btnSubmit;
        this.emailEdit = emailEdit;
        this.dateOfBirth = dateOfBirth;
        this.editGender = editGender;
        this.dobEdit = dobEdit;
        this.firstName = firstName;
        this.inputEmail = inputEmail;
        this.inputHomeCityIocl = inputHomeCityIocl;
        this.inputHomeStateIocl = inputHomeStateIocl;
        this.inputMobile = inputMobile;
        this.lastName = lastName;
        this.mrMrs = mrMrs;
        this.pincodeIocl = pincodeIocl;
        this.cityEdit = cityEdit;
        this.stateEdit = stateEdit;
        this.tvGender = tvGender;
        this.pincodeEdit = pincodeEdit;
        this.vehicleEditTextIocl = vehicleEditTextIocl;
    }

    public abstract void setLogin(LoginModel login);

    /**
     * Returns mLogin as stored, or null before a model is set.
     */
    public LoginModel getLogin() {
        return mLogin;
    }

    public static LoginBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot true adds the view to root; false only uses
        // root for layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_iocl_partner_registration,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
