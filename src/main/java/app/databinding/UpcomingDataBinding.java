/*
 * Abstract binding for a booking card layout with 47 view fields, among them texts, images, a
 * button, panels, two Groups, a RatingBar and a MapView. It also has two variables, an
 * UpcomingData item and a title string. The constructor stores every view once, in a parameter
 * order that differs from the field order. setUpcomingData and setTitle are left to subclasses,
 * while the getters read mUpcomingData and mTitle directly. inflate() builds the binding from
 * booking_card.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.ixsator.rewards.data_model.UpcomingData;

public abstract class UpcomingDataBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final AppCompatTextView actionText;
   public final AppCompatImageView arrowImage;
   public final AppCompatImageView badgeImage;
   public final Button actionButton;
   public final AppCompatTextView ctaText;
   public final AppCompatTextView moreText;
   public final AppCompatImageView shareImage;
   /**
    * Null until a subclass's setUpcomingData stores a value; getUpcomingData returns this same
    * reference.
    */
   public UpcomingData mUpcomingData;
   /**
    * Works like mUpcomingData: it is read back by getTitle() and is null until written.
    */
   public String mTitle;
   public final TextView codeText;
   public final TextView dateText;
   public final TextView descText;
   public final TextView detailText;
   /**
    * Groups are ConstraintLayout helpers that control the visibility of the views they reference,
    * so changing detailGroup or valueGroup affects several widgets at once.
    */
   public final Group detailGroup;
   public final TextView label1;
   public final TextView label2;
   public final AppCompatImageView iconImage;
   public final AppCompatImageView infoImage;
   public final TextView value1;
   public final TextView value2;
   public final TextView value3;
   public final Group valueGroup;
   public final LinearLayout leftPanel;
   public final LinearLayout rightPanel;
   public final LinearLayout bottomPanel;
   public final LinearLayout topPanel;
   public final ConstraintLayout containerLayout;
   public final ConstraintLayout cardLayout;
   public final ConstraintLayout footerLayout;
   public final ConstraintLayout headerLayout;
   public final ConstraintLayout ratingLayout;
   public final LinearLayout linkPanel;
   public final TextView noteText;
   public final TextView captionText;
   public final TextView priceText;
   public final ImageView logoImage;
   public final RatingBar ratingBar;
   /**
    * Typed as a plain View, like divider, so only View methods apply without a cast.
    */
   public final View separator;
   public final TextView subtitleText;
   public final TextView tag1;
   public final TextView tag2;
   public final TextView tag3;
   public final TextView tag4;
   public final AppCompatTextView tag6;
   public final TextView tag5;
   public final TextView titleText;
   public final TextView validityText;
   /**
    * A maps library view stored like the others; this class makes no calls on it.
    */
   public final MapView mapView;
   public final View divider;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * The views arrive in a fixed order that starts with codeText, dateText and then
    * containerLayout, and ends with actionButton. Callers must follow this list exactly, because
    * many neighbouring parameters share the TextView type and a swap would still compile.
    */
   public UpcomingDataBinding(Object _bindingComponent, View _root, TextView codeText, TextView dateText,
       ConstraintLayout containerLayout, TextView descText, TextView detailText, TextView label1,
       AppCompatImageView arrowImage, AppCompatTextView actionText, AppCompatImageView badgeImage,
       TextView label2, TextView value1, AppCompatImageView shareImage, LinearLayout leftPanel,
       LinearLayout rightPanel, AppCompatImageView iconImage, TextView value2, AppCompatImageView infoImage,
       AppCompatTextView ctaText, MapView mapView, View separator, Group detailGroup,
       LinearLayout bottomPanel, LinearLayout topPanel, TextView value3, TextView noteText,
       ConstraintLayout cardLayout, TextView captionText, TextView priceText, TextView subtitleText,
       Group valueGroup, ConstraintLayout footerLayout, TextView tag1, AppCompatTextView moreText,
       RatingBar ratingBar, ConstraintLayout headerLayout, TextView tag2, View divider, ImageView logoImage,
       ConstraintLayout ratingLayout, LinearLayout linkPanel, TextView tag3, TextView tag4, TextView tag5,
       TextView titleText, TextView validityText, AppCompatTextView tag6, Button actionButton) {
      super(0, _root, _bindingComponent);
      this.codeText = codeText;
      this.dateText = dateText;
      this.containerLayout = containerLayout;
      this.descText = descText;
      this.detailText = detailText;
      this.label1 = label1;
      this.arrowImage = arrowImage;
      this.actionText = actionText;
      this.badgeImage = badgeImage;
      this.label2 = label2;
      this.value1 = value1;
      this.shareImage = shareImage;
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
      this.iconImage = iconImage;
      this.value2 = value2;
      this.infoImage = infoImage;
      this.ctaText = ctaText;
      this.mapView = mapView;
      this.separator = separator;
      this.detailGroup = detailGroup;
      this.bottomPanel = bottomPanel;
      this.topPanel = topPanel;
      this.value3 = value3;
      this.noteText = noteText;
      this.cardLayout = cardLayout;
      this.captionText = captionText;
      this.priceText = priceText;
      this.subtitleText = subtitleText;
      this.valueGroup = valueGroup;
      this.footerLayout = footerLayout;
      this.tag1 = tag1;
      this.moreText = moreText;
      this.ratingBar = ratingBar;
      this.headerLayout = headerLayout;
      this.tag2 = tag2;
      this.divider = divider;
      this.logoImage = logoImage;
      this.ratingLayout = ratingLayout;
      this.linkPanel = linkPanel;
      this.tag3 = tag3;
      this.tag4 = tag4;
      this.tag5 = tag5;
      this.titleText = titleText;
      this.validityText = validityText;
      this.tag6 = tag6;
      this.actionButton = actionButton;
   }

   /**
    * getUpcomingData only reflects this call if the implementation writes mUpcomingData.
    */
   public abstract void setUpcomingData(UpcomingData upcomingData);

   public UpcomingData getUpcomingData() {
       return mUpcomingData;
   }

   /**
    * Abstract setter for the title variable; getTitle returns mTitle, which is null before any
    * write.
    */
   public abstract void setTitle(String title);

   public String getTitle() {
       return mTitle;
   }

    /** Inflates booking_card through data binding (the generated XBinding.inflate form). */
    public static UpcomingDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.booking_card, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
