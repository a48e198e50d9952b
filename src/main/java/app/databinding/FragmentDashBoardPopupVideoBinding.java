/*
 * Caches the four id-tagged views of the video popup; the layout has no variables, so the dirty
 * flag only tracks whether a pass is pending. executeBindings clears that single bit and updates
 * nothing. The constructor fills the fields from the array mapBindings returns and tags the root
 * with this binding. It then marks the one bit dirty, so hasPendingBindings reports true until the
 * first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ixsator.rewards.R;

/**
 * Binding of fragment_dash_board_popup_video (VideoPopupFragment): the video thumbnail, the
 * ExoPlayer view, its loading spinner and the container the offer dialog is added into. The layout
 * binds no variables.
 */
public final class FragmentDashBoardPopupVideoBinding extends ViewDataBinding {

    /**
     * Slots 1 to 4 index the array mapBindings fills; slot 0 holds the root, which is why the
     * array size passed in is 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.exoplayerView, 2);
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    public final ImageView thumbnail;
    public final PlayerView exoplayerView;
    public final ProgressBar loader;
    public final FrameLayout container;

    public long mDirtyFlags = -1L;

    public FragmentDashBoardPopupVideoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the inflated tree once and places each view from sViewsWithIds at its
        // slot, leaving slot 0 for the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentDashBoardPopupVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields the base class tracks, which matches a
        // layout with no variables.
        super(bindingComponent, root, 0);
        this.thumbnail = (ImageView) bindings[1];
        this.exoplayerView = (PlayerView) bindings[2];
        this.loader = (ProgressBar) bindings[3];
        this.container = (FrameLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root under R.id.dataBinding lets DataBindingUtil.getBinding return this
        // instance from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, since there are no expressions to evaluate and no views to
            // update.
            mDirtyFlags = 0;
        }
    }

    /**
     * The only factory: it inflates fragment_dash_board_popup_video and returns the binding built
     * for its root, adding it to root only when attachToRoot is true.
     */
    public static FragmentDashBoardPopupVideoBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dash_board_popup_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
