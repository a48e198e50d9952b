/*
 * Abstract data-binding holder for the loyalty dashboard layout, keeping its cards, text views,
 * seek bar, three pager widgets and three dot indicators as final fields. It also carries a
 * LoyaltyCust variable whose setter is left to the concrete subclass, while the getter here reads
 * the field directly. inflate creates the binding from the layout resource with the default
 * binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixsator.rewards.data_model.LoyaltyCust;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class DashboardBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block below.
   */
  public static final int NONE;

  public final TextView pointsText;

  public final TextView tierText;

  public final ConstraintLayout pointsCard;

  public final DotsIndicator cardDots;

  public final DotsIndicator tierDots;

  public final DotsIndicator offerDots;

  public final ConstraintLayout headerCard;

  public final ConstraintLayout progressCard;

  public final ConstraintLayout rewardsCard;

  public final ConstraintLayout benefitsCard;

  public final ConstraintLayout historyCard;

  public final AppCompatSeekBar progressBar;

  public final TextView nameText;

  public final TextView tvCountDays;

  public final TextView tvCountDaysExpiry;

  public final TextView tvCountPoints;

  public final TextView earnedText;

  public final TextView redeemedText;

  public final TextView tvPointsAvailable;

  public final TextView pendingText;

  public final TextView totalText;

  public final TextView referralText;

  public final TextView promoText;

  public final ViewPager viewPagerBadgesOffers;

  public final ViewPager viewPagerBenefits;

  public final ViewPager viewPagerPrivileges;

  /**
   * getLoyaltyCust returns this field as it is, so it stays null until something assigns it.
   */
  public LoyaltyCust mLoyaltyCust;

  static {
    NONE = 0;
  }

  public DashboardBinding(Object bindingComponent, View root, TextView pointsText, TextView tierText, ConstraintLayout pointsCard, DotsIndicator cardDots, DotsIndicator tierDots, DotsIndicator offerDots, ConstraintLayout headerCard, ConstraintLayout progressCard, ConstraintLayout rewardsCard, ConstraintLayout benefitsCard, ConstraintLayout historyCard, AppCompatSeekBar progressBar, TextView nameText, TextView tvCountDays, TextView tvCountDaysExpiry, TextView tvCountPoints, TextView earnedText, TextView redeemedText, TextView tvPointsAvailable, TextView pendingText, TextView totalText, TextView referralText, TextView promoText, ViewPager viewPagerBadgesOffers, ViewPager viewPagerBenefits, ViewPager viewPagerPrivileges) {
    // A local field count of 0 means no observable fields are tracked by this base.
    super(bindingComponent, root, 0);
    this.pointsText = pointsText;
    this.tierText = tierText;
    this.pointsCard = pointsCard;
    this.cardDots = cardDots;
    this.tierDots = tierDots;
    this.offerDots = offerDots;
    this.headerCard = headerCard;
    this.progressCard = progressCard;
    this.rewardsCard = rewardsCard;
    this.benefitsCard = benefitsCard;
    this.historyCard = historyCard;
    this.progressBar = progressBar;
    this.nameText = nameText;
    this.tvCountDays = tvCountDays;
    this.tvCountDaysExpiry = tvCountDaysExpiry;
    this.tvCountPoints = tvCountPoints;
    this.earnedText = earnedText;
    this.redeemedText = redeemedText;
    this.tvPointsAvailable = tvPointsAvailable;
    this.pendingText = pendingText;
    this.totalText = totalText;
    this.referralText = referralText;
    this.promoText = promoText;
    this.viewPagerBadgesOffers = viewPagerBadgesOffers;
    this.viewPagerBenefits = viewPagerBenefits;
    this.viewPagerPrivileges = viewPagerPrivileges;
  }

  /**
   * The concrete binding decides how the customer value is stored and when a rebind is requested.
   */
  public abstract void setLoyaltyCust(LoyaltyCust loyaltyCust);

  /**
   * Returns null if no customer has been set.
   */
  public LoyaltyCust getLoyaltyCust() {
      return mLoyaltyCust;
  }

    /** Inflates fragment_loyalty_dashboard through data binding (the generated XBinding.inflate form). */
    public static DashboardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout parameters and the caller adds the
        // view itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_loyalty_dashboard, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
