/*
 * Holds the seventeen views of a parking card as public final fields assigned once in the
 * constructor. These are eight TextViews plus images, a rating bar, three LinearLayouts, a
 * CardView and an action button. It also holds a Parking model and a text string, which subclasses
 * receive through setParking and setText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.data_model.Parking;

public abstract class ParkingCardBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG;

  static {
    DEFAULT_FLAG = 0;
  }

  public final TextView addressView;

  public final ImageView arrowImage;

  public final MaterialButton actionButton;

  public final CardView cardView;

  public final LinearLayout containerLayout;

  public final LinearLayout detailsLayout;

  public final TextView distanceView;

  public final LinearLayout footerLayout;

  public final TextView hoursView;

  public final AppCompatImageView iconView;

  public final ImageView imageView;

  public final TextView phoneView;

  public final TextView priceView;

  public final RatingBar ratingBar;

  public final TextView statusView;

  public final TextView subtitleView;

  public final TextView titleView;

  /**
   * Both model fields start as null until they are assigned.
   */
  public Parking mParking;

  public String mText;

  /**
   * The parameters arrive in a different order from the field declarations, so a subclass must
   * pass views in this parameter order. Swapping two views of the same type still compiles but
   * binds the wrong view.
   */
  public ParkingCardBinding(Object _bindingComponent, View _root,
      TextView addressView, MaterialButton actionButton, CardView cardView,
      AppCompatImageView iconView, LinearLayout containerLayout, TextView distanceView,
      LinearLayout detailsLayout, ImageView arrowImage, RatingBar ratingBar,
      LinearLayout footerLayout, TextView hoursView, ImageView imageView, TextView phoneView,
      TextView priceView, TextView statusView, TextView subtitleView, TextView titleView) {
    super(0, _root, _bindingComponent);
    this.addressView = addressView;
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.iconView = iconView;
    this.containerLayout = containerLayout;
    this.distanceView = distanceView;
    this.detailsLayout = detailsLayout;
    this.arrowImage = arrowImage;
    this.ratingBar = ratingBar;
    this.footerLayout = footerLayout;
    this.hoursView = hoursView;
    this.imageView = imageView;
    this.phoneView = phoneView;
    this.priceView = priceView;
    this.statusView = statusView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setParking(Parking parking);

  public abstract void setText(String text);
}
