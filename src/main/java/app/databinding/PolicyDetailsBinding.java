/*
 * Abstract data binding for a policy details row. It holds an icon, a title, a divider view and a
 * RecyclerView for the details, with the bound PolicyDetailsModel in mPolicyDetails. inflate
 * creates it from row_insurance_policy_details.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.data_model.PolicyDetailsModel;

public abstract class PolicyDetailsBinding extends ViewDataBinding {

    public static final int UNSET_VALUE = 0;
    @NonNull
    public final ImageView iconView;

    /**
     * Not assigned in this class, so it is null until something stores a PolicyDetailsModel.
     */
    public PolicyDetailsModel mPolicyDetails;
    @NonNull
    public final RecyclerView detailsList;
    @NonNull
    public final TextView titleView;
    /**
     * Typed as plain View, so whatever view class the layout uses for the divider fits this field.
     */
    @NonNull
    public final View divider;

    public PolicyDetailsBinding(@Nullable Object bindingComponent, @NonNull View root, ImageView iconView, RecyclerView detailsList, TextView titleView, View divider) {
        super(0, root, bindingComponent);

        this.iconView = iconView;
        this.detailsList = detailsList;
        this.titleView = titleView;
        this.divider = divider;


    }


    public abstract void setPolicyDetails(@Nullable PolicyDetailsModel policyDetails);



    /** Inflates row_insurance_policy_details through data binding (the generated XBinding.inflate form). */
    public static PolicyDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the row comes back unattached, which a RecyclerView adapter
        // needs when it inflates rows into its parent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_insurance_policy_details, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
