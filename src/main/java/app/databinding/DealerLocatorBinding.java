/*
 * Concrete binding for a dealer-locator form: it maps twelve view ids to slots, passes six of the
 * mapped views to FormBinding and only type-checks the other six. It binds no model data, so its
 * flag only records that a rebind was requested: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixsator.rewards.R;

public final class DealerLocatorBinding extends FormBinding {

    /**
     * Id-to-slot table shared by every instance; slot 0 is not in it and holds the root layout,
     * which the constructor casts from views[0].
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    /**
     * Holds -1 (all bits set) only until the constructor's invalidateAll call replaces it with 1.
     */
    public long pendingFlags = -1L;

    static {
        VIEW_INDEX_MAP.put(R.id.btnMiDealerLocator, 1);
        VIEW_INDEX_MAP.put(R.id.tvTitle, 2);
        VIEW_INDEX_MAP.put(R.id.layoutMain, 3);
        VIEW_INDEX_MAP.put(R.id.tv_select_State, 4);
        VIEW_INDEX_MAP.put(R.id.tv_state, 5);
        VIEW_INDEX_MAP.put(R.id.tv_select_city, 6);
        VIEW_INDEX_MAP.put(R.id.tv_city, 7);
        VIEW_INDEX_MAP.put(R.id.tvOrLabel, 8);
        VIEW_INDEX_MAP.put(R.id.layoutOdometer, 9);
        VIEW_INDEX_MAP.put(R.id.tvPinCode, 10);
        VIEW_INDEX_MAP.put(R.id.recycleMiDealerLocator, 11);
        VIEW_INDEX_MAP.put(R.id.tvNoDealer, 12);
    }

    public DealerLocatorBinding(androidx.databinding.DataBindingComponent component, View root) {
        // The 13 passed to mapBindings is the slot count, one more than the highest index in
        // VIEW_INDEX_MAP; an id added with index 13 or above needs a larger count, or the array
        // lookups go out of range.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, VIEW_INDEX_MAP));
    }

    private DealerLocatorBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
        super(component, root,
                (AppCompatImageButton) views[1],
                (RecyclerView) views[11],
                (TextInputEditText) views[7],
                (TextView) views[12],
                (TextInputEditText) views[10],
                (TextInputEditText) views[5]);

        // Views without a field of their own are still type-checked
        ConstraintLayout layoutMain = (ConstraintLayout) views[3];
        TextInputLayout layoutOdometer = (TextInputLayout) views[9];
        AppCompatTextView tvOrLabel = (AppCompatTextView) views[8];
        TextInputLayout tvSelectCity = (TextInputLayout) views[6];
        TextInputLayout tvSelectState = (TextInputLayout) views[4];
        TextView tvTitle = (TextView) views[2];
        ((ConstraintLayout) views[0]).setTag(null);
        // The R.id.dataBinding tag lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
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
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
