/*
 * Holds a time slot item: one text view and the Slot it shows. setSlot is left to subclasses,
 * getSlot returns the stored Slot (null before one is set), and inflate builds the binding from
 * horizontal_timeslot_adapter_item with the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.SlotsTimeResponseBody;

public abstract class TimeSlotBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public SlotsTimeResponseBody.TimeSlotsResponse.Slot mSlot;

  public final TextView timeText;

  static {
    DEFAULT_VALUE = 0;
  }

  public TimeSlotBinding2(Object _bindingComponent, View _root,
      TextView timeText) {
    super(0, _root, _bindingComponent);
    this.timeText = timeText;
  }

  public abstract void setSlot(SlotsTimeResponseBody.TimeSlotsResponse.Slot slot);

  public SlotsTimeResponseBody.TimeSlotsResponse.Slot getSlot() {
    return mSlot;
  }

  /** Inflates horizontal_timeslot_adapter_item through data binding. */
  public static TimeSlotBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The result is cast to TimeSlotBinding2, so the layout must bind to this class.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.horizontal_timeslot_adapter_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
