/*
 * Maps the views of an intro screen and binds no values. The screen has a view pager, a dots
 * indicator, back and join buttons, and three starred benefit lines. The constructor fills a
 * 17-slot array from the id table and hands the pager, indicator and two buttons to the parent. It
 * then clears the root's tag and registers itself on the root. The other views are only cast into
 * locals, and executeBindings just resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixsator.rewards.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class IntroPagerBindingImpl extends PagerIndicatorBinding  {

    // View ids mapped to their binding indexes
    public static final SparseIntArray viewIndexes;
    /**
     * Every bit starts set, so a pending rebind is reported as soon as the binding is created.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        // All 16 non-root views are found by id, so none of them rely on layout tags.
        viewIndexes.put(R.id.bannerLayoutParking1, 1);
        viewIndexes.put(R.id.btn_bck_join, 2);
        viewIndexes.put(R.id.ioclViewPager, 3);
        viewIndexes.put(R.id.dots_indicator_iocl, 4);
        viewIndexes.put(R.id.left_guideline_iocl, 5);
        viewIndexes.put(R.id.right_guideline_iocl, 6);
        viewIndexes.put(R.id.tv_name, 7);
        viewIndexes.put(R.id.benifit_text, 8);
        viewIndexes.put(R.id.img_io_star, 9);
        viewIndexes.put(R.id.textView15, 10);
        viewIndexes.put(R.id.img_io_star2, 11);
        viewIndexes.put(R.id.textView1, 12);
        viewIndexes.put(R.id.img_io_star3, 13);
        viewIndexes.put(R.id.textView12, 14);
        viewIndexes.put(R.id.navigation_button, 15);
        viewIndexes.put(R.id.btn_join, 16);
    }

    public IntroPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 receives the root ScrollView, and slots 1 to 16 receive the views listed in
        // viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIndexes));
    }

    private IntroPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the back button, slot 16 the join button, slot 4 the dots indicator and slot 3
        // the pager, in the order the parent constructor takes them.
        super(bindingComponent, root, (AppCompatImageButton) bindings[2], (AppCompatButton) bindings[16],
                (DotsIndicator) bindings[4], (ViewPager) bindings[3]);

        ConstraintLayout bannerLayoutParking1 = (ConstraintLayout) bindings[1];
        ConstraintLayout benifitText = (ConstraintLayout) bindings[8];
        ImageView imgIoStar = (ImageView) bindings[9];
        ImageView imgIoStar2 = (ImageView) bindings[11];
        ImageView imgIoStar3 = (ImageView) bindings[13];
        Guideline leftGuidelineIocl = (Guideline) bindings[5];
        CardView navigationButton = (CardView) bindings[15];
        Guideline rightGuidelineIocl = (Guideline) bindings[6];
        TextView textView1 = (TextView) bindings[12];
        TextView textView12 = (TextView) bindings[14];
        TextView textView15 = (TextView) bindings[10];
        TextView tvName = (TextView) bindings[7];

        ScrollView rootLayout = (ScrollView) bindings[0];
        // The root is the only view whose tag is cleared, because every other view was matched by
        // id.
        rootLayout.setTag(null);

        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. requestRebind schedules the pass that clears
            // it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
