/*
 * Concrete data binding for a pager screen with no bound variables. ids places nine views in slots
 * 1 to 9, and slot 0 is the root ConstraintLayout. Only five views go to PagerBinding2: the back
 * button, the two arrow images, the card and the ViewPager. The guides, header and title are
 * mapped by mapBindings but not passed on. executeBindings only clears the flag set by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixsator.rewards.R;

public final class OwnerManualBindingImpl extends PagerBinding2  {

    public static final SparseIntArray ids;
    public long dirtyFlags = -1L;

    static {
        ids = new SparseIntArray();
        ids.put(R.id.guide_start, 1);
        ids.put(R.id.guide_end, 2);
        ids.put(R.id.clHeader, 3);
        ids.put(R.id.back, 4);
        ids.put(R.id.title, 5);
        ids.put(R.id.viewPagerOwnerMaual, 6);
        ids.put(R.id.card, 7);
        ids.put(R.id.backArrow, 8);
        ids.put(R.id.forordArrow, 9);
    }

    public OwnerManualBindingImpl(DataBindingComponent bindingComponent,
                                  View view) {
        // The array size 10 covers slot 0 plus the nine slots in ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, ids));
    }

    private OwnerManualBindingImpl(DataBindingComponent bindingComponent,
                                   View view, Object[] os) {
        // Slots are passed in the order 4, 8, 7, 9, 6. The two arrows share AppCompatImageView, so
        // swapping 8 and 9 would compile but reverse them.
        super(bindingComponent, view
                , (AppCompatImageButton) os[4]
                , (AppCompatImageView) os[8]
                , (ConstraintLayout) os[7]
                , (AppCompatImageView) os[9]
                , (ViewPager) os[6]);
        ((ConstraintLayout) os[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set to 1 so the first rebind runs once and then clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
