/*
 * Abstract data-binding base with one TextView and a String variable; a concrete subclass
 * implements setText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding5 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public String mText;

  public final TextView textView;

  static {
    DEFAULT_VALUE = 0;
  }

  public SingleTextBinding5(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public abstract void setText(String text);
}
