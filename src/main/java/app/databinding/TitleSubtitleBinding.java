/*
 * Binds a kotlin Pair of strings to a key text and a value text. setItemMap stores the pair and
 * sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the flags, and if
 * either bit was set it shows the pair's first value in textKey and its second in textValue,
 * putting "NA" in place of a null second value.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixsator.rewards.R;
import kotlin.Pair;

public final class TitleSubtitleBinding extends RowGeneralPairBinding  {
    public long mDirtyFlags = -1L;

    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        // No VIEW_IDS map is passed, so all three slots (root, textKey, textValue) are located
        // through their binding tags, which the constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textKey.setTag(null);
        this.textValue.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        }
        return false;
    }

    @Override
    public final void setItemMap(Pair<String, String> itemMap) {
        // The field is stored first, so executeBindings() reads the new pair.
        this.mItemMap = itemMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing together under the lock means a setItemMap that arrives
            // mid-pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean itemMapSecondNull = false;
        Pair itemMap = this.mItemMap;
        String itemMapFirst = null;
        String itemMapSecond = null;
        String textValueAndroidStringNull = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null pair leaves both strings null, so the key text is cleared and the value
                // shows "NA".
                if (itemMap != null) {
                    // read itemMap.getFirst()
                    itemMapFirst = (String) itemMap.getFirst();
                    // read itemMap.getSecond()
                    itemMapSecond = (String) itemMap.getSecond();
                }

                // read itemMap.getSecond() == null
                itemMapSecondNull = (itemMapSecond) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMapSecondNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // a missing second value is shown as "NA"
                textValueAndroidStringNull = ((itemMapSecondNull) ? ("NA") : (itemMapSecond));
                TextViewBindingAdapter.setText(this.textKey, itemMapFirst);
                TextViewBindingAdapter.setText(this.textValue, textValueAndroidStringNull);
        }
    }
}
