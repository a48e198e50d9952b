/*
 * Abstract data-binding base holding a title and a subtitle text view, which the constructor
 * stores as given; a concrete subclass supplies both views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  public final TextView textTitle;

  public final TextView textSubtitle;

  public TwoTextBinding(Object _bindingComponent, View _root,
      TextView textTitle, TextView textSubtitle) {
    super(0, _root, _bindingComponent);
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
  }
}
