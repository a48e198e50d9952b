package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import adapter.InsuranceAdapter;
import adapter.TypeSelectListener;
import bindingadapter.TextBindingAdapter;
import listeners.ClickHandler;

import com.ixsator.rewards.R;

/**
 * The row reacts to clicks through a ClickHandler so that the adapter and title are read at click
 * time, not at bind time.
 */
public final class RowInsuranceBinding extends RowInsuranceBindingBase implements ClickHandler.ClickListener {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;
    public final ConstraintLayout constraintContainer;
    public final TextView titleView;
    public final ClickHandler clickHandler;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Only the expand icon has an id map entry; slots 0 and 1 are bound views.
        sparseIntArray.put(R.ViewIds.img_expand, 2);
    }

    public RowInsuranceBinding(d_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.K(bindingComponent, view, 3, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once before the superclass constructor runs
    private RowInsuranceBinding(d_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintContainer = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.titleView = textView;
        textView.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        // Created once per row; it is attached in A() when bit 4 (invalidate) is set, never on
        // later title changes.
        this.clickHandler = new ClickHandler(this);
        I();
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
            // Bit 4 is the invalidate bit; bits 1 and 2 are title and adapter.
            this.dirtyFlags = 4L;
        }
        L();
    }

    @Override // app.databinding.RowInsuranceBindingBase
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        u();
        L();
    }

    @Override // app.databinding.RowInsuranceBindingBase
    public void setAdapter(InsuranceAdapter insuranceAdapter) {
        this.adapter = insuranceAdapter;
        synchronized (this) {
            // No view reads the adapter during binding, so A() does nothing for bit 2 alone.
            this.dirtyFlags |= 2;
        }
        u();
        L();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void A() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String titleText = this.title;
        // Mask 5 rebinds the title on a title change or an invalidate.
        long titleChanged = flags & 5;
        long listenerChanged = flags & 4;
        if (listenerChanged != 0) {
            this.constraintContainer.setOnClickListener(this.clickHandler);
        }
        if (titleChanged != 0) {
            TextBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override // listeners.ClickHandler.ClickListener
    public final void onClick(View view) {
        // Both are read at click time; a null adapter or a null listener makes the click do
        // nothing.
        InsuranceAdapter insuranceAdapter = this.adapter;
        String titleText = this.title;
        TypeSelectListener typeSelectListener = insuranceAdapter != null ? insuranceAdapter.clickHandler : null;
        if (typeSelectListener != null) {
            // The title may be null if setTitle was never called.
            typeSelectListener.onSelected(view, titleText);
        }
    }
}
