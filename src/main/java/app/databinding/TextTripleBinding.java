/*
 * Holds three text views, title, subtitle and footer, for a single-alert dialog, and inflates
 * custom_single_alert_dialog with the default binding component. The constructor only stores the
 * views and observes no fields, so values reach them only through a concrete subclass or direct
 * calls.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextTripleBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView footerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextTripleBinding(Object _bindingComponent, View _root, TextView titleView,
      TextView subtitleView, TextView footerView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

    /** Inflates custom_single_alert_dialog through data binding (the generated XBinding.inflate form). */
    public static TextTripleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters and the caller adds the
        // dialog view.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.custom_single_alert_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
