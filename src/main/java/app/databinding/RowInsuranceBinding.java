/*
 * Binds an insurance type row. setTitle and setAdapter store their values in the base fields, set
 * dirty bit 1 or 2 and request a rebind, and invalidateAll sets bit 4. executeBindings writes the
 * title when bit 1 or 4 is set and attaches the click handler only for bit 4. onClick forwards the
 * view and the current title to the adapter's clickHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import adapter.InsuranceAdapter;
import adapter.TypeSelectListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixsator.rewards.R;

/**
 * The row passes itself to its ClickHandler as the ClickListener, so clicks land in onClick below.
 */
public final class RowInsuranceBinding extends RowInsuranceBindingBase implements ClickHandler.ClickListener {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;
    /**
     * Root container from slot 0; it receives the row click listener.
     */
    public final ConstraintLayout constraintContainer;
    public final TextView titleView;
    public final ClickHandler clickHandler;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // img_expand takes slot 2 only so mapBindings has a place for it; no field keeps it.
        sparseIntArray.put(R.id.img_expand, 2);
    }

    public RowInsuranceBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: root at 0, the tagged title at 1, img_expand at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once before the superclass constructor runs
    private RowInsuranceBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintContainer = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.titleView = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created once per row; it is attached in executeBindings() when bit 4 (invalidate) is set, never on
        // later title changes.
        this.clickHandler = new ClickHandler(this);
        invalidateAll();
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
            // Sets bit 4 alone; the mask 5 in executeBindings makes it rewrite the title as well.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // app.databinding.RowInsuranceBindingBase
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            // Bit 1: title changed. OR keeps any pending bit 4.
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override // app.databinding.RowInsuranceBindingBase
    public void setAdapter(InsuranceAdapter insuranceAdapter) {
        this.mAdapter = insuranceAdapter;
        synchronized (this) {
            // No view reads the adapter during binding, so executeBindings() does nothing for bit 2 alone.
            this.dirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String titleText = this.mTitle;
        // Mask 5 means title or invalidate, and mask 4 means invalidate only. Example:
        // setTitle("Car") after the first pass leaves flags 1, so 1 & 5 = 1 updates the text while
        // 1 & 4 = 0 leaves the listener alone.
        long titleChanged = flags & 5;
        long listenerChanged = flags & 4;
        if (listenerChanged != 0) {
            this.constraintContainer.setOnClickListener(this.clickHandler);
        }
        if (titleChanged != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override // listeners.ClickHandler.ClickListener
    public final void onClick(View view) {
        // The adapter and title are read at click time, so a click after setTitle("Bike") reports
        // "Bike", even though bit 2 never triggers binding work.
        InsuranceAdapter insuranceAdapter = this.mAdapter;
        String titleText = this.mTitle;
        TypeSelectListener typeSelectListener = insuranceAdapter != null ? insuranceAdapter.clickHandler : null;
        // A null adapter or a null clickHandler makes the click do nothing.
        if (typeSelectListener != null) {
            typeSelectListener.onSelected(view, titleText);
        }
    }
}
