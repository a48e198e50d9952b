/*
 * Concrete binding for a tab bar and a pager inside a CardView root, passing both up to
 * TabPagerBinding. Without bound variables it only cycles mDirtyFlags. invalidateAll() writes 1
 * and requests a rebind, executeBindings() writes 0, and hasPendingBindings() is true while the
 * flags are nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixsator.rewards.R;

public final class TabPagerBindingImpl extends TabPagerBinding {
   /**
    * tabAlert takes slot 1 and pagerAlert slot 2, after the root at slot 0, which is why the array
    * size is 3.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      VIEW_IDS.put(R.id.tabAlert, 1);
      VIEW_IDS.put(R.id.pagerAlert, 2);
   }

   public TabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
   }

   private TabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 (the pager) is passed first because the superclass takes the pager before the tabs.
      super(bindingComponent, root, (ViewPager)bindings[2], (TabLayout)bindings[1]);
      ((CardView)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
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
         // Any earlier bits are replaced by 1, and requestRebind() then schedules a pass that
         // clears them again.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
