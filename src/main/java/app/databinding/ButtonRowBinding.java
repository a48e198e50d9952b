/*
 * Abstract data-binding base for a row made of an explore button, an icon and three text views.
 * The constructor only stores the views passed in, so a concrete subclass decides which inflated
 * view fills each field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRowBinding extends ViewDataBinding {
  public final MaterialButton buttonExplore;

  public final AppCompatImageView imageIcon;

  public final TextView textTitle;

  public final TextView textSubtitle;

  public final TextView textValue;

  public ButtonRowBinding(Object _bindingComponent, View _root,
      MaterialButton buttonExplore, AppCompatImageView imageIcon,
      TextView textTitle, TextView textSubtitle, TextView textValue) {
    super(0, _root, _bindingComponent);
    this.buttonExplore = buttonExplore;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textValue = textValue;
  }
}
