/*
 * Writes one String variable, the title, into a text view and maps eight more views by id.
 * setTitle stores the value, sets bit 0 of mDirtyFlags and requests a rebind, while invalidateAll
 * sets bit 1. executeBindings takes and clears the flags under the lock and copies the title into
 * firstText when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class TitleHeaderBinding extends HeaderBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public TitleHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 is the root and 2 to 9 come from ids; slot 1, the text view that receives
        // the title, is not in sViewsWithIds, so mapBindings fills it from the view's binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 2);
        sViewsWithIds.put(R.id.guide_end, 3);
        sViewsWithIds.put(R.id.clHeader, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.clTitle, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.titleDetails, 9);
    }

    private TitleHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageButton) bindings[5], (ConstraintLayout) bindings[7],
                (AppCompatImageButton) bindings[8], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The bound text view's tag is cleared once mapping is done, as the root's was.
        firstText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String str;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a setTitle arriving after this
            // point sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock, so the value can be newer than the flags just taken.
        str = this.mTitle;
        // bit 0 is set by setTitle, bit 1 by invalidateAll
        if ((dirtyFlags & 3) != 0) {
            // Example: right after construction dirtyFlags is 2, and 2 & 3 = 2, so the text is set
            // even while the title is still null; after setTitle alone it is 1, and 1 & 3 = 1.
            TextViewBindingAdapter.setText(firstText, str);
        }
    }

    @Override
    public final void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // notifyChange tells registered observers of this binding; requestRebind then schedules
        // executeBindings.
        notifyChange();
        requestRebind();
    }
}
