/*
 * Abstract data-binding holder for the dealer locator layout, keeping a back button, a list, three
 * text inputs and a hint text as final fields. The static inflate method creates the concrete
 * binding for that layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBinding extends ViewDataBinding {
  public static final int NONE;

  public final AppCompatImageButton backButton;

  public final RecyclerView itemList;

  public final TextInputEditText firstInput;

  public final TextView hintText;

  public final TextInputEditText secondInput;

  public final TextInputEditText thirdInput;

  static {
    NONE = 0;
  }

  public FormBinding(Object bindingComponent, View root, AppCompatImageButton backButton, RecyclerView itemList, TextInputEditText firstInput, TextView hintText, TextInputEditText secondInput, TextInputEditText thirdInput) {
    // A local field count of 0 means no observable fields are watched.
    super(bindingComponent, root, 0);
    this.backButton = backButton;
    this.itemList = itemList;
    this.firstInput = firstInput;
    this.hintText = hintText;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
  }

    /** Inflates fragment_dealer_locator through data binding (the generated XBinding.inflate form). */
    public static FormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding that data binding registers
        // for it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_dealer_locator, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
