/*
 * Binds a payment success card with no bound variables. The id map sets which slot each child view
 * fills, and the constructor passes the button and the enquiry number text to the base class.
 * executeBindings only clears the dirty flags, so every text is set elsewhere.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;

public final class PaymentSuccessBinding extends ButtonTextBaseBinding {
  /**
   * Slot indexes 1 to 5 for the mapped ids; slot 0 is the root card.
   */
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1;

  static {
    SparseIntArray ids = new SparseIntArray();
    viewIdMap = ids;
    ids.put(R.id.imgPaymentSuccessLabel, 1);
    ids.put(R.id.tvCongratulationLabel, 2);
    ids.put(R.id.tvEnqNumber, 3);
    ids.put(R.id.tvCongratulationMsg, 4);
    ids.put(R.id.btnHome, 5);
  }

  public PaymentSuccessBinding(DataBindingComponent bindingComponent, View root) {
    // The array size 6 covers the root plus the five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private PaymentSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Slot 5 is the home button and slot 3 the enquiry number text, matching the map above.
    super(bindingComponent, root, (MaterialButton) views[5], (TextView) views[3]);
    AppCompatImageView successImage = (AppCompatImageView) views[1];
    TextView congratulationLabel = (TextView) views[2];
    TextView congratulationMessage = (TextView) views[4];
    ((CardView) views[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // There is no bound data, so a pass only resets the flags.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Setting 1 marks the binding pending until executeBindings resets it.
      this.dirtyFlags = 1;
    }
    requestRebind();
  }
}
