/*
 * Abstract binding pairing one icon view with a text value. setText is left to subclasses, and
 * getText returns mText, which is null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {
public static final int defaultVariant;

  public String mText;
  public final AppCompatImageView icon;

  static {
    defaultVariant = 0;
  }

  public IconTextBaseBinding(Object bindingComponent, View root, AppCompatImageView icon
  ) {
    super(bindingComponent, root, 0);
    this.icon = icon;
  }

  public abstract void setText(String text);

  public String getText() {
      return mText;
  }
}
