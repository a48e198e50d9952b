/*
 * Abstract data-binding base for fragment_login_selection that holds a button and a recycler view,
 * plus a nullable Boolean enabledFlag with an abstract setSelected. inflate builds the concrete
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ToggleButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Null by default; setSelected is abstract, so whether it writes this field is up to the
     * subclass.
     */
    @Nullable
    public Boolean enabledFlag;

    @NonNull
    public final RecyclerView itemList;
    public abstract void setSelected(@Nullable Boolean enabled);
    public ToggleButtonBinding(Object _bindingComponent, View _root,
            MaterialButton actionButton, RecyclerView itemList) {
        super(0, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.itemList = itemList;
    }

    public static final int kDefaultIndex = 0x0;

    /** Inflates fragment_login_selection through data binding (the generated XBinding.inflate form). */
    public static ToggleButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this type on return, so the inflated layout must map to a
        // subclass of it or ClassCastException follows.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_login_selection, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
