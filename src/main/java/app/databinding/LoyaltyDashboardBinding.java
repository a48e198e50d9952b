/*
 * Binds a LoyaltyCust to a loyalty dashboard layout: it maps 28 view ids to slots, passes the
 * views DashboardBinding needs to its constructor, and updates nine views with the customer's
 * tier, card number and point figures. pendingFlags links the calls: setLoyaltyCust sets bit 1,
 * invalidateAll resets it to bit 2, and executeBindings takes and clears the flags under the
 * object's lock before writing views. Missing point values show as "NA", and one view also gets a
 * text from AppUtils that is written only when bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.LoyaltyCust;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.AppUtils;
import app.listeners.ViewBindings;

public final class LoyaltyDashboardBinding extends DashboardBinding {

    /**
     * Slots 10 to 37 are filled by id through this table; slots 1 to 9, which the constructor also
     * reads, have no entry here.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    /**
     * Any non-zero value means a rebind is due: bit 1 marks a new customer and bit 2 a full
     * invalidation, while executeBindings adds higher bits only to its local copy.
     */
    public long pendingFlags = -1L;

    static {
        VIEW_INDEX_MAP.put(R.id.tvCardNoLabel, 10);
        VIEW_INDEX_MAP.put(R.id.clSeekBar, 11);
        VIEW_INDEX_MAP.put(R.id.tvCompletedLabel, 12);
        VIEW_INDEX_MAP.put(R.id.seekBar, 13);
        VIEW_INDEX_MAP.put(R.id.tvPointsToEarn, 14);
        VIEW_INDEX_MAP.put(R.id.tvPointsAvailable, 15);
        VIEW_INDEX_MAP.put(R.id.tvCountDays_expiry, 16);
        VIEW_INDEX_MAP.put(R.id.layoutPrivilege, 17);
        VIEW_INDEX_MAP.put(R.id.reward_catalogue_layout, 18);
        VIEW_INDEX_MAP.put(R.id.divider1, 19);
        VIEW_INDEX_MAP.put(R.id.imageRewardCatalogue, 20);
        VIEW_INDEX_MAP.put(R.id.divider2, 21);
        VIEW_INDEX_MAP.put(R.id.msga_layout, 22);
        VIEW_INDEX_MAP.put(R.id.imageMsga, 23);
        VIEW_INDEX_MAP.put(R.id.textView23, 24);
        VIEW_INDEX_MAP.put(R.id.tv_msga_redeem_descrbtion, 25);
        VIEW_INDEX_MAP.put(R.id.guidLeft1, 26);
        VIEW_INDEX_MAP.put(R.id.guidRight1, 27);
        VIEW_INDEX_MAP.put(R.id.viewPagerPrivileges, 28);
        VIEW_INDEX_MAP.put(R.id.dots_indicator, 29);
        VIEW_INDEX_MAP.put(R.id.layoutBenefits, 30);
        VIEW_INDEX_MAP.put(R.id.tvBenefitsLabel, 31);
        VIEW_INDEX_MAP.put(R.id.viewPagerBenefits, 32);
        VIEW_INDEX_MAP.put(R.id.dots_indicator_benefits, 33);
        VIEW_INDEX_MAP.put(R.id.layoutBadgesOffers, 34);
        VIEW_INDEX_MAP.put(R.id.tvBadgesOffersLabel, 35);
        VIEW_INDEX_MAP.put(R.id.viewPagerBadgesOffers, 36);
        VIEW_INDEX_MAP.put(R.id.dots_indicator_badgesOffers, 37);
    }

    public LoyaltyDashboardBinding(androidx.databinding.DataBindingComponent component, View root) {
        // 38 is the slot count, one past the highest index (37) in VIEW_INDEX_MAP; it must grow
        // along with the table.
        this(component, root, ViewDataBinding.mapBindings(component, root, 38, null, VIEW_INDEX_MAP));
    }

    private LoyaltyDashboardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
        // Views go to DashboardBinding by slot, in the order of its parameter list; a slot swapped
        // between two views of the same type passes the cast and binds the wrong view.
        super(component, root,
                (TextView) views[7],
                (TextView) views[4],
                (ConstraintLayout) views[11],
                (DotsIndicator) views[29],
                (DotsIndicator) views[37],
                (DotsIndicator) views[33],
                (ConstraintLayout) views[34],
                (ConstraintLayout) views[30],
                (ConstraintLayout) views[17],
                (ConstraintLayout) views[22],
                (ConstraintLayout) views[18],
                (AppCompatSeekBar) views[13],
                (TextView) views[12],
                (TextView) views[9],
                (TextView) views[16],
                (TextView) views[8],
                (TextView) views[3],
                (TextView) views[1],
                (TextView) views[15],
                (TextView) views[14],
                (TextView) views[6],
                (TextView) views[5],
                (TextView) views[2],
                (ViewPager) views[36],
                (ViewPager) views[32],
                (ViewPager) views[28]);

        // Views without a field of their own are still type-checked
        View divider1 = (View) views[19];
        View divider2 = (View) views[21];
        Guideline guidLeft1 = (Guideline) views[26];
        Guideline guidRight1 = (Guideline) views[27];
        AppCompatImageView imageMsga = (AppCompatImageView) views[23];
        AppCompatImageView imageRewardCatalogue = (AppCompatImageView) views[20];
        TextView textView23 = (TextView) views[24];
        TextView tvBadgesOffersLabel = (TextView) views[35];
        TextView tvBenefitsLabel = (TextView) views[31];
        TextView tvCardNoLabel = (TextView) views[10];
        TextView tvMsgaRedeemDescription = (TextView) views[25];
        // Clearing the tags on the nine bound views and then tagging root with R.id.dataBinding
        // lets DataBindingUtil.getBinding(root) find this binding.
        pointsText.setTag(null);
        tierText.setTag(null);
        ((NestedScrollView) views[0]).setTag(null);
        tvCountDays.setTag(null);
        tvCountPoints.setTag(null);
        earnedText.setTag(null);
        redeemedText.setTag(null);
        totalText.setTag(null);
        referralText.setTag(null);
        promoText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit; executeBindings() sees it through the mask 3 and also binds the
            // redeemedText display text.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void setLoyaltyCust(LoyaltyCust loyalty) {
        // Bit 1 makes the next executeBindings re-read all six customer values; it does not
        // refresh the AppUtils text, which needs bit 2.
        this.mLoyaltyCust = loyalty;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        // notifyChange() notifies observers of the change and requestRebind() schedules the rebind.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Because the flags are copied and zeroed under the lock, a setLoyaltyCust call that
        // arrives while views are being written sets bit 1 again and is handled by the next pass
        // instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        LoyaltyCust loyalty = this.mLoyaltyCust;
        boolean expiringMissing = false;
        String expiringText = null;
        // Mask 3 covers both a customer change (1) and a full invalidation (2); either one makes
        // every value be read again.
        long loyaltyDirty = dirtyFlags & 3L;
        String tierName;
        String balancePoints;
        String tierBasePoints;
        String pointsExpiring;
        String pointsForNextTier;
        String cardNo;
        boolean balanceMissing;
        boolean basePointsMissing;
        boolean nextTierMissing;
        if (loyaltyDirty != 0L) {
            // A null customer takes the else branch, so all six values are null; the tier name and
            // card number then reach their views as null, while the four point values become "NA"
            // below.
            if (loyalty != null) {
                tierName = loyalty.getP_tier_name();
                balancePoints = loyalty.getP_balance_poins();
                tierBasePoints = loyalty.getP_tier_basepoints();
                pointsExpiring = loyalty.getP_Points_Expiring_in_30_Days();
                pointsForNextTier = loyalty.getP_points_req_for_next_tier();
                cardNo = loyalty.getCard_no();
            } else {
                cardNo = null;
                tierName = null;
                balancePoints = null;
                tierBasePoints = null;
                pointsExpiring = null;
                pointsForNextTier = null;
            }
            balanceMissing = balancePoints == null;
            basePointsMissing = tierBasePoints == null;
            expiringMissing = pointsExpiring == null;
            nextTierMissing = pointsForNextTier == null;
            // Each null check adds one of a pair of bits to the local dirtyFlags (for balance, 32
            // if missing and 16 if present); later steps test only bits 1 and 2, so these bits do
            // not change which views are written.
            if (loyaltyDirty != 0L) {
                dirtyFlags |= balanceMissing ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= basePointsMissing ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= expiringMissing ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= nextTierMissing ? 512L : 256L;
            }
        } else {
            // Neither bit 1 nor bit 2 is set: all locals stay null and the writing block below is
            // skipped.
            cardNo = null;
            tierName = null;
            balancePoints = null;
            tierBasePoints = null;
            pointsExpiring = null;
            pointsForNextTier = null;
            nextTierMissing = false;
            balanceMissing = false;
            basePointsMissing = false;
        }
        // Example: setLoyaltyCust with balance "1200" and tier base points null gives dirtyFlags
        // 1, then 1|16|128 plus the expiring and next-tier bits, so bindDirty is 1, tvCountPoints
        // shows "1200" and referralText shows "NA".
        long bindDirty = 3L & dirtyFlags;
        String balanceValue;
        String basePointsText;
        if (bindDirty != 0L) {
            expiringText = expiringMissing ? "NA" : pointsExpiring;
            balanceValue = balanceMissing ? "NA" : balancePoints;
            basePointsText = basePointsMissing ? "NA" : tierBasePoints;
            // pointsForNextTier is reused in place, so after this block it holds either the
            // customer's value or "NA".
            if (nextTierMissing) {
                pointsForNextTier = "NA";
            }
        } else {
            balanceValue = null;
            basePointsText = null;
            pointsForNextTier = null;
        }
        if (bindDirty != 0L) {
            ViewBindings.applyTier(pointsText, tierName);
            TextViewBindingAdapter.setText(tierText, cardNo);
            TextViewBindingAdapter.setText(tvCountDays, expiringText);
            TextViewBindingAdapter.setText(this.tvCountPoints, balanceValue);
            // earnedText gets both a tier style and the raw tier text.
            ViewBindings.applyTierText(earnedText, tierName);
            TextViewBindingAdapter.setText(earnedText, tierName);
            // redeemedText gets the tier name here on every pass with bit 1 or 2, but its text
            // comes only from the bit-2 step at the end, so a customer change alone leaves that
            // text as it was.
            ViewBindings.applyTierText(redeemedText, tierName);
            TextViewBindingAdapter.setText(totalText, pointsForNextTier);
            TextViewBindingAdapter.setText(referralText, basePointsText);
            ViewBindings.applyTierText(promoText, tierName);
        }
        // Only bound on a full invalidation, not when the customer changes
        if ((dirtyFlags & 2L) != 0L) {
            TextViewBindingAdapter.setText(redeemedText, AppUtils.getDisplayText());
        }
    }
}
