/*
 * Abstract data-binding holder for the add photo bottom sheet, keeping a proceed button, a name
 * input, edit and clear icons and a status text. inflate builds the concrete binding for that
 * layout with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ProfileFormBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block.
   */
  public static final int NONE;

  public final MaterialButton proceedButton;

  public final AppCompatEditText nameInput;

  public final AppCompatImageView editIcon;

  public final AppCompatImageView clearIcon;

  public final AppCompatTextView statusText;

  static {
    NONE = 0;
  }

  public ProfileFormBinding(Object bindingComponent, View root, MaterialButton proceedButton, AppCompatEditText nameInput, AppCompatImageView editIcon, AppCompatImageView clearIcon, AppCompatTextView statusText) {
    // The local field count of 0 means the base watches no observable fields.
    super(bindingComponent, root, 0);
    this.proceedButton = proceedButton;
    this.nameInput = nameInput;
    this.editIcon = editIcon;
    this.clearIcon = clearIcon;
    this.statusText = statusText;
  }

    /** Inflates fragment_add_photo_bottomsheet through data binding (the generated XBinding.inflate form). */
    public static ProfileFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_add_photo_bottomsheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
