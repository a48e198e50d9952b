/*
 * Abstract data-binding base that stores a thumbnail ImageView, a ConstraintLayout container, an
 * ExoPlayer PlayerView and a ProgressBar given by a subclass; it declares no variables and no
 * inflate method.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding4 extends ViewDataBinding {

    public static final int kDefaultIndex = 0x0;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final PlayerView player;

    @NonNull
    public final ProgressBar loader;
    /**
     * Views are stored exactly as passed, with no lookup and no null checks.
     */
    public VideoPlayerBinding4(Object _bindingComponent, View _root,
            ImageView thumbnail, ConstraintLayout container, PlayerView player, ProgressBar loader) {
        super(_bindingComponent, _root, 0);
        this.thumbnail = thumbnail;
        this.container = container;
        this.player = player;
        this.loader = loader;
    }

}
