/*
 * Concrete binding for a layout with one image view under a ConstraintLayout root, which it passes
 * up to SingleImageBinding. It has no variables to apply. executeBindings() only clears
 * mDirtyFlags, invalidateAll() sets it to 1 and requests a rebind, and hasPendingBindings()
 * reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

public final class ImageOnlyBinding extends SingleImageBinding {
   /**
    * imageView maps to slot 1 and slot 0 holds the root, so the array from mapBindings needs 2
    * entries.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts at -1, so hasPendingBindings() is true from construction until the first
    * executeBindings().
    */
   public long mDirtyFlags = -1L;

   static {
      VIEW_IDS.put(R.id.imageView, 1);
   }

   public ImageOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
   }

   private ImageOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ImageView)bindings[1]);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Stores this binding on the root under R.id.dataBinding so it can be found again from the
      // view.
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
         // Overwrites any earlier value with 1; this single bit is enough to make
         // hasPendingBindings() true.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
