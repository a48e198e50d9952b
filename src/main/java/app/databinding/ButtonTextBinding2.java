/*
 * Abstract data-binding base that exposes a button and two text views for a concrete subclass; it
 * declares no variables, so it holds only view references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final Button actionButton;

  public final TextView subtitleText;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ButtonTextBinding2(Object _bindingComponent, View _root,
      Button actionButton, TextView subtitleText, TextView titleText) {
    super(0, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
