package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixsator.rewards.R;

/**
 * Concrete binding for the fuel locator screen, which includes a includedToolbar layout.
 */
public final class FuelLocatorBinding extends ScrollFormBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // The size of 20 matches the slot count that mapBindings is given below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The included layout is attached under slot 1 and fills slot 2. Slot 2 is later cast to
        // ProgressHeaderBinding.
        sIncludes.setIncludes(1, 
            new String[] {"fuel_locator_loyalty_enrolled"},
            new int[] {2},
            new int[] {R.layout.fuel_locator_loyalty_enrolled});
        VIEW_IDS.put(R.id.dealerHeader, 3);
        VIEW_IDS.put(R.id.select_fuel_type_layout, 4);
        VIEW_IDS.put(R.id.select_fuel_type, 5);
        VIEW_IDS.put(R.id.search_station_layout, 6);
        VIEW_IDS.put(R.id.search_station, 7);
        VIEW_IDS.put(R.id.bottomSheetFuelLocator, 8);
        VIEW_IDS.put(R.id.line_1, 9);
        VIEW_IDS.put(R.id.fuelLoyaltyBanner, 10);
        VIEW_IDS.put(R.id.arrow_right, 11);
        VIEW_IDS.put(R.id.recyclerViewRangeParking, 12);
        VIEW_IDS.put(R.id.km_1, 13);
        VIEW_IDS.put(R.id.km_2, 14);
        VIEW_IDS.put(R.id.km_5, 15);
        VIEW_IDS.put(R.id.range_more_5, 16);
        VIEW_IDS.put(R.id.view1, 17);
        VIEW_IDS.put(R.id.total_stations_found, 18);
        VIEW_IDS.put(R.id.recyclerViewStationList, 19);
    }
    public long mDirtyFlags = -1L;

    public FuelLocatorBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 20 slots: 0 is the root, 1 is the inner ConstraintLayout, 2 is the
        // include, and 3 to 19 are the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, VIEW_IDS));
    }
    private FuelLocatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments do not follow slot order. Any change to VIEW_IDS must be matched here, or
        // the casts will fail or pick the wrong view.
        super(bindingComponent, root
            , (AppCompatImageButton) bindings[11]
            , (NestedScrollView) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (ProgressHeaderBinding) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (LinearLayoutCompat) bindings[12]
            , (RecyclerView) bindings[19]
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[6]
            , (TextInputEditText) bindings[5]
            , (TextView) bindings[18]
            );
        // These locals are never read, but their casts still check the view types at runtime.
        CardView dealerHeader = (CardView) bindings[3];
        TextView lineText = (TextView) bindings[9];
        TextInputLayout selectFuelTypeLayout = (TextInputLayout) bindings[4];
        View separatorView = (View) bindings[17];
        // The null check is needed because the include may not be present in this layout.
        if(this.includedToolbar != null) {
            setContainedBinding(this.includedToolbar);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's bit 0x4; the includedToolbar's own flags are handled by the
                // call below.
                mDirtyFlags = 0x4L;
        }
        // Unlike the constructor, this call dereferences includedToolbar without a null check, so it
        // assumes the include exists.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included includedToolbar also counts as pending work for this binding.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // After clearing its own flags, this binding passes the call on to the included includedToolbar.
        executeBindingsOn(includedToolbar);
    }
}
