/*
 * Fills five text inputs of an enquiry form from a LoginModel and exposes the form's other views
 * through the fields of LoginFormBinding. The constructor maps 28 view slots and passes sixteen of
 * them to the superclass. setLoginModel stores the model and sets dirty bit 0x2, invalidateAll
 * sets bit 0x4, and each schedules a rebind. executeBindings snapshots and clears the bits under
 * the lock and reads five strings from the model when either bit was set. It then turns nulls into
 * empty text and writes each string to one input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.LoginModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
public final class EnquireNowBinding extends LoginFormBinding  {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 6 to 27 are found by view id. Slots 1 to 5 hold the five inputs that
        // executeBindings writes, which mapBindings places from their data binding tags, and slot
        // 0 holds the root.
        VIEW_IDS.put(R.id.back_arrow, 6);

        VIEW_IDS.put(R.id.tv_enquire_now_page, 7);

        VIEW_IDS.put(R.id.scroll_view, 8);

        VIEW_IDS.put(R.id.input_name, 9);

        VIEW_IDS.put(R.id.layout_mobile, 10);

        VIEW_IDS.put(R.id.input_mobile, 11);

        VIEW_IDS.put(R.id.verifyMobileTextView, 12);

        VIEW_IDS.put(R.id.layout_email, 13);

        VIEW_IDS.put(R.id.input_email, 14);

        VIEW_IDS.put(R.id.verifyEmailTextView, 15);

        VIEW_IDS.put(R.id.input_home_state_enquire, 16);

        VIEW_IDS.put(R.id.input_home_city_enquire, 17);

        VIEW_IDS.put(R.id.input_buyer_type_enquire, 18);

        VIEW_IDS.put(R.id.select_buyer_type, 19);

        VIEW_IDS.put(R.id.input_car_model_enquire, 20);

        VIEW_IDS.put(R.id.selectCarModel, 21);

        VIEW_IDS.put(R.id.text_select_dealer, 22);

        VIEW_IDS.put(R.id.tvDealerName, 23);

        VIEW_IDS.put(R.id.tvDealerAddress, 24);

        VIEW_IDS.put(R.id.checkBoxEnquireNow, 25);

        VIEW_IDS.put(R.id.checkboxTextEnqTnC, 26);

        VIEW_IDS.put(R.id.btn_submit, 27);

    }

    public EnquireNowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 28 slots, one more than index 27, the highest one in the table, which belongs
        // to the submit button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, VIEW_IDS));
    }
    private EnquireNowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException. Slots 7 to 11, 13, 14, 17, 18, 20 and 26 are mapped but not kept in
        // any field.
        super(bindingComponent, root, ((android.widget.ImageView) bindings[6])
            , ((com.google.android.material.button.MaterialButton) bindings[27])
            , ((androidx.appcompat.widget.AppCompatCheckBox) bindings[25])
            , ((com.google.android.material.textfield.TextInputEditText) bindings[3])
            , ((com.google.android.material.textfield.TextInputLayout) bindings[16])
            , ((com.google.android.material.textfield.TextInputEditText) bindings[2])
            , ((com.google.android.material.textfield.TextInputEditText) bindings[1])
            , ((com.google.android.material.textfield.TextInputEditText) bindings[19])
            , ((com.google.android.material.textfield.TextInputEditText) bindings[21])
            , ((com.google.android.material.textfield.TextInputEditText) bindings[5])
            , ((com.google.android.material.textfield.TextInputEditText) bindings[4])
            , ((android.widget.TextView) bindings[22])
            , ((android.widget.TextView) bindings[24])
            , ((android.widget.TextView) bindings[23])
            , ((android.widget.TextView) bindings[15])
            , ((android.widget.TextView) bindings[12])
            );
        // Clears the binding tags of the five tag-mapped inputs and of the root layout once they
        // are in their slots.
        this.mobileInput.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.passwordInput.setTag(null);
        this.otpInput.setTag(null);
        this.confirmInput.setTag(null);
        this.referralInput.setTag(null);
        // Stores this binding on the root view so the data binding library can hand it back for
        // that view later.
        root.setTag(R.id.dataBinding, this);
        // Leaves the bits at 4, so the first rebind runs the 0x6 branch with a null model unless
        // setLoginModel was called first.
        invalidateAll();
    }
    public long mDirtyFlags = -1L;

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
        synchronized (this) {
            // Bit 0x4 marks a full rebind and bit 0x2 is the model's own bit, so the mask 0x6 in
            // executeBindings matches either one.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void setLoginModel(@Nullable com.ixsator.rewards.data_model.LoginModel LoginModel) {
        // The model is stored before its bit is set, so a rebind that sees bit 0x2 reads this
        // model.
        this.mLoginModel = LoginModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, then schedules executeBindings to run later rather
        // than now.
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a setLoginModel call made during
            // the rebind sets its bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginModel loginModel = this.mLoginModel;
        String loginModelCUST_NAME = null;
        String loginModelRES_STATE_DESC_SALE = null;
        String loginModelRES_CITY_DESC_SALE = null;
        String loginModelMOBILE = null;
        String loginModelEMAIL = null;
        boolean loginModelCUST_NAMEIsNull = false;
        boolean loginModelRES_STATE_DESC_SALEIsNull = false;
        boolean loginModelRES_CITY_DESC_SALEIsNull = false;
        boolean loginModelMOBILEIsNull = false;
        boolean loginModelEMAILIsNull = false;
        String loginModelCUST_NAMEText = null;
        String loginModelRES_STATE_DESC_SALEText = null;
        String loginModelRES_CITY_DESC_SALEText = null;
        String loginModelMOBILEText = null;
        String loginModelEMAILText = null;

        // Example: setLoginModel(null) sets bit 0x2, so 0x6 & 0x2 is nonzero, no getter runs, and
        // all five inputs get empty text. A later call with a filled model sets the bit again and
        // replaces that text.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model none of the five getters run, so all five strings stay null.
            if (loginModel != null) {
                // read loginModel.CUST_NAME
                loginModelCUST_NAME = loginModel.getCUST_NAME();
                // read loginModel.RES_STATE_DESC_SALE
                loginModelRES_STATE_DESC_SALE = loginModel.getRES_STATE_DESC_SALE();
                // read loginModel.RES_CITY_DESC_SALE
                loginModelRES_CITY_DESC_SALE = loginModel.getRES_CITY_DESC_SALE();
                // read loginModel.MOBILE
                loginModelMOBILE = loginModel.getMOBILE();
                // read loginModel.EMAIL
                loginModelEMAIL = loginModel.getEMAIL();
            }

            // Each null check is done once here, so the text step below can choose between the
            // model string and the default without calling the getters again.
            loginModelCUST_NAMEIsNull = loginModelCUST_NAME == null;
            loginModelRES_STATE_DESC_SALEIsNull = loginModelRES_STATE_DESC_SALE == null;
            loginModelRES_CITY_DESC_SALEIsNull = loginModelRES_CITY_DESC_SALE == null;
            loginModelMOBILEIsNull = loginModelMOBILE == null;
            loginModelEMAILIsNull = loginModelEMAIL == null;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= loginModelCUST_NAMEIsNull ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= loginModelRES_STATE_DESC_SALEIsNull ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= loginModelRES_CITY_DESC_SALEIsNull ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= loginModelMOBILEIsNull ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= loginModelEMAILIsNull ? 0x40L : 0x20L;
            }
        }
        // missing model values are shown as empty text
        if ((dirtyFlags & 0x6L) != 0) {
            loginModelRES_STATE_DESC_SALEText = loginModelRES_STATE_DESC_SALEIsNull ? "" : loginModelRES_STATE_DESC_SALE;
            loginModelMOBILEText = loginModelMOBILEIsNull ? "" : loginModelMOBILE;
            loginModelRES_CITY_DESC_SALEText = loginModelRES_CITY_DESC_SALEIsNull ? "" : loginModelRES_CITY_DESC_SALE;
            loginModelEMAILText = loginModelEMAILIsNull ? "" : loginModelEMAIL;
            loginModelCUST_NAMEText = loginModelCUST_NAMEIsNull ? "" : loginModelCUST_NAME;
        }
        // Each of the five inputs receives exactly one of the five model strings, with empty text
        // in place of null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mobileInput, loginModelEMAILText);
            TextViewBindingAdapter.setText(this.passwordInput, loginModelMOBILEText);
            TextViewBindingAdapter.setText(this.otpInput, loginModelCUST_NAMEText);
            TextViewBindingAdapter.setText(this.confirmInput, loginModelRES_CITY_DESC_SALEText);
            TextViewBindingAdapter.setText(this.referralInput, loginModelRES_STATE_DESC_SALEText);
        }
    }
}
