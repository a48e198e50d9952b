/*
 * Concrete binding for a policy-details layout made of cards, buttons, a RecyclerView and status
 * texts, with no bound variables. The constructor maps nineteen slots (the ConstraintLayout root
 * at 0 and eighteen views by id through VIEW_IDS) and passes ten of them to the superclass fields.
 * It then registers itself on the root and marks itself dirty with invalidateAll. executeBindings
 * only clears the flags, so the views keep whatever the layout and other code set on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;

public final class PolicyDetailsBinding2 extends PlanCardsBinding  {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.cardPolicyDetails, 1);
        VIEW_IDS.put(R.id.tvExpire, 2);
        VIEW_IDS.put(R.id.recyclerPolicyDetails, 3);
        VIEW_IDS.put(R.id.tvViewDetail, 4);
        VIEW_IDS.put(R.id.tvRenewal, 5);
        VIEW_IDS.put(R.id.tvViewDetail2, 6);
        VIEW_IDS.put(R.id.guidCenter, 7);
        VIEW_IDS.put(R.id.cardClaimStatus, 8);
        VIEW_IDS.put(R.id.tvClaimStatusLabel, 9);
        VIEW_IDS.put(R.id.tvClaimStatus, 10);
        VIEW_IDS.put(R.id.cardServiceStatus, 11);
        VIEW_IDS.put(R.id.tvServiceStatusLabel, 12);
        VIEW_IDS.put(R.id.tvServiceStatus, 13);
        VIEW_IDS.put(R.id.cardComparePlan, 14);
        VIEW_IDS.put(R.id.cardMyPolicy, 15);
        VIEW_IDS.put(R.id.cardClaims, 16);
        VIEW_IDS.put(R.id.cardMiBenefits, 17);
        VIEW_IDS.put(R.id.cardClaimProcess, 18);
    }
    public long mDirtyFlags = -1L;

    public PolicyDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        // 19 is the highest VIEW_IDS slot (18) plus one for the root at slot 0, so adding an id to
        // the map needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, VIEW_IDS));
    }
    private PolicyDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: five cards (slots 18,
        // 16, 14, 17, 15), then the list (3), the tvExpire text (2) and three MaterialButtons (5,
        // 4, 6).
        super(bindingComponent, root
            , (CardView) bindings[18]
            , (CardView) bindings[16]
            , (CardView) bindings[14]
            , (CardView) bindings[17]
            , (CardView) bindings[15]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[6]
            );
        // Each cast checks the mapped view's type, so if the layout changes one of these to
        // another view class, construction fails here with a ClassCastException.
        CardView cardClaimStatus = (CardView) bindings[8];
        CardView cardPolicyDetails = (CardView) bindings[1];
        CardView cardServiceStatus = (CardView) bindings[11];
        Guideline guidCenter = (Guideline) bindings[7];
        TextView claimStatusText = (TextView) bindings[10];
        TextView claimStatusLabel = (TextView) bindings[9];
        TextView serviceStatusText = (TextView) bindings[13];
        TextView serviceStatusLabel = (TextView) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that executeBindings() does here.
            mDirtyFlags = 0L;
        }
    }
}
