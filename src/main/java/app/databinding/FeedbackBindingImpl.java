/*
 * Holds typed references to the views of a rating form and drives one bound value, the enabled
 * state of submitButton. setSubmitEnabled stores a Boolean, sets dirty bit 0x1, notifies observers
 * and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears both
 * bits under the lock on this. If either bit was set, it applies the value to the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixsator.rewards.R;

public final class FeedbackBindingImpl extends RatingFormBinding  {

    /**
     * Ids fill slots 2 to 22. Slot 1 is absent here, yet it is passed as the submit button.
     * mapBindings locates that view through its view tag, which the constructor clears afterwards.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 2);
        sViewsWithIds.put(R.id.end_guideline, 3);
        sViewsWithIds.put(R.id.top_guideline, 4);
        sViewsWithIds.put(R.id.bottom_guideline, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.imageView4, 8);
        sViewsWithIds.put(R.id.textView11, 9);
        sViewsWithIds.put(R.id.textView12, 10);
        sViewsWithIds.put(R.id.feedbackContent, 11);
        sViewsWithIds.put(R.id.feedbackContent_booking, 12);
        sViewsWithIds.put(R.id.radio_button, 13);
        sViewsWithIds.put(R.id.serviceContent_count, 14);
        sViewsWithIds.put(R.id.serviceContent, 15);
        sViewsWithIds.put(R.id.group, 16);
        sViewsWithIds.put(R.id.ratingBar, 17);
        sViewsWithIds.put(R.id.editTextTextMultiLine, 18);
        sViewsWithIds.put(R.id.image_layout, 19);
        sViewsWithIds.put(R.id.addphoto, 20);
        sViewsWithIds.put(R.id.photorecycleview, 21);
        sViewsWithIds.put(R.id.skip, 22);
    }
    public long mDirtyFlags = -1L;

    public FeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root at 0, the button at 1, and the 21 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private FeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Clears the tag through which mapBindings found the button at slot 1.
        this.submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x2, so the first executeBindings applies submitEnabled even if
        // setSubmitEnabled is never called. Whatever the inherited field holds is used, and a null
        // becomes false.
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

    /**
     * ORs in bit 0x1 without clearing other bits. notifyChange then tells observers of this
     * binding, and a rebind is scheduled. The button itself changes later, in executeBindings, not
     * here.
     */
    @Override
    public final void setSubmitEnabled(java.lang.Boolean SubmitEnabled) {
        this.mSubmitEnabled = SubmitEnabled;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed while locked. A setSubmitEnabled arriving during the
            // pass then sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.Boolean submitEnabledGet = this.mSubmitEnabled;
        // Starts false, so the button is disabled whenever the value unboxes to nothing else.
        boolean androidxDatabindingViewDataBindingSafeUnboxSubmitEnabled = false;

        // Mask 0x3 covers both bits. Example: after construction the flags are 0x2, and after
        // setSubmitEnabled they include 0x1. In either case flags & 0x3 is non-zero and the button
        // is updated.
        if ((dirtyFlags & 0x3L) != 0) {



                // read submit_enabled
                androidxDatabindingViewDataBindingSafeUnboxSubmitEnabled = androidx.databinding.ViewDataBinding.safeUnbox(submitEnabledGet);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns a null Boolean into false. setSubmitEnabled(null) therefore disables
            // the button rather than throwing.
            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxSubmitEnabled);
        }
    }


}
