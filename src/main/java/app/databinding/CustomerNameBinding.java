/*
 * Binding for a customer row that shows the mobile number and the customer name from a LoginModel.
 * setLoginModel stores the model and sets bit 1, and invalidateAll sets bit 2. executeBindings,
 * scheduled by requestRebind, reads both fields and writes them to the two text views,
 * substituting a fallback label when the name is null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.LoginModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ViewBindings;

public final class CustomerNameBinding extends LoginBinding2 {

    /**
     * Starts as all ones. The constructor's invalidateAll narrows it to bit 2.
     */
    public long dirtyFlags = -1L;

    public CustomerNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CustomerNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 become the parent's two text fields, and slot 0, the root, becomes
        // container.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        primaryText.setTag(null);
        secondaryText.setTag(null);
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void setLoginModel(LoginModel loginModel) {
        this.mLoginModel = loginModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginModel loginModel = this.mLoginModel;
        String loginModelCUST_NAME = null;
        String loginModelMOBILE = null;
        boolean loginModelCUST_NAMENull = false;

        // A null model leaves both strings null. The mobile view is then cleared, and the name
        // falls through to the fallback below.
        if (((dirtyFlags & 0x3L) != 0) && loginModel != null) {
            loginModelCUST_NAME = loginModel.getCUST_NAME();
            loginModelMOBILE = loginModel.getMOBILE();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            loginModelCUST_NAMENull = (loginModelCUST_NAME) == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (loginModelCUST_NAMENull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        String secondaryTextLoginModelCustNameBlankCharacterGuest = null;

        // a missing customer name is shown as "Guest"
        if ((dirtyFlags & 0x3L) != 0) {
            secondaryTextLoginModelCustNameBlankCharacterGuest = loginModelCUST_NAMENull ? "Guest" : loginModelCUST_NAME;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, loginModelMOBILE);
            // Example: a CUST_NAME of "A" puts "A" into secondaryText, and a null CUST_NAME puts
            // "Guest". The name goes through ViewBindings.setTextOrDefault rather than the plain
            // adapter used for the mobile number.
            ViewBindings.setTextOrDefault(this.secondaryText, secondaryTextLoginModelCustNameBlankCharacterGuest);
        }
    }
}
