/*
 * Holds four TextViews and a ProgressBar of a header layout as public final fields assigned once
 * in the constructor. No variables are bound.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressHeaderBinding extends ViewDataBinding {
  public final TextView amountText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final ProgressBar progressBar;

  public final TextView buttonAction;

  /**
   * Arguments run amount, member balance, member number, progress, points-history link; pass views
   * positionally in that order.
   */
  public ProgressHeaderBinding(Object _bindingComponent, View _root,
      TextView amountText, TextView subtitleText, TextView titleText, ProgressBar progressBar,
      TextView buttonAction) {
    // Views are stored in parameter order, and four share the TextView type. A caller passing them
    // in another order therefore binds the wrong view without any compile error.
    super(_bindingComponent, _root, 0);
    this.amountText = amountText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.buttonAction = buttonAction;
  }
}
