/*
 * Abstract binding for an insurance service item: it exposes an icon and a label, and holds a
 * DashBoardInsuranceServices item that subclasses bind through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class InsuranceServiceItemBinding extends ViewDataBinding {

    public static final int DEFAULT = 0;

    public com.ixsator.rewards.data_model.DashBoardInsuranceServices mItem;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView label;

    public InsuranceServiceItemBinding(Object bindingComponent, @NonNull View root, android.widget.ImageView icon
,
      android.widget.TextView label
) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.label = label;
    }
    /**
     * Subclasses decide how the item is stored and shown in the icon and label.
     */
    public abstract void setItem(@Nullable com.ixsator.rewards.data_model.DashBoardInsuranceServices Item);

}
