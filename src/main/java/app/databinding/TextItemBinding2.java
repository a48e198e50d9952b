/*
 * Holds a single TextView plus a text string that subclasses receive through setText. mText stays
 * null until it is assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding2 extends ViewDataBinding {
  public static final int DEFAULT_FLAG;

  static {
    DEFAULT_FLAG = 0;
  }

  public final TextView textView;

  public String mText;

  public TextItemBinding2(Object _bindingComponent, View _root,
      TextView textView) {
    super(0, _root, _bindingComponent);
    this.textView = textView;
  }

  public abstract void setText(String text);
}
