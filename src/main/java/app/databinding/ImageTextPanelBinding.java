/*
 * Holds the views of a panel: a button, two images and title and message texts passed in, plus a
 * phone number text looked up from the root. inflate builds the binding from
 * fragment_customer_support_i_o_c_l with the default binding component, and the result is cast to
 * this class, so that layout must bind to an ImageTextPanelBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextPanelBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageButton button;

  public final ImageView imageView;

  public final TextView messageText;

  public final ImageView secondImage;

  public final TextView titleText;

  /** The toll-free number of the "call for assistance" card, found by id in the root. */
  public final TextView textPhoneNumber;

  static {
    DEFAULT_VALUE = 0;
  }

  public ImageTextPanelBinding(View _root, ImageButton button, ImageView imageView, ImageView secondImage,
      TextView titleText, TextView messageText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.imageView = imageView;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.messageText = messageText;
    // findViewById returns null when the root has no view with this id, so the field can be null.
    this.textPhoneNumber = _root.findViewById(com.ixsator.rewards.R.id.text_call_no1_icol);
  }

    /** Inflates fragment_customer_support_i_o_c_l through data binding (the generated XBinding.inflate form). */
    public static ImageTextPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root may be null only when
        // attachToRoot is false.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_customer_support_i_o_c_l, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
