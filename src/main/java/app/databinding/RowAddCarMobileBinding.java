/*
 * Data binding for one mobile-number row: mapBindings collects the root card and the three views
 * with ids into a four-slot array, the constructor passes slots 1 to 3 to the base class, and
 * setCar and invalidateAll set dirty bits and request a rebind. executeBindings later reads and
 * clears those bits under the lock and writes the car's number into titleText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.AddCarMobile;

/**
 * Binding of row_add_car_mobile, one registered mobile number in the add-car list. The car
 * variable's number is shown in titleText; AddCarMobileAdapter styles the selection itself.
 * Bit 0x1 is car, 0x2 a full rebind.
 */
public final class RowAddCarMobileBinding extends AddCarMobileBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.carImage, 2);
        sViewsWithIds.put(R.id.titleText, 3);
    }

    /**
     * Starts with every bit set so a binding is pending from the start; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public RowAddCarMobileBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the root card in slot 0 plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RowAddCarMobileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[1], bindingComponent);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setCar(AddCarMobile car) {
        this.mCar = car;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under one lock means a setCar arriving mid-bind sets a fresh bit
            // and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddCarMobile car = this.mCar;
        String number = null;
        // 0x3 covers both bits: right after construction the flags are 0x2, after a later setCar
        // alone they are 0x1, and either way titleText is rewritten; a null car writes null,
        // leaving the text empty.
        if ((dirtyFlags & 0x3L) != 0) {
            if (car != null) {
                number = car.getNumber();
            }
            TextViewBindingAdapter.setText(this.titleText, number);
        }
    }
}
