/*
 * Abstract data-binding holder for a screen layout with a title, back button, action button, three
 * icons, a subtitle, three RecyclerViews and seven labels, all passed in once through the
 * constructor and kept in final fields. Three nullable Integer values sit alongside the views, and
 * their setters are abstract, so a concrete binding decides how each value reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  /**
   * Public and non-final, so any code holding the binding can read or overwrite these values
   * directly, not only through the setters.
   */
  public Integer mPrimaryValue;
  public Integer mSecondaryValue;
  public Integer mTertiaryValue;
  public final TextView title;
  public final ImageButton backButton;
  public final MaterialButton actionButton;
  public final AppCompatImageView iconOne;
  public final AppCompatImageView iconTwo;
  public final AppCompatImageView iconThree;
  public final TextView subtitle;
  // recyclers
  public final RecyclerView listOne;
  public final RecyclerView listTwo;
  public final RecyclerView listThree;
  public final TextView labelOne;
  public final TextView labelTwo;
  public final TextView labelThree;
  public final TextView labelFour;
  public final TextView labelFive;
  public final TextView labelSix;
  public final TextView labelSeven;

  /**
   * Parameters come in the same order as the fields are declared, so callers must pass the views
   * in exactly this order; each one is stored as given, with no null check.
   */
  public ActivityBaseBinding(Object bindingComponent, View root, TextView title, ImageButton backButton, MaterialButton actionButton, AppCompatImageView iconOne
      , AppCompatImageView iconTwo, AppCompatImageView iconThree, TextView subtitle, RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree
      , TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven
      ) {
    super(0, root, bindingComponent);
    this.title = title;
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.subtitle = subtitle;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.listThree = listThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
  }

  /**
   * Abstract, so storing the value in mPrimaryValue and updating views is up to the implementing
   * binding.
   */
  public abstract void setPrimaryValue(Integer primaryValue);

  public abstract void setSecondaryValue(Integer secondaryValue);

  public abstract void setTertiaryValue(Integer tertiaryValue);
}
