/*
 * Holds the views of an audio player layout (previous and next buttons, a seek bar, two pausable
 * chronometers and a time label) plus a nullable playing flag, and inflates that layout through
 * data binding. Subclasses supply setPlaying; this class only stores the views given to its
 * constructor and reads the flag back through getPlaying.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.utility.PausableChronometer;

public abstract class AudioPlayerBinding extends ViewDataBinding {

    public final AppCompatImageView btnPrevious;
    public final AppCompatImageView btnNext;
    public final AppCompatSeekBar seekBar;
    public final PausableChronometer elapsedTimer;
    public final PausableChronometer remainingTimer;
    public final TextView timeLabel;

    /**
     * Null until something assigns it; getPlaying returns it as is, so callers that unbox it must
     * handle null.
     */
    public Boolean mPlaying;

    /**
     * The value 0 that this class hands to the ViewDataBinding constructor.
     */
    public static final int DEFAULT_FLAGS = 0;

    public AudioPlayerBinding(
            Object bindingComponent,
            View rootView,
            AppCompatImageView btnPrevious,
            AppCompatImageView btnNext,
            AppCompatSeekBar seekBar,
            PausableChronometer elapsedTimer,
            PausableChronometer remainingTimer,
            TextView timeLabel
    ) {
        super(DEFAULT_FLAGS, rootView, bindingComponent);

        this.btnPrevious = btnPrevious;
        this.btnNext = btnNext;
        this.seekBar = seekBar;
        this.elapsedTimer = elapsedTimer;
        this.remainingTimer = remainingTimer;
        this.timeLabel = timeLabel;
    }

    public abstract void setPlaying(Boolean playing);

    public Boolean getPlaying() {
        return mPlaying;
    }

    /** Inflates fragment_audio_player_bottom_sheet through data binding (the generated XBinding.inflate form). */
    public static AudioPlayerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The layout must bind to an AudioPlayerBinding subclass, or the implicit cast of
        // inflateInternal's generic result throws ClassCastException; with attachToRoot true the
        // inflated view is also added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_audio_player_bottom_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
