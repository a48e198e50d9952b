/*
 * Setters for the four nullable Boolean flags store the value, OR a bit into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the same lock and
 * recomputes the filter button's selected state. Construction gets the five id-tagged views
 * through sViewsWithIds and finds the map-tab views directly by id. It then tags the root with
 * this binding and marks everything dirty, so the first pass runs even if no setter is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.R;

/**
 * Binding of fragment_car_parking (CarParkingFragment): the city search field, the filter button,
 * the loading indicator, the empty text and the parking list. Its variables are the sort/filter
 * state the filter sheet handlers push (sortApplied, filterApplied, isLoading,
 * priceLowHighSelected); any of them set marks the filter button as selected.
 * Bits: 0x1 sortApplied, 0x2 filterApplied, 0x4 isLoading, 0x8 priceLowHighSelected, 0x10 all.
 */
public final class FragmentCarParkingBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so slots 1
     * to 5 and the size 6 passed in the constructor must stay in step.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputField, 1);
        sViewsWithIds.put(R.id.filterView, 2);
        sViewsWithIds.put(R.id.loadingView, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public final EditText inputField;
    public final ImageView filterView;
    public final ProgressBar loadingView;
    public final TextView emptyView;
    public final RecyclerView recyclerView;

    /** The map-view tab's views (found by id in the root): the horizontal list over the map and its
     * container, the vertical list and its container, and the tab titles. */
    public final View contentLayout;
    public final View listLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView listView;
    public final RecyclerView secondListView;

    /** Whether booking straight from the map list is possible (exactly one parking listed). */
    private boolean mSubmitEnabled;

    /**
     * Each flag stays null until its setter runs, and executeBindings reads null as false through
     * safeUnbox.
     */
    private Boolean mSortApplied;
    private Boolean mFilterApplied;
    private Boolean mIsLoading;
    private Boolean mPriceLowHighSelected;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentCarParkingBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns six entries: index 0 the root, indexes
        // 1 to 5 the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentCarParkingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        this.inputField = (EditText) bindings[1];
        this.filterView = (ImageView) bindings[2];
        this.loadingView = (ProgressBar) bindings[3];
        this.emptyView = (TextView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        // These use findViewById instead of the bindings array, so each field is null when its id
        // is absent from the layout, rather than construction failing.
        this.contentLayout = root.findViewById(R.id.parking_content_layout);
        this.listLayout = root.findViewById(R.id.parking_list_layout);
        this.titleView = root.findViewById(R.id.parking_title_view);
        this.subtitleView = root.findViewById(R.id.parking_subtitle_view);
        this.listView = root.findViewById(R.id.parking_list_view);
        this.secondListView = root.findViewById(R.id.parking_second_list_view);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return this
        // instance from the root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings with every bit dirty, so the filter button's
        // selected state is set even if no setter is ever called.
        invalidateAll();
    }

    public boolean getSubmitEnabled() {
        return mSubmitEnabled;
    }

    /**
     * Only stores the flag; no dirty bit or rebind follows, and executeBindings does not read it,
     * so changing it updates no view.
     */
    public void setSubmitEnabled(boolean submitEnabled) {
        mSubmitEnabled = submitEnabled;
    }

    @Nullable
    public Boolean getSortApplied() {
        return mSortApplied;
    }

    /**
     * No equality check is made: setting the same value again still marks the bit dirty and
     * schedules a rebind.
     */
    public void setSortApplied(@Nullable Boolean sortApplied) {
        mSortApplied = sortApplied;
        markDirty(0x1L);
    }

    @Nullable
    public Boolean getFilterApplied() {
        return mFilterApplied;
    }

    public void setFilterApplied(@Nullable Boolean filterApplied) {
        mFilterApplied = filterApplied;
        markDirty(0x2L);
    }

    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    public void setIsLoading(@Nullable Boolean isLoading) {
        mIsLoading = isLoading;
        markDirty(0x4L);
    }

    @Nullable
    public Boolean getPriceLowHighSelected() {
        return mPriceLowHighSelected;
    }

    public void setPriceLowHighSelected(@Nullable Boolean priceLowHighSelected) {
        mPriceLowHighSelected = priceLowHighSelected;
        markDirty(0x8L);
    }

    /**
     * The bit is ORed in under the lock so that a concurrent executeBindings cannot lose it
     * between reading and clearing mDirtyFlags. notifyChange then tells observers of this binding,
     * and requestRebind schedules executeBindings, which folds several setter calls into one pass.
     */
    private void markDirty(long bit) {
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x10 alone is enough because executeBindings tests the mask
            // 0x1F, which includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter call or invalidateAll until the next executeBindings clears the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock: a setter that runs during the view update below sets
            // its bit afresh and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of the five bits recomputes the whole result, because the selected state depends on
        // all four flags together. For example, sortApplied true with the other three null gives
        // true, while all four false or null gives false.
        if ((dirtyFlags & 0x1FL) != 0) {
            boolean anyApplied = safeUnbox(mSortApplied) || safeUnbox(mFilterApplied)
                    || safeUnbox(mIsLoading) || safeUnbox(mPriceLowHighSelected);
            this.filterView.setSelected(anyApplied);
        }
    }

    /**
     * inflateInternal has the data-binding framework build the instance for this layout, adding
     * the view to root only when attachToRoot is true.
     */
    public static FragmentCarParkingBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_car_parking, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCarParkingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * view must be the root of an inflated fragment_car_parking, since the layout id passed here
     * tells the framework which binding to build.
     */
    public static FragmentCarParkingBinding bind(View view) {
        return (FragmentCarParkingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_car_parking);
    }
}
