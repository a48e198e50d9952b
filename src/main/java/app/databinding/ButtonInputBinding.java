/*
 * Abstract data-binding holder for the help desk layout that keeps its two text input fields. The
 * static inflate method returns the concrete binding that data binding creates for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ButtonInputBinding extends ViewDataBinding {
  public static final int NONE;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  static {
    NONE = 0;
  }

  public ButtonInputBinding(Object bindingComponent, View root, MaterialButton button, TextInputEditText text, TextInputEditText firstInput, TextInputEditText secondInput) {
    // Passes 0 as the local field count, so this binding watches no observable fields.
    super(bindingComponent, root, 0);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
  }

    /** Inflates fragment_help_desk through data binding (the generated XBinding.inflate form). */
    public static ButtonInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true, the inflated view is added
        // to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_help_desk, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
