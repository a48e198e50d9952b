/*
 * Declares the views of a claims layout, two Material buttons and four text views, plus the
 * MyClaimsModel variable that subclasses bind. getClaims() returns whatever mClaims holds, which
 * is null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.data_model.MyClaimsModel;

public abstract class MyClaimsBinding extends ViewDataBinding {

    /**
     * Abstract, so the subclass decides how the model reaches mClaims and the views. The parameter
     * may be null.
     */
    public abstract void setClaims(@Nullable MyClaimsModel claims);

    public MyClaimsModel getClaims() {
        return mClaims;
    }

    public MyClaimsBinding(Object bindingComponent, View view, MaterialButton primaryButton, MaterialButton secondaryButton, TextView firstText,
                           TextView secondText, TextView thirdText, TextView fourthText) {
        super(0, view, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }


    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @Nullable
    public MyClaimsModel mClaims;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;
}
