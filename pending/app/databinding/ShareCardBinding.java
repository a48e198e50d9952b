package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.ixsator.rewards.R;

/**
 * Wraps a share card whose views are only referenced, never bound.
 */
public final class ShareCardBinding extends ButtonTextBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sViewsWithIds_ = new SparseIntArray();
    sViewsWithIds_.put(R.ViewIds.title_text, 1);
    sViewsWithIds_.put(R.ViewIds.tv_description, 2);
    sViewsWithIds_.put(R.ViewIds.tv_terms_condition, 3);
    sViewsWithIds_.put(R.ViewIds.share_text, 4);
    sViewsWithIds = sViewsWithIds_;
  }

  public long mDirtyFlags = -1L;

  public ShareCardBinding(d_2 bindingComponent, View root) {
    // 5 slots cover the root and the four mapped views.
    this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ShareCardBinding(d_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    ((CardView) bindings[0]).setTag(null);
    root.setTag(R.ViewIds.dataBinding, this);
    I();
  }

  @Override
  public final void I() {
    synchronized(this) {
        // A single bit is enough, as there is no variable to track.
        mDirtyFlags = 0x1L;
    }
    L();
  }

  @Override
  public final boolean G() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  /**
   * Nothing to bind; clearing the flags stops G from reporting pending work.
   */
  @Override
  public final void A() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
