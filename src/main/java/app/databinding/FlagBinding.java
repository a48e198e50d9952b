/*
 * Abstract data-binding holder for an icon view with two bound variables, a Boolean flag and a
 * title string, whose setters are left to the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FlagBinding extends ViewDataBinding {
  public static final int NONE;

  public final ImageView iconView;

  /**
   * Boxed Boolean, so it can be null until setSelected assigns it.
   */
  public Boolean flagValue;

  public String titleValue;

  static {
    NONE = 0;
  }

  public FlagBinding(Object bindingComponent, View root, ImageView iconView) {
    super(bindingComponent, root, 0);
    this.iconView = iconView;
  }

  public abstract void setSelected(Boolean flagValue);

  public abstract void setTitle(String titleValue);
}
