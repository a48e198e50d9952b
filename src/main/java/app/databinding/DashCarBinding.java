/*
 * Styles two views of the dash car screen from resources; it has no bound variables of its own.
 * Construction maps twenty-one views, hands the circle background and content layout to the
 * superclass, and calls invalidateAll. The next executeBindings sees the full-refresh bit, reads
 * two colors and a drawable, and applies them.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.appcompat.content.res.AppCompatResources;

import com.ixsator.rewards.R;
import com.ixsator.rewards.views.CircleBackground;

public final class DashCarBinding extends CircleBackgroundBinding {
  /**
   * Slot numbers for the ids below; slots 0 to 2 are the scroll view root, the content layout and
   * the circle background, which the constructor reads by index.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sViewsWithIds_ = new SparseIntArray();
    sViewsWithIds_.put(R.id.guideStart, 3);
    sViewsWithIds_.put(R.id.guideEnd, 4);
    sViewsWithIds_.put(R.id.layout_dash_car, 5);
    sViewsWithIds_.put(R.id.textDashCarName, 6);
    sViewsWithIds_.put(R.id.textDashCarRegNo, 7);
    sViewsWithIds_.put(R.id.row_guide_dash_car, 8);
    sViewsWithIds_.put(R.id.img_dash_car, 9);
    sViewsWithIds_.put(R.id.card, 10);
    sViewsWithIds_.put(R.id.imgLastService, 11);
    sViewsWithIds_.put(R.id.textLastService, 12);
    sViewsWithIds_.put(R.id.textLastServiceDate, 13);
    sViewsWithIds_.put(R.id.imgPUC, 14);
    sViewsWithIds_.put(R.id.textPUC, 15);
    sViewsWithIds_.put(R.id.textPUCDate, 16);
    sViewsWithIds_.put(R.id.imgInsuranceExp, 17);
    sViewsWithIds_.put(R.id.textInsuranceExp, 18);
    sViewsWithIds_.put(R.id.textInsuranceExpDate, 19);
    sViewsWithIds_.put(R.id.recyclerDashBoard, 20);
    sViewsWithIds = sViewsWithIds_;
  }

  public long mDirtyFlags = -1L;

  public DashCarBinding(DataBindingComponent bindingComponent, View root) {
    // Twenty-one slots: the three fixed views plus the eighteen ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private DashCarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (CircleBackground) bindings[2]
        , (ConstraintLayout) bindings[1]
        );
    // Clearing the tags after mapping leaves these views with no leftover binding tag.
    this.circleBackground.setTag(null);
    this.contentLayout.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; executeBindings tests it through the 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int tAndroidColorWhite = 0;
    int tColorColorPrimary = 0;
    Drawable uAndroidGetDrawableUDrawableRowArenaCarBgContextInt = null;
    android.content.Context uGetContext = null;

    // Runs when bit 0x1 or 0x2 is set. The colors are resolved through circleBackground's
    // resources on each such pass. The drawable is loaded through contentLayout's context via
    // AppCompatResources, which also handles vector drawables on older platforms.
    if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x4L | 0x10L | 0x40L;
            }

            // read @android:color/white
            tAndroidColorWhite = ViewDataBinding.getColorFromResource(this.circleBackground, android.R.color.white);

            // read @color/colorPrimary
            tColorColorPrimary = ViewDataBinding.getColorFromResource(this.circleBackground, R.color.colorPrimary);

            // read this.contentLayout.getContext()
            uGetContext = this.contentLayout.getContext();

            // read the row background drawable
            uAndroidGetDrawableUDrawableRowArenaCarBgContextInt = AppCompatResources.getDrawable(uGetContext, R.drawable.row_arena_car_bg);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Applies the white circle with its primary-colored icon and the row background together,
        // after all values have been read.
        this.circleBackground.setCircle_color(tAndroidColorWhite);
        this.circleBackground.setIcon_color(tColorColorPrimary);
        this.contentLayout.setBackground(uAndroidGetDrawableUDrawableRowArenaCarBgContextInt);
    }
  }
}
