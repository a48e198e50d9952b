/*
 * Shows an UpcomingData booking's total cost and booking number. setUpcomingData stores the object
 * and marks bit 0x1, and invalidateAll marks bit 0x2. Either one makes the next executeBindings
 * read both values and write them to the title and subtitle text views. The cost is turned into
 * text and prefixed with the rupee sign before display.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.UpcomingData;

public final class UpcomingBookingBinding extends UpcomingBinding {
  /**
   * Fills slots 3 to 14; slot 0 is the ConstraintLayout root, and slots 1 and 2 are the two bound
   * text views the constructor reads by index.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sViewsWithIds_ = new SparseIntArray();
    sViewsWithIds_.put(R.id.close, 3);
    sViewsWithIds_.put(R.id.textView20, 4);
    sViewsWithIds_.put(R.id.textView21, 5);
    sViewsWithIds_.put(R.id.textView22, 6);
    sViewsWithIds_.put(R.id.view, 7);
    sViewsWithIds_.put(R.id.bookingID, 8);
    sViewsWithIds_.put(R.id.amount, 9);
    sViewsWithIds_.put(R.id.payment, 10);
    sViewsWithIds_.put(R.id.payment_mode, 11);
    sViewsWithIds_.put(R.id.view1, 12);
    sViewsWithIds_.put(R.id.term, 13);
    sViewsWithIds_.put(R.id.term_condition, 14);
    sViewsWithIds = sViewsWithIds_;
  }

  public long mDirtyFlags = -1L;

  public UpcomingBookingBinding(DataBindingComponent bindingComponent, View root) {
    // Fifteen slots: the root, the two bound text views and the twelve ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private UpcomingBookingBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[11]
        );
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void setUpcomingData(UpcomingData UpcomingData) {
    this.mUpcomingData = UpcomingData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyChange tells observers of this binding that a bound variable changed; requestRebind
    // then schedules the pass that reads it.
    notifyChange();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset under the lock, so a setUpcomingData call during this pass marks bits
      // for the following pass.
      mDirtyFlags = 0;
    }
    UpcomingData upcomingData = mUpcomingData;
    String upcomingDataBookingNumberJavaLangString = null;
    String javaLangStringOfUpcomingDataTotalCost = null;
    java.lang.Integer upcomingDataTotalCost = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (upcomingData != null) {
          // read upcomingData.totalCost
          upcomingDataTotalCost = upcomingData.getTotalCost();
          // read upcomingData.bookingNumber
          upcomingDataBookingNumberJavaLangString = upcomingData.getBookingNumber();
        }

        // The cost's toString is used only when the getter returned a value; e.g. a total cost of
        // 1500 becomes the text ₹1500.
        if (upcomingDataTotalCost != null) {
          // read upcomingData.totalCost.toString()
          javaLangStringOfUpcomingDataTotalCost = upcomingDataTotalCost.toString();
        }
        // prefix the total cost with the rupee sign
        javaLangStringOfUpcomingDataTotalCost = "₹" + javaLangStringOfUpcomingDataTotalCost;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Both views are written on every pass that sees bit 0x1 or 0x2, even if only one value
        // changed.
        TextViewBindingAdapter.setText(this.titleText, javaLangStringOfUpcomingDataTotalCost);
        TextViewBindingAdapter.setText(this.subtitleText, upcomingDataBookingNumberJavaLangString);
    }
  }
}
