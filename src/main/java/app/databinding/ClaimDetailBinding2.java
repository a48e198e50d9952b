/*
 * Abstract data-binding base for row_group_claim_details that holds an image, a list, a label and
 * a divider view, plus one nullable ClaimDetailModel variable. The constructor stores the given
 * views and setClaimDetail is left to the subclass. getClaimDetail returns the stored model, and
 * inflate creates the concrete binding from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.data_model.ClaimDetailModel;

public abstract class ClaimDetailBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView label;

    @NonNull
    public final View divider;

    /**
     * Null until assigned; getClaimDetail hands back this same reference.
     */
    @Nullable
    public ClaimDetailModel mClaimDetail;
    public abstract void setClaimDetail(@Nullable ClaimDetailModel detail);

    public ClaimDetailModel getClaimDetail() {
        return mClaimDetail;
    }
    public static final int kDefaultIndex = 0x0;

    public ClaimDetailBinding2(Object _bindingComponent, View _root,
            ImageView image, RecyclerView list, TextView label, View divider) {
        super(0, _root, _bindingComponent);
        this.image = image;
        this.list = list;
        this.label = label;
        this.divider = divider;
    }

    /** Inflates row_group_claim_details through data binding (the generated XBinding.inflate form). */
    public static ClaimDetailBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this type on return, so a layout mapped to another binding
        // class throws ClassCastException here.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_group_claim_details, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
