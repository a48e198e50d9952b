/*
 * Binding for a transaction history screen with no variables. mapBindings fills seven slots from
 * the view tree, and five of them go to TabBaseBinding: the back image, calendar image, tabs, date
 * text and ViewPager. The only dirty bit is set by invalidateAll and cleared by executeBindings
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixsator.rewards.R;

public final class FragmentTransactionHistoryBinding extends TabBaseBinding {
    /**
     * Layout ids mapped to slots 1 to 6, with the root in slot 0. tvTitle in slot 2 is mapped but
     * not passed to the superclass.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.btnBackTransactionHistory, 1);
        sparseIntArray.put(R.id.tvTitle, 2);
        sparseIntArray.put(R.id.calendarTransaction, 3);
        sparseIntArray.put(R.id.tabTransactionHistory, 4);
        sparseIntArray.put(R.id.tvDate, 5);
        sparseIntArray.put(R.id.viewPagerTransactionHistory, 6);
    }

    public FragmentTransactionHistoryBinding(DataBindingComponent bindingComponent, View view) {
        // Seven is the root slot plus six ids. A size below the highest index plus one would leave
        // mapBindings indexing past the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once before the superclass constructor runs
    private FragmentTransactionHistoryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (TabLayout) bindings[4], (TextView) bindings[5], (ViewPager) bindings[6]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so
        // DataBindingUtil.getBinding(view) returns it.
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and schedules the first pass; executeBindings() then clears it.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, here only bit 1, counts as pending.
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
