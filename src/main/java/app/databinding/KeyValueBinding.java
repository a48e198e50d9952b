/*
 * Abstract data binding that holds a key TextView and a value TextView, plus the bound
 * KeyValueData in mKeyValue. Subclasses supply setKeyValue.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.KeyValueData;

public abstract class KeyValueBinding extends ViewDataBinding {

    public static final int UNSET_VALUE = 0;
    /**
     * Not assigned in this class, so it is null until something stores a KeyValueData in it.
     */
    public KeyValueData mKeyValue;
    @NonNull
    public final TextView keyView;
    @NonNull
    public final TextView valueView;

    public KeyValueBinding(@Nullable Object bindingComponent, @NonNull View root, TextView keyView, TextView valueView) {
        super(0, root, bindingComponent);

        this.keyView = keyView;
        this.valueView = valueView;


    }


    public abstract void setKeyValue(@Nullable KeyValueData keyValue);


}
