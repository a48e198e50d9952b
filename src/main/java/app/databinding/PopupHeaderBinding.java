/*
 * Abstract data-binding base that holds just a close icon view, supplied by a concrete subclass
 * such as ImageCloseDialogBinding from its mapped views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PopupHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView closeIcon;

  static {
    DEFAULT_VALUE = 0;
  }

  public PopupHeaderBinding(Object _bindingComponent, View _root, AppCompatImageView closeIcon) {
    super(0, _root, _bindingComponent);
    this.closeIcon = closeIcon;
  }
}
