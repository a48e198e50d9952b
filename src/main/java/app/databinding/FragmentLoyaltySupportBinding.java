package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

/**
 * Static layout with no variables: only one dirty bit exists and executeBindings() binds nothing, it just clears
 * it.
 */
public final class FragmentLoyaltySupportBinding extends ToolbarBaseBinding {
    /**
     * Maps layout ids to slots in the bindings array; slot 0 is the root, so the numbering starts
     * at 1.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.back, 1);
        sparseIntArray.put(R.id.label_contact_msil, 2);
        sparseIntArray.put(R.id.logo_msil, 3);
        sparseIntArray.put(R.id.tvSupportLabel, 4);
        sparseIntArray.put(R.id.card_call_assistance, 5);
        sparseIntArray.put(R.id.label_call_assistance, 6);
        sparseIntArray.put(R.id.tollFreeNumberLayout1, 7);
        sparseIntArray.put(R.id.text_call_no1, 8);
        sparseIntArray.put(R.id.image_call_no1, 9);
        sparseIntArray.put(R.id.card_email, 10);
        sparseIntArray.put(R.id.label_email, 11);
        sparseIntArray.put(R.id.emalLayout, 12);
        sparseIntArray.put(R.id.textEmail, 13);
        sparseIntArray.put(R.id.image_call_Email, 14);
    }

    public FragmentLoyaltySupportBinding(DataBindingComponent bindingComponent, View view) {
        // 15 must be one more than the highest slot (14); a smaller count would make mapBindings overflow
        // the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once before the superclass constructor runs
    private FragmentLoyaltySupportBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The array casts must agree with the view types in the layout, or construction throws
        // ClassCastException.
        super(view, (ImageButton) bindings[1], (ImageView) bindings[14], (ImageView) bindings[9], (TextView) bindings[8], (TextView) bindings[13], bindingComponent);
        // Starts as all bits set so the first check reports pending work before invalidateAll() narrows it to
        // the one real bit.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so the binding for this view can be found again from it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
