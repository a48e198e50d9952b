/*
 * Concrete binding for the badge list layout that finds four views through VIEW_IDS, hands them to
 * BadgeListBinding and tracks pending work in mDirtyFlags. executeBindings() writes nothing to the
 * views and only clears the flags. invalidateAll() sets the flags and calls requestRebind(), and
 * hasPendingBindings() reports whether they are nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixsator.rewards.R;

public final class BadgeListBindingImpl extends BadgeListBinding {
   /**
    * Maps each view id to its slot in the array that mapBindings returns, with slot 0 holding the
    * root; for example, tvTitle lands in slot 2 and tabBadgeList in slot 3, which the
    * constructor's casts rely on.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts at -1 so every bit reads as dirty, which makes hasPendingBindings() true until the
    * first executeBindings().
    */
   public long mDirtyFlags = -1L;

   static {
      VIEW_IDS.put(R.id.btnBackBadgeList, 1);
      VIEW_IDS.put(R.id.tabBadgeList, 3);
      VIEW_IDS.put(R.id.tvTitle, 2);
      VIEW_IDS.put(R.id.viewPagerBadgeList, 4);
   }

   public BadgeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // The count 5 is the root plus the four mapped views, so every slot in VIEW_IDS must stay
      // below 5.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
   }

   private BadgeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 3 (TabLayout) is passed before slot 2 (TextView) because the superclass takes the tab
      // strip before the title.
      super(bindingComponent, root, (AppCompatImageView)bindings[1], (TabLayout)bindings[3], (TextView)bindings[2], (ViewPager)bindings[4]);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // Clearing under the lock keeps it from racing with invalidateAll(), which writes the same
      // field.
      synchronized(this){
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){
         if (this.mDirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         // Sets exactly 1 before requestRebind().
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
