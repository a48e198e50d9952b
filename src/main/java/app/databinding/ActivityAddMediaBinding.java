/*
 * Data binding for the add-media screen that keeps three count labels in step with three Integer
 * variables. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock. It rewrites only the labels
 * whose own bit, or the all bit 0x10, is set. The constructor maps views from the inflated tree
 * through sViewsWithIds and starts with every label pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;
import com.ixsator.rewards.view_model.BookingViewModel;

/**
 * Binding of activity_add_media (AddMediaActivity): three sections (photos, videos, audio), each
 * with a label, a count label, an add icon and text, and a list, plus back and submit buttons.
 * Variables: viewModel, and the current counts primaryValue (audio), secondaryValue (images) and
 * tertiaryValue (videos), which are shown in the sections' count labels.
 * Bits: 0x1 viewModel, 0x2 primaryValue, 0x4 secondaryValue, 0x8 tertiaryValue, 0x10 all.
 */
public final class ActivityAddMediaBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
     * ConstraintLayout, which has no entry here, and the size 18 passed to mapBindings covers
     * slots 0 to 17.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.tvImageLable, 2);
        sViewsWithIds.put(R.id.imageMaxlabel, 3);
        sViewsWithIds.put(R.id.btnAddImage, 4);
        sViewsWithIds.put(R.id.tvAddPhoto, 5);
        sViewsWithIds.put(R.id.listOne, 6);
        sViewsWithIds.put(R.id.tvVideoLable, 7);
        sViewsWithIds.put(R.id.videoMaxlabel, 8);
        sViewsWithIds.put(R.id.btnAddVideo, 9);
        sViewsWithIds.put(R.id.tvAddVideo, 10);
        sViewsWithIds.put(R.id.listTwo, 11);
        sViewsWithIds.put(R.id.tvAudioLable, 12);
        sViewsWithIds.put(R.id.audioMaxlabel, 13);
        sViewsWithIds.put(R.id.btnAddAudio, 14);
        sViewsWithIds.put(R.id.tvAddAudio, 15);
        sViewsWithIds.put(R.id.listThree, 16);
        sViewsWithIds.put(R.id.actionButton, 17);
    }

    public final ImageButton backButton;
    public final TextView tvImageLable;
    public final TextView imageMaxlabel;
    public final ImageView btnAddImage;
    public final TextView tvAddPhoto;
    public final RecyclerView listOne;
    public final TextView tvVideoLable;
    public final TextView videoMaxlabel;
    public final ImageView btnAddVideo;
    public final TextView tvAddVideo;
    public final RecyclerView listTwo;
    public final TextView tvAudioLable;
    public final TextView audioMaxlabel;
    public final ImageView btnAddAudio;
    public final TextView tvAddAudio;
    public final RecyclerView listThree;
    public final MaterialButton actionButton;

    private BookingViewModel mViewModel;
    private Integer mPrimaryValue;
    private Integer mSecondaryValue;
    private Integer mTertiaryValue;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to
     * 0x10. hasPendingBindings reports true until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ActivityAddMediaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityAddMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backButton = (ImageButton) bindings[1];
        this.tvImageLable = (TextView) bindings[2];
        this.imageMaxlabel = (TextView) bindings[3];
        this.btnAddImage = (ImageView) bindings[4];
        this.tvAddPhoto = (TextView) bindings[5];
        this.listOne = (RecyclerView) bindings[6];
        this.tvVideoLable = (TextView) bindings[7];
        this.videoMaxlabel = (TextView) bindings[8];
        this.btnAddVideo = (ImageView) bindings[9];
        this.tvAddVideo = (TextView) bindings[10];
        this.listTwo = (RecyclerView) bindings[11];
        this.tvAudioLable = (TextView) bindings[12];
        this.audioMaxlabel = (TextView) bindings[13];
        this.btnAddAudio = (ImageView) bindings[14];
        this.tvAddAudio = (TextView) bindings[15];
        this.listThree = (RecyclerView) bindings[16];
        this.actionButton = (MaterialButton) bindings[17];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Nullable
    public BookingViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable BookingViewModel viewModel) {
        mViewModel = viewModel;
        markDirty(0x1L);
    }

    @Nullable
    public Integer getPrimaryValue() {
        return mPrimaryValue;
    }

    public void setPrimaryValue(@Nullable Integer primaryValue) {
        mPrimaryValue = primaryValue;
        markDirty(0x2L);
    }

    @Nullable
    public Integer getSecondaryValue() {
        return mSecondaryValue;
    }

    public void setSecondaryValue(@Nullable Integer secondaryValue) {
        mSecondaryValue = secondaryValue;
        markDirty(0x4L);
    }

    @Nullable
    public Integer getTertiaryValue() {
        return mTertiaryValue;
    }

    public void setTertiaryValue(@Nullable Integer tertiaryValue) {
        mTertiaryValue = tertiaryValue;
        markDirty(0x8L);
    }

    /**
     * Bits are ORed under the lock, so two setters racing from different threads both stay
     * pending. notifyChange informs observers of this binding, and requestRebind schedules
     * executeBindings rather than running it now.
     */
    private void markDirty(long bit) {
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them: 0x10 alone is enough, because every
            // label's mask includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed in one locked step. A setter that runs while the views
            // are being updated therefore marks a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        // Each mask pairs one variable bit with the all bit; for example, 0x12 means primaryValue
        // or all. Example: calling setSecondaryValue(3) after the first bind leaves flags at 0x4,
        // so only 0x14 matches and imageMaxlabel shows 3.
        if ((dirtyFlags & 0x12L) != 0) {
            // primaryValue is the audio count, so it goes to audioMaxlabel, not to the first
            // section's label.
            TextViewBindingAdapter.setText(this.audioMaxlabel, countText(mPrimaryValue));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.imageMaxlabel, countText(mSecondaryValue));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.videoMaxlabel, countText(mTertiaryValue));
        }
    }

    /** A missing count shows as 0. */
    private static String countText(@Nullable Integer count) {
        // safeUnbox turns null into 0, so an unset count shows "0" instead of throwing on
        // unboxing.
        return String.valueOf(safeUnbox(count));
    }
}
