/*
 * Concrete quiz binding that maps a radio button, a count text and a question text, and passes the
 * two texts up to QuizBaseBinding. It binds no variables, so it only cycles mDirtyFlags.
 * invalidateAll() sets it to 1 and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

public final class QuizQuestionBindingImpl extends QuizBaseBinding {
   /**
    * The ids map to slots 1 to 3 after the root at slot 0, which gives the 4-entry array that the
    * constructor casts from.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      VIEW_IDS.put(R.id.radio_button, 1);
      VIEW_IDS.put(R.id.count_view_quiz, 2);
      VIEW_IDS.put(R.id.question_view_quiz, 3);
   }

   public QuizQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
   }

   private QuizQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 is count_view_quiz and slot 3 is question_view_quiz, matching countView and
      // questionView in that order.
      super(bindingComponent, root, (TextView)bindings[2], (TextView)bindings[3]);
      // The radio button is not kept by the binding and is only type-checked.
      RadioButton radioButton = (RadioButton)bindings[1];
      ((LinearLayout)bindings[0]).setTag((Object)null);
      // Registers the binding on the root under R.id.dataBinding before invalidateAll() requests
      // the first rebind.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // Nothing is written to the views; clearing the flags is the whole effect and makes
      // hasPendingBindings() false afterwards.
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
         // Always sets exactly 1 before requestRebind().
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
