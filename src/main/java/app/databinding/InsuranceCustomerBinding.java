/*
 * Binds the insurance customer screen, whose container includes two child layouts,
 * layout_insurance_customer and layout_non_insurance_customer. mapBindings creates the child
 * bindings from sIncludes, and setContainedBinding registers them under this binding.
 * executeBindings, hasPendingBindings and invalidateAll each also act on both children. This
 * binding has no variables of its own, and its dirty bit 0x4 only records a requested full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

public final class InsuranceCustomerBinding extends InsuranceCustomerLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total. Slot 1, the container, holds the two included layouts, whose
        // bindings go into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_insurance_customer", "layout_non_insurance_customer"},
            new int[] {2, 3},
            new int[] {R.layout.layout_insurance_customer,
                R.layout.layout_non_insurance_customer});
        // Slots 4 to 9 map the remaining views by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBackInsurance, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.cardSpinner, 6);
        sViewsWithIds.put(R.id.spinnerInsurance, 7);
        sViewsWithIds.put(R.id.cardMIDealerLocator, 8);
        sViewsWithIds.put(R.id.cardCustomerSupport, 9);
    }

    public long mDirtyFlags = -1L;

    public InsuranceCustomerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private InsuranceCustomerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // Slots 2 and 3 hold the included layouts' binding objects, PlanCardsBinding and
        // PagerBinding3, rather than views.
        super(bindingComponent, root
            , (AppCompatImageButton) bindings[4]
            , (CardView) bindings[9]
            , (CardView) bindings[8]
            , (PlanCardsBinding) bindings[2]
            , (PagerBinding3) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (Spinner) bindings[7]
            );
        // Registers each included binding as a child of this binding.
        setContainedBinding(this.layoutInsuranceCustomer);
        setContainedBinding(this.layoutNonInsuranceCustomer);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, in the same pass as this
        // binding.
        executeBindingsOn(layoutInsuranceCustomer);
        executeBindingsOn(layoutNonInsuranceCustomer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending work for this binding too.
        if (layoutInsuranceCustomer.hasPendingBindings()) {
            return true;
        }
        if (layoutNonInsuranceCustomer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Invalidating this binding also invalidates both children, so a full rebind reaches
            // every included layout.
            mDirtyFlags = 0x4L;
        }
        layoutInsuranceCustomer.invalidateAll();
        layoutNonInsuranceCustomer.invalidateAll();
        requestRebind();
    }

}
