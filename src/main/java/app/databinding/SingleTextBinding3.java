/*
 * Holds one TextView, label, taken from the constructor's second argument, with no binding logic
 * or inflate helper.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SingleTextBinding3 {
  @NonNull
  public final TextView label;

  public SingleTextBinding3(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView) {
      this.label = textView;
  }
}
