/*
 * Holds one TextView and the string meant for it; setText, which subclasses supply, takes the new
 * string.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public String mText;

  public final TextView textView;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextBinding(Object _bindingComponent, View _root,
      TextView textView) {
    super(0, _root, _bindingComponent);
    this.textView = textView;
  }

  public abstract void setText(String text);
}
