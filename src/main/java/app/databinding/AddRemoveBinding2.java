/*
 * Abstract data-binding base for a row with one action icon; it holds a label and a selected-state
 * variable, and a concrete subclass implements the two setters and applies them to views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AddRemoveBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView actionIcon;

  public String mLabel;

  public Boolean mSelected;

  static {
    DEFAULT_VALUE = 0;
  }

  public AddRemoveBinding2(Object _bindingComponent, View _root, ImageView actionIcon) {
    super(0, _root, _bindingComponent);
    this.actionIcon = actionIcon;
  }

  public abstract void setLabel(String label);

  public abstract void setSelected(Boolean selected);
}
