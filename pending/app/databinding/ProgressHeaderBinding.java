package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Header with a progress bar and four texts, no variables.
 */
public abstract class ProgressHeaderBinding extends ViewDataBinding {
  public final TextView dateText;

  public final TextView subtitleText;

  public final TextView footerText;

  public final ProgressBar progressBar;

  public final TextView titleText;

  /**
   * Arguments run date, subtitle, footer, progress, title; pass views positionally in that order.
   */
  public ProgressHeaderBinding(Object _bindingComponent, View _root,
      TextView dateText, TextView subtitleText, TextView footerText, ProgressBar progressBar,
      TextView titleText) {
    super(0, _root, _bindingComponent);
    this.dateText = dateText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }
}
