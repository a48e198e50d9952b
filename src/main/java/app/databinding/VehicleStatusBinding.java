/*
 * Binds a vehicle-status layout in which no view takes a data expression, so the class only
 * manages dirty flags and tag setup. The constructor maps 21 slots from the layout and hands just
 * the binding component and root to the superclass. It then clears the root layout's tag, tags the
 * root with this binding and calls invalidateAll(). invalidateAll() sets one bit and requests a
 * rebind, and the resulting executeBindings() only clears the flags again. Callers can therefore
 * treat hasPendingBindings() as true only between an invalidation and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class VehicleStatusBinding extends app.databinding.BaseEmptyBinding {

    /**
     * Maps twenty IDs to slots 1 to 20. Slot 0, the root ConstraintLayout, has no entry.
     */
    public static final SparseIntArray viewIdToIndex;

    /**
     * Starts as -1, with every bit set, so hasPendingBindings() reports pending work until executeBindings() first clears it.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // Clears every bit under the lock that hasPendingBindings() also takes, so once a rebind
        // finishes nothing is reported as pending. No view is written because the layout has no
        // expressions to bind.
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Any nonzero value makes hasPendingBindings() true, so a
            // single bit is enough.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.guideStart, 1);
        sparseIntArray.put(R.id.guideEnd, 2);
        sparseIntArray.put(R.id.clTopView, 3);
        sparseIntArray.put(R.id.imageOfline, 4);
        sparseIntArray.put(R.id.tvlabel, 5);
        sparseIntArray.put(R.id.labelPleaseSelect, 6);
        sparseIntArray.put(R.id.clAlertIndicatiors, 7);
        sparseIntArray.put(R.id.imageAlert, 8);
        sparseIntArray.put(R.id.clInsurumentCluster, 9);
        sparseIntArray.put(R.id.imageIntrument, 10);
        sparseIntArray.put(R.id.cardCall, 11);
        sparseIntArray.put(R.id.iconCall, 12);
        sparseIntArray.put(R.id.tvlabelCallNow, 13);
        sparseIntArray.put(R.id.iconPlusMinus, 14);
        sparseIntArray.put(R.id.clExpendedView, 15);
        sparseIntArray.put(R.id.divider, 16);
        sparseIntArray.put(R.id.tvlastVisitDealer, 17);
        sparseIntArray.put(R.id.tvCustomerCare, 18);
        sparseIntArray.put(R.id.tvlastVisitDealerNumber, 19);
        sparseIntArray.put(R.id.tvCustomerCareNumber, 20);
    }

    public VehicleStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the twenty mapped IDs. The array size must exceed the highest
        // mapped index, 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdToIndex));
    }

    private VehicleStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Only the component and root go to the superclass. The twenty mapped views are cast into
        // locals below and none is kept in a field, so code that needs a view must find it by ID.
        super(bindingComponent, root);
        CardView cardCall = (CardView) bindings[11];
        ConstraintLayout clAlertIndicatiors = (ConstraintLayout) bindings[7];
        ConstraintLayout clExpendedView = (ConstraintLayout) bindings[15];
        ConstraintLayout clInsurumentCluster = (ConstraintLayout) bindings[9];
        ConstraintLayout clTopView = (ConstraintLayout) bindings[3];
        View divider = (View) bindings[16];
        Guideline guideEnd = (Guideline) bindings[2];
        Guideline guideStart = (Guideline) bindings[1];
        AppCompatImageView iconCall = (AppCompatImageView) bindings[12];
        AppCompatImageView iconPlusMinus = (AppCompatImageView) bindings[14];
        AppCompatImageView imageAlert = (AppCompatImageView) bindings[8];
        AppCompatImageView imageIntrument = (AppCompatImageView) bindings[10];
        AppCompatImageView imageOfline = (AppCompatImageView) bindings[4];
        AppCompatTextView labelPleaseSelect = (AppCompatTextView) bindings[6];
        TextView tvCustomerCare = (TextView) bindings[18];
        TextView tvCustomerCareNumber = (TextView) bindings[20];
        TextView tvlabel = (TextView) bindings[5];
        AppCompatTextView tvlabelCallNow = (AppCompatTextView) bindings[13];
        TextView tvlastVisitDealer = (TextView) bindings[17];
        TextView tvlastVisitDealerNumber = (TextView) bindings[19];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // setting tag as view data binding so that it can be fetched
        root.setTag(R.id.dataBinding, this);
        // Invalidating here replaces the -1 start value with one bit and schedules the first
        // rebind, which then clears the flags.
        invalidateAll();
    }
}
