/*
 * Declares the abstract binding that holds a title and a value text view plus a DurationCharge
 * variable. A concrete subclass supplies setDurationCharge, and the getter reads back the stored
 * value.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.DurationCharge;

public abstract class DurationChargeBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView titleText;

  public final TextView valueText;

  public DurationCharge mDurationCharge;

  static {
    DEFAULT_VALUE = 0;
  }

  public DurationChargeBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView valueText) {
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setDurationCharge(DurationCharge durationCharge);

  public DurationCharge getDurationCharge() {
      // Null until a subclass setter stores a value.
      return mDurationCharge;
  }
}
