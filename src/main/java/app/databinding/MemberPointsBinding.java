/*
 * Data binding for a member points card. It looks up the card's views by id, hands five of them to
 * ProgressHeaderBinding and binds no model. executeBindings only clears the pending flag, so no
 * view content is written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class MemberPointsBinding extends ProgressHeaderBinding {

    /**
     * Every view except the root card in slot 0 is found by id, and slots 1 to 12 follow the order
     * of these entries.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.layout_reg_num, 1);
        viewIndexMap.put(R.id.reg_num, 2);
        viewIndexMap.put(R.id.tv_reg_num, 3);
        viewIndexMap.put(R.id.member_number, 4);
        viewIndexMap.put(R.id.layouy_points, 5);
        viewIndexMap.put(R.id.points_level, 6);
        viewIndexMap.put(R.id.member_balance, 7);
        viewIndexMap.put(R.id.tv_points_history, 8);
        viewIndexMap.put(R.id.view1, 9);
        viewIndexMap.put(R.id.textview1, 10);
        viewIndexMap.put(R.id.amount, 11);
        viewIndexMap.put(R.id.pb_spend, 12);
    }

    public MemberPointsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, viewIndexMap));
    }

    private MemberPointsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots passed up, in order: 11 amount, 7 member_balance, 4 member_number, 12 pb_spend and
        // 8 tv_points_history.
        super(bindingComponent, view, (TextView) objects[11], (TextView) objects[7], (TextView) objects[4], (ProgressBar) objects[12], (TextView) objects[8]);

        @SuppressWarnings("UnusedAssignment")
        ConstraintLayout layoutRegNum = (ConstraintLayout) objects[1];

        @SuppressWarnings("UnusedAssignment")
        ConstraintLayout layouyPoints = (ConstraintLayout) objects[5];

        @SuppressWarnings("UnusedAssignment")
        TextView pointsLevel = (TextView) objects[6];

        @SuppressWarnings("UnusedAssignment")
        AppCompatImageView regNum = (AppCompatImageView) objects[2];

        @SuppressWarnings("UnusedAssignment")
        TextView textview1 = (TextView) objects[10];

        @SuppressWarnings("UnusedAssignment")
        AppCompatTextView tvRegNum = (AppCompatTextView) objects[3];

        @SuppressWarnings("UnusedAssignment")
        View view1 = (View) objects[9];

        CardView container = (CardView) objects[0];
        // Clears the root card's binding tag once mapping is done.
        container.setTag(null);

        // Registers this binding on the root view so that DataBindingUtil.getBinding can return
        // it.
        view.setTag(R.id.dataBinding, this);

        // Leaves a flag pending, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh; executeBindings clears all bits without reading any of
            // them.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
