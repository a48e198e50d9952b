/*
 * Abstract binding that holds four image views and two text views of one layout and has no bound
 * variables, so callers reach each view as a field instead of by an id lookup. The constructor
 * assigns the six views in parameter order. inflate() builds an instance from activity_contact
 * through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block and not read in this class.
   */
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView image1;

  public final AppCompatImageView image2;

  public final AppCompatImageView image3;

  public final AppCompatImageView image4;

  public final TextView text1;

  public final TextView text2;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The images come first and the texts last; since the four images share one type, swapping two
   * of them would still compile, so callers must keep this order.
   */
  public ImageGridBinding(Object _bindingComponent, View _root,
      AppCompatImageView image1, AppCompatImageView image2, AppCompatImageView image3,
      AppCompatImageView image4, TextView text1, TextView text2) {
    super(0, _root, _bindingComponent);
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.text1 = text1;
    this.text2 = text2;
  }

    /** Inflates activity_contact through data binding (the generated XBinding.inflate form). */
    public static ImageGridBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.activity_contact, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
