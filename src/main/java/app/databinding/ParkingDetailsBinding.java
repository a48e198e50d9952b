/*
 * Abstract data-binding base for the activity_parking_detaled layout. It holds the layout's view
 * references and three bound variables (a Parking, a ParkingResponseModel and a loading flag) with
 * getters. A concrete subclass implements the abstract setters to push those values into views.
 * inflate creates that subclass from the layout, and the alias getters at the end expose the same
 * views under other names, in one case two names for a single view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.data_model.Parking;
import com.ixsator.rewards.data_model.ParkingResponseModel;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ParkingDetailsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Starts null and holds the last Parking stored by the subclass's setParking.
   */
  public Parking mParking;

  /**
   * Starts null and holds the last ParkingResponseModel stored by setParkingResponse.
   */
  public ParkingResponseModel mParkingResponse;

  /**
   * Primitive, so getLoading reads false before setLoading is first called.
   */
  public boolean mLoading;

  public final ViewPager carouselPager;

  public final MaterialButton button;

  public final AppCompatImageButton backButton;

  public final TextView title;

  public final AppCompatTextView subtitle;

  public final ImageView imageView;

  public final DotsIndicator dotsIndicator;

  public final LinearLayout containerLayout;

  public final ConstraintLayout contentLayout;

  public final CardView cardView;

  public final AppCompatTextView facilityName;

  public final AppCompatImageView carImg;

  public final AppCompatTextView fuelLabel;

  public final TextView locationName;

  public final LinearLayoutCompat linearLayoutCompat;

  public final LinearLayout dialogContainer;

  public final View carspaceView;

  public final View ratingLine;

  public final AppCompatTextView ratingTxt;

  public final RatingBar mRagingBar;

  public final RecyclerView feedbackRecycler;

  public final RecyclerView recyclerView;

  public final LinearLayout footerLayout;

  public final TextView visitDistance;

  public final TextView headingText;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView infoText;

  public final TextView detailText;

  public final TextView statusText;

  public final TextView noteText;

  public final TextView footerText;

  public final AppCompatTextView userLabel;

  public final ConstraintLayout parent;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Receives every view already found by the concrete subclass and only stores it. The argument
   * order must match the subclass call, because many parameters share a type and a swap would
   * still compile.
   */
  public ParkingDetailsBinding(Object _bindingComponent, View _root, ViewPager carouselPager,
      MaterialButton button, AppCompatImageButton backButton, TextView title,
      AppCompatTextView subtitle, ImageView imageView, DotsIndicator dotsIndicator,
      LinearLayout containerLayout, ConstraintLayout contentLayout, CardView cardView,
      AppCompatTextView facilityName, AppCompatImageView carImg, AppCompatTextView fuelLabel,
      TextView locationName, LinearLayoutCompat linearLayoutCompat, LinearLayout dialogContainer,
      View carspaceView, View ratingLine, AppCompatTextView ratingTxt, RatingBar mRagingBar,
      RecyclerView feedbackRecycler, RecyclerView recyclerView, LinearLayout footerLayout,
      TextView visitDistance, TextView headingText, TextView labelText, TextView valueText,
      TextView infoText, TextView detailText, TextView statusText, TextView noteText,
      TextView footerText, AppCompatTextView userLabel, ConstraintLayout parent) {
    // The final 0 tells the base class there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.carouselPager = carouselPager;
    this.button = button;
    this.backButton = backButton;
    this.title = title;
    this.subtitle = subtitle;
    this.imageView = imageView;
    this.dotsIndicator = dotsIndicator;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.facilityName = facilityName;
    this.carImg = carImg;
    this.fuelLabel = fuelLabel;
    this.locationName = locationName;
    this.linearLayoutCompat = linearLayoutCompat;
    this.dialogContainer = dialogContainer;
    this.carspaceView = carspaceView;
    this.ratingLine = ratingLine;
    this.ratingTxt = ratingTxt;
    this.mRagingBar = mRagingBar;
    this.feedbackRecycler = feedbackRecycler;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.visitDistance = visitDistance;
    this.headingText = headingText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.infoText = infoText;
    this.detailText = detailText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.footerText = footerText;
    this.userLabel = userLabel;
    this.parent = parent;
  }

  /**
   * The getters return the stored fields directly, with no copy.
   */
  public Parking getParking() {
    return mParking;
  }

  public ParkingResponseModel getParkingResponse() {
    return mParkingResponse;
  }

  public boolean getLoading() {
    return mLoading;
  }

  /**
   * Abstract, so the concrete subclass decides which views each value updates.
   */
  public abstract void setLoading(boolean loading);

  public abstract void setParking(Parking parking);

  public abstract void setParkingResponse(ParkingResponseModel parkingResponse);

  /** Inflates activity_parking_detaled through data binding (the generated XBinding.inflate form). */
  public static ParkingDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // inflateInternal builds the concrete subclass for this layout. With attachToRoot false the
    // caller must add the root view itself, following LayoutInflater rules.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.activity_parking_detaled, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  // activity_parking_detaled's views under the names the detail screen (ParkingDetailFragment)
  // and its click listeners use.
  public ViewPager getBannerParkingViewPager() { return carouselPager; }
  public RatingBar getRatingBar() { return mRagingBar; }
  public TextView getTitleText() { return title; }
  public AppCompatTextView getSubtitleText() { return subtitle; }
  /**
   * The label getters do not follow the field names: LabelTwo is headingText, LabelThree is
   * labelText and LabelEight is noteText. Check the field, not the number, before changing one.
   */
  public TextView getLabelTwo() { return headingText; }
  public TextView getLabelThree() { return labelText; }
  public TextView getLabelEight() { return noteText; }
  /**
   * getLabelNine and getViewMoreText both return footerText, so a change made through either name
   * shows up in the other.
   */
  public TextView getLabelNine() { return footerText; }
  public TextView getViewMoreText() { return footerText; }
  /**
   * TopRecycler is feedbackRecycler and BottomRecycler is recyclerView; swapping them would hand
   * callers the other list.
   */
  public RecyclerView getTopRecycler() { return feedbackRecycler; }
  public RecyclerView getBottomRecycler() { return recyclerView; }
  /**
   * The toolbar and bottom layouts map to linearLayoutCompat and dialogContainer.
   */
  public LinearLayoutCompat getToolbarLayout() { return linearLayoutCompat; }
  public LinearLayout getBottomLayout() { return dialogContainer; }
  /**
   * DividerView is carspaceView and SeparatorView is ratingLine, both plain View references.
   */
  public View getDividerView() { return carspaceView; }
  public View getSeparatorView() { return ratingLine; }
  public ConstraintLayout getRootLayout() { return parent; }
}
