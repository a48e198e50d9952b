package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixsator.rewards.R;

/**
 * Tab screen binding without variables; the base class keeps five of the six mapped views.
 */
public final class FragmentTransactionHistoryBinding extends TabBaseBinding {
    /**
     * Slot 2 (title) is mapped but not passed to the base class.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.ViewIds.btnBackTransactionHistory, 1);
        sparseIntArray.put(R.ViewIds.tvTitle, 2);
        sparseIntArray.put(R.ViewIds.calendarTransaction, 3);
        sparseIntArray.put(R.ViewIds.tabTransactionHistory, 4);
        sparseIntArray.put(R.ViewIds.tvDate, 5);
        sparseIntArray.put(R.ViewIds.viewPagerTransactionHistory, 6);
    }

    public FragmentTransactionHistoryBinding(d_2 bindingComponent, View view) {
        // 7 equals the highest slot, 6, plus one for the root in slot 0.
        this(bindingComponent, view, ViewDataBinding.K(bindingComponent, view, 7, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once before the superclass constructor runs
    private FragmentTransactionHistoryBinding(d_2 bindingComponent, View view, Object[] bindings) {
        // Both the back button and the calendar are AppCompatImageView; swapping indices 1 and 3
        // would still compile but wire the wrong views.
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (TabLayout) bindings[4], (TextView) bindings[5], (ViewPager) bindings[6]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        // Sets dirtyFlags to 1 and schedules the first pass; A() then clears it.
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
