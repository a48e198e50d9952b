/*
 * Binds a video player screen to the three views its parent type keeps: a back image, a
 * call-to-action button and a title layout. There are no variables, so executeBindings only clears
 * the dirty flags. The constructor maps eight slots, reads the other views as locals, clears the
 * root's tag, registers itself on the root and requests a rebind. Playback and content are set up
 * by code outside this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;

public final class VideoPlayerBinding2 extends ImageActionBinding  {

    /**
     * Indices run from 1 to 7; index 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdIndexMap;

    /**
     * Every bit is set, so hasPendingBindings is true until the first pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap = new SparseIntArray();

        viewIdIndexMap.put(R.id.layoutTitle, 1);
        viewIdIndexMap.put(R.id.btnBack, 2);
        viewIdIndexMap.put(R.id.tvTitle, 3);
        viewIdIndexMap.put(R.id.vdVw, 4);
        viewIdIndexMap.put(R.id.progressBar, 5);
        viewIdIndexMap.put(R.id.btnCTA, 6);
        viewIdIndexMap.put(R.id.container, 7);

    }

    public VideoPlayerBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root plus the seven ids in viewIdIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndexMap));
    }

    private VideoPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 6 and 1 are passed to the parent in its parameter order.
        super(bindingComponent, root, (AppCompatImageView) bindings[2],
                (MaterialButton) bindings[6], (ConstraintLayout) bindings[1]
        );
        // Views that are only looked up by id
        FrameLayout container = (FrameLayout) bindings[7];
        ProgressBar progressBar = (ProgressBar) bindings[5];
        TextView titleText = (TextView) bindings[3];
        PlayerView playerView = (PlayerView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing itself under R.id.dataBinding lets DataBindingUtil.getBinding return this
        // binding from the root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only resets the flags.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
