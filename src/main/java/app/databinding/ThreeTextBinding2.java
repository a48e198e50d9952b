/*
 * Abstract data-binding base holding three text views, which the constructor stores as given; a
 * concrete subclass decides which inflated views fill textFirst, textSecond and textThird.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding2 extends ViewDataBinding {
  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  public ThreeTextBinding2(View _root, TextView textFirst, TextView textSecond,
      TextView textThird, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }
}
