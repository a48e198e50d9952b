package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import adapters.TextBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.AdvantageBenefitsData;

/**
 * Binds only the benefit title; the other mapped views are fixed.
 */
public final class AdvantageBenefitBinding2 extends AdvantageBenefitsBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sViewsWithIds_ = new SparseIntArray();
    sViewsWithIds_.put(R.ViewIds.guidCenter, 2);
    sViewsWithIds_.put(R.ViewIds.guidTop, 3);
    sViewsWithIds_.put(R.ViewIds.image, 4);
    sViewsWithIds_.put(R.ViewIds.btnExplore, 5);
    sViewsWithIds = sViewsWithIds_;
  }

  public long mDirtyFlags = -1L;

  public AdvantageBenefitBinding2(d_2 bindingComponent, View root) {
    // 6 slots cover indices 0 to 5, the highest being btnExplore.
    this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private AdvantageBenefitBinding2(d_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (MaterialButton) bindings[5]
        , (TextView) bindings[1]
        );
    ((CardView) bindings[0]).setTag(null);
    // The title view is tagged in the layout; clearing it prevents binding a second time.
    this.textTitle.setTag(null);
    root.setTag(R.ViewIds.dataBinding, this);
    I();
  }

  @Override
  public final void I() {
    synchronized(this) {
        // Initial-pass bit; 0x1 is reserved for the benefits data changing.
        mDirtyFlags = 0x2L;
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

  @Override
  public final void setAdvantageBenefits(AdvantageBenefitsData AdvantageBenefits) {
    this.benefitsData = AdvantageBenefits;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    u();
    L();
  }

  @Override
  public final void A() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AdvantageBenefitsData benefitsData = this.benefitsData;
    String benefitsDataTitleJavaLangString = null;

    // Either bit reads the title, so the initial pass also sets it.
    if ((dirtyFlags & 0x3L) != 0) {

        if (benefitsData != null) {
          // read benefitsData.title
          benefitsDataTitleJavaLangString = benefitsData.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextBindingAdapter.setText(this.textTitle, benefitsDataTitleJavaLangString);
    }
  }
}
