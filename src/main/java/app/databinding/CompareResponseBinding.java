/*
 * Shows one CompareResponseModel as a row of a rating bar and two text views. setCompareData
 * stores the model, sets bit 0 and schedules a rebind. executeBindings then reads the company
 * name, rating and price and writes them to the views. The constructor maps ten slots, six of them
 * from the id table, passes part of them to CompareBinding's constructor, keeps the rating bar
 * itself and calls invalidateAll, so the first pass runs even before any model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.CompareResponseModel;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class CompareResponseBinding extends CompareBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids for views without binding tags, placed at slots 4 to 9 of the mapped array.
        sViewsWithIds.put(R.id.guidLine1, 4);
        sViewsWithIds.put(R.id.guidLine2, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.amountInfo, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.tvView, 9);
    }

    public final AppCompatRatingBar ratingBar;

    // Bit 0: compare data changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // Snapshot and clear under one lock, so a model set after this point marks bit 0 again and
        // is picked up by the next pass.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        CompareResponseModel compareData = this.mCompareData;

        String companyName = null;
        int rating = 0;
        String priceAmount = null;
        // With a null model the defaults stay: both texts null and rating 0, which clears the
        // views; a model with rating 4 puts 4 on the bar.
        if (!((localDirtyFlags & 3L) == 0) && compareData != null) {
            companyName = compareData.getCompanyName();
            rating = compareData.getRating();
            priceAmount = compareData.getPrice();
        }

        if ((localDirtyFlags & 3L) != 0) {
            // The int rating is widened to float for the bar.
            RatingBarBindingAdapter.setRating(this.ratingBar, rating);
            // The price goes into titleText and the company name into valueText.
            TextViewBindingAdapter.setText(this.titleText, priceAmount);
            TextViewBindingAdapter.setText(this.valueText, companyName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public CompareResponseBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 3 come from the layout's binding tags: 0 is the root, 2 the rating bar, and 1
        // and 3 are text views. Slot 7 (amountInfo) and slot 9 (tvView) come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CompareResponseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[7], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ratingBar = (AppCompatRatingBar) bindings[2];
        this.ratingBar.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1, so the first executeBindings writes all three views.
        invalidateAll();
    }

    @Override
    public final void setCompareData(CompareResponseModel compareData) {
        // The model is stored before the flag, so any pass that sees bit 0 reads this model.
        this.mCompareData = compareData;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        super.requestRebind();
    }
}
