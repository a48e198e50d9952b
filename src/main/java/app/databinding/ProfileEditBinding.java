/*
 * Fills a profile-editing form from a LoginModel: name, mobile, email, home and office address
 * lines, city, state and pin-code fields. The constructor maps 36 view slots, passes the input
 * layouts and several inputs to the superclass, keeps ten further inputs as mboundView fields and
 * schedules a full bind. setModel stores the model and sets its dirty bit. executeBindings reads
 * every model field once, turns the two integer pin codes into strings and writes all values in
 * one pass. A pin that is null becomes an empty string, and extra bits in a local copy of the
 * flags decide which pin strings are built.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.LoginModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileEditBinding extends LoginBinding {

  /**
   * Slots 16 to 35 are views reached by id. For example, R.id.input_home_pincode goes to slot 28
   * and is passed up as a TextInputLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Bit 0: user changed; bit 1: invalidate all; higher bits: pin code null checks
  public long mDirtyFlags = -1L;

  @NonNull
  public final TextInputEditText mboundView1;

  @NonNull
  public final TextInputEditText mboundView10;

  @NonNull
  public final TextInputEditText mboundView11;

  @NonNull
  public final TextInputEditText mboundView12;

  @NonNull
  public final TextInputEditText mboundView15;

  @NonNull
  public final TextInputEditText mboundView3;

  @NonNull
  public final TextInputEditText mboundView4;

  @NonNull
  public final TextInputEditText mboundView5;

  @NonNull
  public final TextInputEditText mboundView6;

  @NonNull
  public final TextInputEditText mboundView9;

  static {
    sViewsWithIds.put(R.id.imageProfile, 16);
    sViewsWithIds.put(R.id.text_change_profile_pic, 17);
    sViewsWithIds.put(R.id.input_name, 18);
    sViewsWithIds.put(R.id.input_phone, 19);
    sViewsWithIds.put(R.id.input_email, 20);
    sViewsWithIds.put(R.id.label_text_address, 21);
    sViewsWithIds.put(R.id.label_home_profile, 22);
    sViewsWithIds.put(R.id.input_home_address1, 23);
    sViewsWithIds.put(R.id.input_home_address2, 24);
    sViewsWithIds.put(R.id.input_home_address3, 25);
    sViewsWithIds.put(R.id.input_home_state, 26);
    sViewsWithIds.put(R.id.input_home_city, 27);
    sViewsWithIds.put(R.id.input_home_pincode, 28);
    sViewsWithIds.put(R.id.label_office_profile, 29);
    sViewsWithIds.put(R.id.input_office_address1, 30);
    sViewsWithIds.put(R.id.input_office_address2, 31);
    sViewsWithIds.put(R.id.input_office_address3, 32);
    sViewsWithIds.put(R.id.input_office_state, 33);
    sViewsWithIds.put(R.id.input_office_city, 34);
    sViewsWithIds.put(R.id.input_office_pincode, 35);
  }

  public ProfileEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 36 slots: the root at 0, bound inputs at 1 to 15, and id-only views at 16 to 35.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
  }

  private ProfileEditBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (TextInputEditText) bindings[2],
        (CircleImageView) bindings[16],
        (TextInputLayout) bindings[20],
        (TextInputLayout) bindings[23],
        (TextInputLayout) bindings[24],
        (TextInputLayout) bindings[25],
        (TextInputLayout) bindings[27],
        (TextInputLayout) bindings[28],
        (TextInputLayout) bindings[26],
        (TextInputLayout) bindings[18],
        (TextInputLayout) bindings[30],
        (TextInputLayout) bindings[31],
        (TextInputLayout) bindings[32],
        (TextInputLayout) bindings[34],
        (TextInputLayout) bindings[35],
        (TextInputLayout) bindings[33],
        (TextInputLayout) bindings[19],
        (TextView) bindings[17],
        (TextInputEditText) bindings[8],
        (TextInputEditText) bindings[7],
        (TextInputEditText) bindings[14],
        (TextInputEditText) bindings[13]);
    // Each view that takes a bound value has the tag used to locate it cleared once it is held.
    this.nameInput.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    // Inputs without a superclass field are kept here under their slot number, each cast from the
    // array.
    this.mboundView1 = (TextInputEditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (TextInputEditText) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextInputEditText) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextInputEditText) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView15 = (TextInputEditText) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView3 = (TextInputEditText) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextInputEditText) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextInputEditText) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextInputEditText) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView9 = (TextInputEditText) bindings[9];
    this.mboundView9.setTag(null);
    this.phoneInput.setTag(null);
    this.emailInput.setTag(null);
    this.panInput.setTag(null);
    this.aadhaarInput.setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1. executeBindings tests the 0x3 mask, so this alone rewrites every field.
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
  public final void setModel(@Nullable LoginModel User) {
    // The model is stored before its bit is set, so the bind that follows reads the new model. The
    // 0x1 bit is ORed with any bits already pending.
    this.mModel = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Copying and zeroing the flags together under the lock keeps a concurrent setModel from
    // slipping between the read and the clear.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A null User leaves every local at null. The text fields then receive null and both pin
    // fields receive an empty string.
    LoginModel User = this.mModel;
    java.lang.Integer userResPINSALE = null;
    java.lang.String userEMAIL = null;
    java.lang.String userOFFADDR1SALE = null;
    java.lang.String userOFFADDR3SALE = null;
    java.lang.String userCUSTNAME = null;
    java.lang.String userRESADDR1SALE = null;
    java.lang.String userRESADDR3SALE = null;
    java.lang.Integer userOFFPINSALE = null;
    java.lang.String userOFFCITYDESCSALE = null;
    java.lang.String userOFFADDR2SALE = null;
    java.lang.String userRESCITYDESCSALE = null;
    java.lang.String userMOBILE = null;
    java.lang.String userRESADDR2SALE = null;
    java.lang.String userRESSTATEDESCSALE = null;
    java.lang.String userOFFSTATEDESCSALE = null;
    boolean userRESPINSALEIsNull = false;
    boolean userOFFPINSALEIsNull = false;
    java.lang.String officePinCode = null;
    java.lang.String homePinCode = null;

    // Every model read and pin decision happens only when bit 0 or bit 1 is pending.
    if ((dirtyFlags & 0x3L) != 0) {
        if (User != null) {
          // read User.RES_PIN_SALE
          userResPINSALE = User.getRES_PIN_SALE();
          // read User.EMAIL
          userEMAIL = User.getEMAIL();
          // read User.OFF_ADDR1_SALE
          userOFFADDR1SALE = User.getOFF_ADDR1_SALE();
          // read User.OFF_ADDR3_SALE
          userOFFADDR3SALE = User.getOFF_ADDR3_SALE();
          // read User.CUST_NAME
          userCUSTNAME = User.getCUST_NAME();
          // read User.RES_ADDR1_SALE
          userRESADDR1SALE = User.getRES_ADDR1_SALE();
          // read User.RES_ADDR3_SALE
          userRESADDR3SALE = User.getRES_ADDR3_SALE();
          // read User.OFF_PIN_SALE
          userOFFPINSALE = User.getOFF_PIN_SALE();
          // read User.OFF_CITY_DESC_SALE
          userOFFCITYDESCSALE = User.getOFF_CITY_DESC_SALE();
          // read User.OFF_ADDR2_SALE
          userOFFADDR2SALE = User.getOFF_ADDR2_SALE();
          // read User.RES_CITY_DESC_SALE
          userRESCITYDESCSALE = User.getRES_CITY_DESC_SALE();
          // read User.MOBILE
          userMOBILE = User.getMOBILE();
          // read User.RES_ADDR2_SALE
          userRESADDR2SALE = User.getRES_ADDR2_SALE();
          // read User.RES_STATE_DESC_SALE
          userRESSTATEDESCSALE = User.getRES_STATE_DESC_SALE();
          // read User.OFF_STATE_DESC_SALE
          userOFFSTATEDESCSALE = User.getOFF_STATE_DESC_SALE();
        }
        // read User.RES_PIN_SALE == null
        userRESPINSALEIsNull = (userResPINSALE) == (null);
        // read User.OFF_PIN_SALE == null
        userOFFPINSALEIsNull = (userOFFPINSALE) == (null);
        if((dirtyFlags & 0x3L) != 0) {
          if(userRESPINSALEIsNull) {
              // A null home pin sets 0x20, so no home pin text is built below. These extra bits
              // live only in the local copy and never reach mDirtyFlags.
              dirtyFlags |= 0x20L;
          }
          else {
              // A present home pin sets 0x10, which asks for the home pin text below.
              dirtyFlags |= 0x10L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(userOFFPINSALEIsNull) {
              // A null office pin sets 0x8, so the office pin text is skipped.
              dirtyFlags |= 0x8L;
          }
          else {
              // A present office pin sets 0x4, which asks for the office pin text.
              dirtyFlags |= 0x4L;
          }
        }
    }
    // This runs only when 0x4 marks the office pin as present, so safeUnbox never sees null here.
    // Example: an OFF_PIN_SALE of 560001 gives "560001".
    java.lang.String userOFFPINSALEText = (dirtyFlags & 0x4L) != 0
        ? String.valueOf(ViewDataBinding.safeUnbox(userOFFPINSALE)) : null;
    // Built the same way under 0x10 for the home pin, otherwise left null.
    java.lang.String userRESPINSALEText = (dirtyFlags & 0x10L) != 0
        ? String.valueOf(ViewDataBinding.safeUnbox(userResPINSALE)) : null;
    // Using "" for a null pin keeps the field blank instead of showing "0" from unboxing or "null"
    // from String.valueOf.
    if ((dirtyFlags & 0x3L) != 0) {
        // read User.OFF_PIN_SALE != null ? String.valueOf(User.OFF_PIN_SALE) : ""
        officePinCode = userOFFPINSALEIsNull ? "" : userOFFPINSALEText;
        // read User.RES_PIN_SALE != null ? String.valueOf(User.RES_PIN_SALE) : ""
        homePinCode = userRESPINSALEIsNull ? "" : userRESPINSALEText;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // By the code, nameInput receives MOBILE and mboundView1 receives CUST_NAME.
      ViewBindings.setEditTextValue(this.nameInput, userMOBILE);
      ViewBindings.setEditTextValue(this.mboundView1, userCUSTNAME);
      ViewBindings.setEditTextValue(this.mboundView10, userOFFADDR1SALE);
      ViewBindings.setEditTextValue(this.mboundView11, userOFFADDR2SALE);
      ViewBindings.setEditTextValue(this.mboundView12, userOFFADDR3SALE);
      // mboundView15 and mboundView9 take the pin strings built above, so they show "" rather than
      // null when a pin is missing.
      ViewBindings.setEditTextValue(this.mboundView15, officePinCode);
      // Email goes through TextViewBindingAdapter while the other fields use ViewBindings.
      TextViewBindingAdapter.setText(this.mboundView3, userEMAIL);
      ViewBindings.setEditTextValue(this.mboundView4, userRESADDR1SALE);
      ViewBindings.setEditTextValue(this.mboundView5, userRESADDR2SALE);
      ViewBindings.setEditTextValue(this.mboundView6, userRESADDR3SALE);
      ViewBindings.setEditTextValue(this.mboundView9, homePinCode);
      // The four city and state descriptions go through setEditTextValueOrNa, not
      // setEditTextValue. Both adapters are defined in ViewBindings.
      ViewBindings.setEditTextValueOrNa(this.phoneInput, userRESCITYDESCSALE);
      ViewBindings.setEditTextValueOrNa(this.emailInput, userRESSTATEDESCSALE);
      ViewBindings.setEditTextValueOrNa(this.panInput, userOFFCITYDESCSALE);
      ViewBindings.setEditTextValueOrNa(this.aadhaarInput, userOFFSTATEDESCSALE);
    }
  }
}
