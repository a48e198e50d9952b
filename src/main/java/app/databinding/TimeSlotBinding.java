/*
 * Abstract base for a time-slot item holding a container layout and a text view, plus the Timing
 * variable that subclasses bind through setTiming(). getTiming() returns mTiming, which is null
 * until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.SlotsTimeResponseBody;

public abstract class TimeSlotBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public abstract void setTiming(@Nullable SlotsTimeResponseBody.TimeSlotsResponse.Slot.Timing timing);

    public SlotsTimeResponseBody.TimeSlotsResponse.Slot.Timing getTiming() {
        return mTiming;
    }

    /**
     * The superclass receives the root view and the binding component, and the two views are
     * stored as given. mTiming is left null.
     */
    public TimeSlotBinding(Object bindingComponent, View view, ConstraintLayout container, TextView timeView) {
        super(0, view, bindingComponent);
        this.container = container;
        this.timeView = timeView;
    }

    @Nullable
    public SlotsTimeResponseBody.TimeSlotsResponse.Slot.Timing mTiming;


    @NonNull
    public final TextView timeView;

    @NonNull
    public final ConstraintLayout container;
}
