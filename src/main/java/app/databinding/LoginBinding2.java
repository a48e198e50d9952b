/*
 * Abstract data-binding base for a layout with two texts inside a ConstraintLayout container,
 * bound to a LoginModel. setLoginModel is left to subclasses. getLoginModel returns the public
 * mLoginModel field, which is null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.LoginModel;

public abstract class LoginBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setLoginModel(LoginModel loginModel);

    public LoginModel getLoginModel() {
        return mLoginModel;
    }

    public final TextView primaryText;
    public final TextView secondaryText;
    public final ConstraintLayout container;

    public LoginModel mLoginModel;

    public LoginBinding2(Object bindingComponent,
                            View view, TextView primaryText, TextView secondaryText
            , ConstraintLayout container) {
        // Arguments are stored in parameter order: primary text, secondary text, then container.
        super(bindingComponent, view, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.container = container;
    }
}
