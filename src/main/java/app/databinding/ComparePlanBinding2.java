/*
 * Binds the compare-plan screen to the back button and two recycler views its parent type holds.
 * There are no variables, so executeBindings only clears the dirty flags. The constructor maps
 * thirteen slots, reads the remaining views as locals, clears the root's tag, registers itself on
 * the root and requests one rebind. The lists and texts are filled by code outside this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.R;

public final class ComparePlanBinding2 extends ListScreenBinding  {

    /**
     * Indices run from 1 to 12; slot 0 is the root ConstraintLayout, which mapBindings fills
     * itself.
     */
    public static final SparseIntArray viewIdIndexMap;

    /**
     * Every bit is set, so hasPendingBindings reports true until invalidateAll and the first pass
     * have run.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap = new SparseIntArray();

        viewIdIndexMap.put(R.id.backComparePlan, 1);
        viewIdIndexMap.put(R.id.tvTitle, 2);
        viewIdIndexMap.put(R.id.cardSelectAddOn, 3);
        viewIdIndexMap.put(R.id.tvSelectAddOn, 4);
        viewIdIndexMap.put(R.id.recycleViewSelect, 5);
        viewIdIndexMap.put(R.id.guidLine1, 6);
        viewIdIndexMap.put(R.id.guidLine2, 7);
        viewIdIndexMap.put(R.id.tvAmmount, 8);
        viewIdIndexMap.put(R.id.tvAmmountLabel, 9);
        viewIdIndexMap.put(R.id.viewTop, 10);
        viewIdIndexMap.put(R.id.tvCompanyNameLabel, 11);
        viewIdIndexMap.put(R.id.recycleViewCalulated, 12);

    }

    public ComparePlanBinding2(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover the root at index 0 and the twelve ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdIndexMap));
    }

    private ComparePlanBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 12 and 5 are passed in that order, so the parent's parameter order decides which
        // recycler view becomes which field.
        super(bindingComponent, root, (ImageButton) bindings[1],
                (RecyclerView) bindings[12],
                (RecyclerView) bindings[5]);
        // Views that are only looked up by id
        CardView selectAddOnCard = (CardView) bindings[3];
        Guideline firstGuideline = (Guideline) bindings[6];
        Guideline secondGuideline = (Guideline) bindings[7];
        TextView amountText = (TextView) bindings[8];
        TextView amountLabel = (TextView) bindings[9];
        TextView companyNameLabel = (TextView) bindings[11];
        TextView selectAddOnText = (TextView) bindings[4];
        TextView titleText = (TextView) bindings[2];
        View topView = (View) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass only resets the flags, and hasPendingBindings
            // returns false until invalidateAll runs again.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
