package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.ixsator.rewards.R;

/**
 * Static layout with no variables: only one dirty bit exists and A() binds nothing, it just clears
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
        sparseIntArray.put(R.ViewIds.back, 1);
        sparseIntArray.put(R.ViewIds.label_contact_msil, 2);
        sparseIntArray.put(R.ViewIds.logo_msil, 3);
        sparseIntArray.put(R.ViewIds.tvSupportLabel, 4);
        sparseIntArray.put(R.ViewIds.card_call_assistance, 5);
        sparseIntArray.put(R.ViewIds.label_call_assistance, 6);
        sparseIntArray.put(R.ViewIds.tollFreeNumberLayout1, 7);
        sparseIntArray.put(R.ViewIds.text_call_no1, 8);
        sparseIntArray.put(R.ViewIds.image_call_no1, 9);
        sparseIntArray.put(R.ViewIds.card_email, 10);
        sparseIntArray.put(R.ViewIds.label_email, 11);
        sparseIntArray.put(R.ViewIds.emalLayout, 12);
        sparseIntArray.put(R.ViewIds.textEmail, 13);
        sparseIntArray.put(R.ViewIds.image_call_Email, 14);
    }

    public FragmentLoyaltySupportBinding(d_2 bindingComponent, View view) {
        // 15 must be one more than the highest slot (14); a smaller count would make K overflow
        // the array.
        this(bindingComponent, view, ViewDataBinding.K(bindingComponent, view, 15, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once before the superclass constructor runs
    private FragmentLoyaltySupportBinding(d_2 bindingComponent, View view, Object[] bindings) {
        // The array casts must agree with the view types in the layout, or construction throws
        // ClassCastException.
        super(view, (ImageButton) bindings[1], (ImageView) bindings[14], (ImageView) bindings[9], (TextView) bindings[8], (TextView) bindings[13], bindingComponent);
        // Starts as all bits set so the first check reports pending work before I() narrows it to
        // the one real bit.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so the binding for this view can be found again from it.
        view.setTag(R.ViewIds.dataBinding, this);
        I();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void A() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean G() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void I() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        L();
    }
}
