/*
 * Declares the abstract binding for a screen with a back button, two cards, four constraint
 * containers, a status image, a Spinner and three text views. It tracks no variable and so has no
 * setter. The constructor only stores each view in its final field, and the static inflate builds
 * an instance from the layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerScreenBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageButton backButton;

  public final CardView cardFirst;

  public final CardView cardSecond;

  public final ConstraintLayout containerOne;

  public final ConstraintLayout containerTwo;

  public final ConstraintLayout containerThree;

  public final ConstraintLayout containerFour;

  public final AppCompatImageView statusImage;

  public final Spinner planSpinner;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final TextView messageText;

  static {
    DEFAULT_VALUE = 0;
  }

  public SpinnerScreenBinding(Object _bindingComponent, View _root,
      AppCompatImageButton backButton, CardView cardFirst, CardView cardSecond,
      ConstraintLayout containerOne, ConstraintLayout containerTwo, ConstraintLayout containerThree,
      ConstraintLayout containerFour, AppCompatImageView statusImage, Spinner planSpinner,
      AppCompatTextView titleText, AppCompatTextView subtitleText, TextView messageText) {
    // The last argument of zero declares no observable fields, since this binding tracks no
    // variable.
    super(_bindingComponent, _root, 0);
    // Each field is final and set once here, so the views are fixed for the binding's lifetime,
    // and a null argument stays null.
    this.backButton = backButton;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.containerFour = containerFour;
    this.statusImage = statusImage;
    this.planSpinner = planSpinner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
  }

    /** Inflates fragment_assist through data binding (the generated XBinding.inflate form). */
    public static SpinnerScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, LayoutInflater still uses the parent's layout
        // params but does not add the view, so the caller must attach the root itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_assist, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
