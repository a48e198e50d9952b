/*
 * Abstract data binding for a form that keeps 22 views as final fields: input fields, their
 * TextInputLayouts, a circular profile image and an error text view. The bound LoginModel is kept
 * in mModel. The constructor only stores the views it is given, in order. Moving model data to or
 * from the views is left to the subclass through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixsator.rewards.data_model.LoginModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LoginBinding extends ViewDataBinding {

    public static final int UNSET_VALUE = 0;
    /**
     * Holds the bound model. It is not assigned in this class, so it is null until something
     * stores a LoginModel.
     */
    public LoginModel mModel;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final TextInputLayout lastNameLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final TextInputLayout pincodeLayout;
    @NonNull
    public final TextInputLayout stateLayout;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputLayout genderLayout;
    @NonNull
    public final TextInputLayout dobLayout;
    @NonNull
    public final TextInputLayout panLayout;
    @NonNull
    public final TextInputLayout aadhaarLayout;
    @NonNull
    public final TextInputLayout bankLayout;
    @NonNull
    public final TextInputLayout ifscLayout;
    @NonNull
    public final TextInputLayout accountLayout;
    @NonNull
    public final TextView errorView;
    /**
     * The four edit texts below come after errorView in the constructor's parameter list, not next
     * to their layouts.
     */
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText panInput;
    @NonNull
    public final TextInputEditText aadhaarInput;

    /**
     * The 22 view parameters are assigned one to one to fields of the same name, so a subclass
     * must pass them in exactly this order. Two arguments of the same type in swapped places would
     * still compile but would put the wrong views in these fields.
     */
    public LoginBinding(@Nullable Object bindingComponent, @NonNull View root, TextInputEditText nameInput, CircleImageView profileImage, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, TextInputLayout phoneLayout, TextInputLayout emailLayout, TextInputLayout addressLayout, TextInputLayout pincodeLayout, TextInputLayout stateLayout, TextInputLayout cityLayout, TextInputLayout genderLayout, TextInputLayout dobLayout, TextInputLayout panLayout, TextInputLayout aadhaarLayout, TextInputLayout bankLayout, TextInputLayout ifscLayout, TextInputLayout accountLayout, TextView errorView, TextInputEditText phoneInput, TextInputEditText emailInput, TextInputEditText panInput, TextInputEditText aadhaarInput) {
        super(bindingComponent, root, 0);

        this.nameInput = nameInput;
        this.profileImage = profileImage;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.addressLayout = addressLayout;
        this.pincodeLayout = pincodeLayout;
        this.stateLayout = stateLayout;
        this.cityLayout = cityLayout;
        this.genderLayout = genderLayout;
        this.dobLayout = dobLayout;
        this.panLayout = panLayout;
        this.aadhaarLayout = aadhaarLayout;
        this.bankLayout = bankLayout;
        this.ifscLayout = ifscLayout;
        this.accountLayout = accountLayout;
        this.errorView = errorView;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.panInput = panInput;
        this.aadhaarInput = aadhaarInput;


    }


    /**
     * Abstract. The subclass decides how the model reaches the views and when a rebind is
     * requested.
     */
    public abstract void setModel(@Nullable LoginModel model);

}
