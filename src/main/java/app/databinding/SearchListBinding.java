/*
 * Keeps typed references to the views of a search-style bottom sheet: an input field, search,
 * clear, back and close icons, an action button, a results list, and title, subtitle, empty and
 * footer texts. The constructor assigns each argument to its final field in order and observes no
 * fields. inflate builds an instance from bottom_sheet_assist_talk with the default binding
 * component. The class declares no variables or bind logic, so any such work is in the subclass
 * that is actually created.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class SearchListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Eleven views arrive in a fixed order. Swapping two arguments of the same type, such as the
   * four image views or the four text views, would still compile but attach the wrong view to a
   * field.
   */
  public SearchListBinding(Object _bindingComponent, View _root, MaterialButton actionButton,
      AppCompatImageView backIcon, AppCompatImageView clearIcon, AppCompatImageView closeIcon,
      AppCompatImageView searchIcon, TextView emptyText, TextView footerText, RecyclerView resultsList,
      TextView subtitleText, AppCompatEditText inputField, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.closeIcon = closeIcon;
    this.searchIcon = searchIcon;
    this.emptyText = emptyText;
    this.footerText = footerText;
    this.resultsList = resultsList;
    this.subtitleText = subtitleText;
    this.inputField = inputField;
    this.titleText = titleText;
  }

    /** Inflates bottom_sheet_assist_talk through data binding (the generated XBinding.inflate form). */
    public static SearchListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a root with attachToRoot true adds the inflated view to it; with false, root
        // only sizes the view.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.bottom_sheet_assist_talk, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
