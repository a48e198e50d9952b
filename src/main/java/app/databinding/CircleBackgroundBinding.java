/*
 * Abstract data-binding base that only keeps references to a CircleBackground view and the
 * ConstraintLayout holding the content; it declares no variables or setters.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.views.CircleBackground;

public abstract class CircleBackgroundBinding extends ViewDataBinding {
  public final CircleBackground circleBackground;

  public final ConstraintLayout contentLayout;

  public CircleBackgroundBinding(Object _bindingComponent, View _root,
      CircleBackground circleBackground, ConstraintLayout contentLayout) {
    super(0, _root, _bindingComponent);
    this.circleBackground = circleBackground;
    this.contentLayout = contentLayout;
  }
}
