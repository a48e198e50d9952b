/*
 * Abstract binding that holds an action button and a label, both fixed at construction, plus a
 * static inflate factory that uses the library's default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBaseBinding extends ViewDataBinding {
/**
 * Assigned in the static block rather than inline, so it is not a compile-time constant and is not
 * folded into calling code.
 */
public static final int defaultVariant;

  public final MaterialButton actionButton;
  public final TextView labelText;

  static {
    defaultVariant = 0;
  }

  public ButtonTextBaseBinding(Object bindingComponent, View root, MaterialButton actionButton, TextView labelText
  ) {
    super(0, root, bindingComponent);
    this.actionButton = actionButton;
    this.labelText = labelText;
  }

    /** Inflates popup_payment_success through data binding (the generated XBinding.inflate form). */
    public static ButtonTextBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic in its return type, so the result is inferred as
        // ButtonTextBaseBinding without a cast; attachToRoot decides whether the new view is added
        // to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.popup_payment_success, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
