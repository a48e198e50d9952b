/*
 * Binds a voice search screen rooted in a NestedScrollView. mapBindings fills a 13-slot array from
 * twelve view ids, and the constructor passes eleven of them to the superclass. These cover a
 * close icon, microphone images, labels, a message, a try-again button, a suggestion RecyclerView,
 * an AppCompatEditText and a send icon. With no variables, executeBindings only resets
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;

public final class VoiceSearchBinding extends SearchListBinding {
  public long mDirtyFlags = -1;

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {

    viewIdMap.put(R.id.imageClose, 1);
    viewIdMap.put(R.id.clTitle, 2);
    viewIdMap.put(R.id.labelTallUS, 3);
    viewIdMap.put(R.id.tvlabel, 4);
    viewIdMap.put(R.id.labelTalkAssist, 5);
    viewIdMap.put(R.id.img_mic_animation_assist, 6);
    viewIdMap.put(R.id.imageSpech, 7);
    viewIdMap.put(R.id.tvMessage, 8);
    viewIdMap.put(R.id.btnTryAgain, 9);
    viewIdMap.put(R.id.recycleSuggestion, 10);
    viewIdMap.put(R.id.tvResult, 11);
    viewIdMap.put(R.id.imageSend, 12);
  }

  public VoiceSearchBinding(DataBindingComponent bindingComponent, View root) {
    // The count 13 covers the root at slot 0 plus viewIdMap values 1 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
  }

  private VoiceSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are pulled out of index order, and each cast must match the view type at that
    // slot. A mismatch throws ClassCastException at construction.
    super(bindingComponent, root, (MaterialButton) bindings[9], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[3], (RecyclerView) bindings[10], (TextView) bindings[8], (AppCompatEditText) bindings[11], (TextView) bindings[4]);
    ((NestedScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Initial full-rebind bit; executeBindings() only clears it because nothing is bound.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
