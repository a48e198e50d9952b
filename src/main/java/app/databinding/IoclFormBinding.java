/*
 * Data binding for a consent form that shows a member's details from an
 * IoclWithOutConcentResponce. setIoclData stores the response and sets bit 1 of dirtyFlags,
 * invalidateAll sets bit 2, and both schedule a rebind. executeBindings takes and clears the flags
 * under the lock. If either bit was set, it reads nine strings from the response's data and writes
 * them to ten text views. The yes and no buttons and the address and member views reach the
 * superclass from the same lookup array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.IoclWithOutConcentResponce;

public final class IoclFormBinding extends IoclConsentBinding {

    /**
     * Lists only slots 11 to 32; slots 1 to 10 are the text views that receive values in the
     * constructor and executeBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final AppCompatTextView dateOfBirthText;
    public final AppCompatTextView firstNameText;
    public final AppCompatTextView lastNameText;
    public final AppCompatTextView memberNumberText;
    public final AppCompatTextView middleNameText;
    public final AppCompatTextView mobileNoText;

    /**
     * Bit 1 marks new data from setIoclData and bit 2 a full refresh from invalidateAll; the
     * constructor's invalidateAll replaces the all-bits start value with 2.
     */
    public long dirtyFlags = -1L;

    public IoclFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    // The views are looked up once and handed on to the superclass.
    private IoclFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 32, the yes button, accepts and slot 31, the no button, rejects. Slots 7 to 10 become
        // the superclass's title, body, note and footer text views, which receive the address lines
        // and the member number.
        super(bindingComponent, root,
                (AppCompatButton) bindings[32],
                (AppCompatButton) bindings[31],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10]);
        this.titleText.setTag((Object) null);
        this.bodyText.setTag((Object) null);
        this.noteText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Slots 1 to 6 hold the member number, mobile number, first, middle and last name and date
        // of birth views; each has its tag cleared once stored.
        this.memberNumberText = (AppCompatTextView) bindings[1];
        this.memberNumberText.setTag((Object) null);
        this.mobileNoText = (AppCompatTextView) bindings[2];
        this.mobileNoText.setTag((Object) null);
        this.firstNameText = (AppCompatTextView) bindings[3];
        this.firstNameText.setTag((Object) null);
        this.middleNameText = (AppCompatTextView) bindings[4];
        this.middleNameText.setTag((Object) null);
        this.lastNameText = (AppCompatTextView) bindings[5];
        this.lastNameText.setTag((Object) null);
        this.dateOfBirthText = (AppCompatTextView) bindings[6];
        this.dateOfBirthText.setTag((Object) null);
        // The root is tagged with this binding only after every view field is set, and
        // invalidateAll then schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and zeroing under the lock means a setter call that lands during the pass
            // sets a fresh bit and schedules another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IoclWithOutConcentResponce ioclData = this.mIoclData;

        // Masks to bits 1 and 2: flags of 1 after setIoclData give 1, so the views are written,
        // while flags of 0 skip both blocks.
        long dirtyFlags2 = dirtyFlags & 3L;
        String address3 = null;
        String address1 = null;
        String address2 = null;
        String lastName = null;
        String memberNumebr = null;
        String mobileNo = null;
        String dateOfBirth = null;
        String middleName = null;
        String firstName = null;

        if (dirtyFlags2 != 0L) {
            IoclWithOutConcentResponce.Data data = null;
            // A null response or null data leaves all nine strings null, and the block below still
            // writes those nulls to the views.
            if (ioclData != null) {
                data = ioclData.getData();
            }
            if (data != null) {
                address3 = data.getAddress3();
                address1 = data.getAddress1();
                address2 = data.getAddress2();
                lastName = data.getLastName();
                memberNumebr = data.getMemberNumber();
                mobileNo = data.getMobileNo();
                dateOfBirth = data.getDateOfBirth();
                middleName = data.getMiddleName();
                firstName = data.getFirstName();
            }
        }
        if (dirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(this.titleText, address1);
            TextViewBindingAdapter.setText(this.bodyText, address2);
            TextViewBindingAdapter.setText(this.noteText, address3);
            // The member number goes to two views, the superclass's footerText and
            // memberNumberText.
            TextViewBindingAdapter.setText(this.footerText, memberNumebr);
            TextViewBindingAdapter.setText(this.memberNumberText, memberNumebr);
            TextViewBindingAdapter.setText(this.mobileNoText, mobileNo);
            TextViewBindingAdapter.setText(this.firstNameText, firstName);
            TextViewBindingAdapter.setText(this.middleNameText,middleName);
            TextViewBindingAdapter.setText(this.lastNameText,lastName);
            TextViewBindingAdapter.setText(this.dateOfBirthText,dateOfBirth);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setIoclData(IoclWithOutConcentResponce ioclData) {
        // The field is set before the flag, so the pass this schedules reads the new response.
        this.mIoclData = ioclData;

        synchronized(this) {
            dirtyFlags |= 1L;
        }
        // notifyChange tells registered property listeners that the binding changed before the
        // rebind is requested.
        notifyChange();
        super.requestRebind();
    }


    static {
        viewIdMap.put(R.id.text_conferm, 11);
        viewIdMap.put(R.id.lv_member_num, 12);
        viewIdMap.put(R.id.view_1, 13);
        viewIdMap.put(R.id.lv_mobile_num, 14);
        viewIdMap.put(R.id.view_2, 15);
        viewIdMap.put(R.id.tv_name, 16);
        viewIdMap.put(R.id.view_3, 17);
        viewIdMap.put(R.id.tv_middle_name, 18);
        viewIdMap.put(R.id.view_4, 19);
        viewIdMap.put(R.id.tv_last_name, 20);
        viewIdMap.put(R.id.view_6, 21);
        viewIdMap.put(R.id.tv_dob, 22);
        viewIdMap.put(R.id.view_7, 23);
        viewIdMap.put(R.id.tv_address, 24);
        viewIdMap.put(R.id.view_8, 25);
        viewIdMap.put(R.id.tv_address2, 26);
        viewIdMap.put(R.id.view_9, 27);
        viewIdMap.put(R.id.tv_address3, 28);
        viewIdMap.put(R.id.view_10, 29);
        viewIdMap.put(R.id.tv_pincode, 30);
        viewIdMap.put(R.id.btn_no, 31);
        viewIdMap.put(R.id.btn_yes, 32);
    }
}
