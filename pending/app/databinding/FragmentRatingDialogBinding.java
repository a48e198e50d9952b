package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.ixsator.rewards.R;

/**
 * A binding with no variables; the dirty flag only tracks the first pass.
 */
public final class FragmentRatingDialogBinding extends RatingBaseBinding {
    /**
     * Slots 1 to 9 map the layout ids; 0 is taken by the root ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.ViewIds.close_dialog, 1);
        sparseIntArray.put(R.ViewIds.ratind_image, 2);
        sparseIntArray.put(R.ViewIds.title, 3);
        sparseIntArray.put(R.ViewIds.tv_content, 4);
        sparseIntArray.put(R.ViewIds.ratind_bar, 5);
        sparseIntArray.put(R.ViewIds.view_rating, 6);
        sparseIntArray.put(R.ViewIds.button_skip, 7);
        sparseIntArray.put(R.ViewIds.view_rating_verticl, 8);
        sparseIntArray.put(R.ViewIds.button_rate_us, 9);
    }

    public FragmentRatingDialogBinding(d_2 bindingComponent, View view) {
        // A count of 10 covers slots 0 to 9; adding an id needs a larger count.
        this(bindingComponent, view, ViewDataBinding.K(bindingComponent, view, 10, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once before the superclass constructor runs
    private FragmentRatingDialogBinding(d_2 bindingComponent, View view, Object[] bindings) {
        // Only slots 9, 7, 1 and 5 go to the base class; the others are found but not kept.
        super(bindingComponent, view, (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7], (ImageView) bindings[1], (RatingBar) bindings[5]);
        // All bits are set until I() resets them to the single invalidate bit.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
