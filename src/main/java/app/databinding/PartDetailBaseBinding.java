/*
 * Holds the views of a part-details row (icon, container and name text) and the PartDetailsModel
 * bound to it. Binding that model onto the views is left to a subclass through setPartDetails.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.PartDetailsModel;

public abstract class PartDetailBaseBinding extends ViewDataBinding {
    public static final int EMPTY_FLAG = 0;

    public final AppCompatImageView icon;
    public final ConstraintLayout container;
    public final TextView nameView;

    /**
     * Returned unchanged by getPartDetails; this class only reads it.
     */
    public PartDetailsModel mPartDetails;

    public PartDetailBaseBinding(Object component, View view, AppCompatImageView icon, ConstraintLayout container, TextView nameView) {
        super(0, view, component);
        this.icon = icon;
        this.container = container;
        this.nameView = nameView;
    }

    public abstract void setPartDetails(PartDetailsModel partDetails);

    public PartDetailsModel getPartDetails() {
        return mPartDetails;
    }

    /** Inflates row_part_details through data binding (the generated XBinding.inflate form). */
    public static PartDetailBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root. The binding is created with
        // the default data binding component.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_part_details, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
