/*
 * Holds the four views of a confirmation dialog layout as public final fields assigned once in the
 * constructor: a root ConstraintLayout, title and message texts and an OK button. No variables are
 * bound.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ConfirmDialogBinding2 extends ViewDataBinding {
  public final MaterialButton okButton;

  public final ConstraintLayout rootLayout;

  public final TextView messageText;

  public final TextView titleText;

  public ConfirmDialogBinding2(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView titleText, TextView messageText,
      MaterialButton okButton) {
    // Zero observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.okButton = okButton;
  }
}
