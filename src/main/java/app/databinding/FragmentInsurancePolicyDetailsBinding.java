/*
 * Data-binding class for the insurance policy details screen. inflate hands the layout to the
 * data-binding runtime, the public constructor maps the root's children into an array using the id
 * table, and the private constructor copies three of those slots into typed fields. With no bound
 * variables, the dirty flag is only set by invalidateAll and cleared by executeBindings, with no
 * view updates in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.R;

/**
 * Binding of fragment_insurance_policy_details: a back button, a title and the list of policy
 * detail rows. The layout binds no variables.
 */
public final class FragmentInsurancePolicyDetailsBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings; slots 1 to 3 must match the
     * casts in the private constructor, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.recyclerPolicyDetails, 3);
    }

    public final ImageButton back;
    public final TextView tvTitle;
    public final RecyclerView recyclerPolicyDetails;

    public long mDirtyFlags = -1L;

    public FragmentInsurancePolicyDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 4 slots: the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentInsurancePolicyDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, none since nothing is bound.
        super(bindingComponent, root, 0);
        this.back = (ImageButton) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.recyclerPolicyDetails = (RecyclerView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so the binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentInsurancePolicyDetailsBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; the default component
        // from DataBindingUtil is passed along.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_insurance_policy_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
