/*
 * Data binding for a video player screen with a title bar, a back button, a title text, a
 * PlayerView and a progress bar. It binds no model, so executeBindings only clears the flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ixsator.rewards.R;

public final class VideoPlayerBinding3 extends ImageActionBinding {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.layoutTitle, 1);
        viewIndexMap.put(R.id.btnBack, 2);
        viewIndexMap.put(R.id.tvTitle, 3);
        viewIndexMap.put(R.id.vdVw, 4);
        viewIndexMap.put(R.id.progressBar, 5);
    }

    public VideoPlayerBinding3(DataBindingComponent bindingComponent, View view) {
        // Six slots: 0 root, 1 layoutTitle, 2 btnBack, 3 tvTitle, 4 vdVw and 5 progressBar.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIndexMap));
    }

    private VideoPlayerBinding3(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The superclass gets the back button, null for its second view and then the title layout,
        // so that second field holds null for this layout.
        super(bindingComponent, view, (AppCompatImageView) objects[2], null, (ConstraintLayout) objects[1]);

        @SuppressWarnings("UnusedAssignment")
        ProgressBar progressBar = (ProgressBar) objects[5];

        // quizActionLink holds the tvTitle text view from slot 3, and quizActionArrow holds the
        // PlayerView from slot 4.
        @SuppressWarnings("UnusedAssignment")
        TextView quizActionLink = (TextView) objects[3];

        @SuppressWarnings("UnusedAssignment")
        PlayerView quizActionArrow = (PlayerView) objects[4];

        ConstraintLayout container1 = (ConstraintLayout) objects[0];
        container1.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Sets flag 1, so a first rebind is pending once construction ends.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
