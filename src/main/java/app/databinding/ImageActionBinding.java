/*
 * Holds an image view, a material button and a root ConstraintLayout as public final fields
 * assigned once in the constructor. No variables are bound, and DEFAULT_FLAG is a constant zero
 * set in a static block.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ImageActionBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG;

  static {
    DEFAULT_FLAG = 0;
  }

  public final MaterialButton button;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView imageView;

  public ImageActionBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, MaterialButton button, ConstraintLayout rootLayout) {
    super(0, _root, _bindingComponent);
    this.imageView = imageView;
    this.button = button;
    this.rootLayout = rootLayout;
  }
}
