/*
 * Maps a ConstraintLayout root, a banner image and a progress bar into a three-slot array. The
 * private constructor passes both views to the superclass and registers itself on the root. Its
 * dirty flag is set to 2 by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings, which binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

public final class ProgressBannerBinding extends ProgressDialogBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public ProgressBannerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 for the root ConstraintLayout, and 1 and 2 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewBanner, 1);
        sViewsWithIds.put(R.id.bannerPB, 2);
    }

    private ProgressBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the progress bar from slot 2 before the image from slot 1.
        super(bindingComponent, root, (ProgressBar) bindings[2], (AppCompatImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only nonzero matters to hasPendingBindings; besides 0 and the initial -1, 2 is the
            // only value written here.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void setMessage(@Nullable String message) {
    }
}
