/*
 * Holds the views of bottom_sheet_address so a caller can reach them without repeated lookups.
 * inflate builds the view tree and hands its root to bind, which finds each required child by id,
 * stops at the first one absent and throws with its resource name. When every child is found, the
 * private constructor stores them. It also points a set of extra public fields at the same eleven
 * objects, so each alias reads and changes exactly the view behind its primary field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;
import com.ixsator.rewards.R;

/**
 * View binding of bottom_sheet_address (app.booking.AddressBottomSheet): the home/office/other
 * check boxes, the two saved addresses, the typed address and the two view groups that are swapped.
 * The click handlers of the sheet name the same views by several names; those names are kept as
 * further fields that hold the same views.
 */
public final class BottomSheetAddressBinding {

    /**
     * Kept private and reached through getRoot; it is the view bind was given, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** home/office addresses group. */
    public final Group groupOne;
    /** typed "other" address group. */
    public final Group groupOther;
    public final AppCompatCheckBox ivHomeCB;
    public final AppCompatCheckBox ivOfficeCB;
    public final AppCompatCheckBox ivOtherCB;
    public final TextView tvHomeAddress;
    public final TextView tvOfficeAddress;
    public final AppCompatEditText etAddres;
    public final Button btnOther;
    public final Button btnOK;

    // the same views under the names the click handlers use
    public final AppCompatCheckBox homeRadio, radioHome, firstOption, firstRadio;
    /**
     * Six names for ivOfficeCB, all assigned from that one constructor argument.
     */
    public final AppCompatCheckBox workRadio, radioWork, officeRadio, radioOffice, secondOption, secondRadio;
    public final AppCompatCheckBox otherRadio, radioOther, thirdOption;
    /**
     * The first two names hold tvHomeAddress and the last two hold tvOfficeAddress.
     */
    public final TextView homeAddressText, homeContainer, workContainer, addressText;
    public final AppCompatEditText addressInput;
    /**
     * All five of these hold groupOne, and the five on the next line all hold groupOther.
     */
    public final Group addressViews, officeFields, searchFields, hiddenView, hiddenViews;
    public final Group manualEntryViews, homeFields, addressFields, shownView, shownViews;

    private BottomSheetAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupOne,
            @NonNull Group groupOther, @NonNull AppCompatCheckBox ivHomeCB,
            @NonNull AppCompatCheckBox ivOfficeCB, @NonNull AppCompatCheckBox ivOtherCB,
            @NonNull TextView tvHomeAddress, @NonNull TextView tvOfficeAddress,
            @NonNull AppCompatEditText etAddres, @NonNull Button btnOther, @NonNull Button btnOK) {
        this.rootView = rootView;
        this.groupOne = groupOne;
        this.groupOther = groupOther;
        this.ivHomeCB = ivHomeCB;
        this.ivOfficeCB = ivOfficeCB;
        this.ivOtherCB = ivOtherCB;
        this.tvHomeAddress = tvHomeAddress;
        this.tvOfficeAddress = tvOfficeAddress;
        this.etAddres = etAddres;
        this.btnOther = btnOther;
        this.btnOK = btnOK;
        // Chained assignment runs right to left, so every alias on a line gets the same reference
        // as the primary field above it; an alias is never a different view.
        this.homeRadio = this.radioHome = this.firstOption = this.firstRadio = ivHomeCB;
        this.workRadio = this.radioWork = this.officeRadio = this.radioOffice = ivOfficeCB;
        this.secondOption = this.secondRadio = ivOfficeCB;
        this.otherRadio = this.radioOther = this.thirdOption = ivOtherCB;
        this.homeAddressText = this.homeContainer = tvHomeAddress;
        this.workContainer = this.addressText = tvOfficeAddress;
        this.addressInput = etAddres;
        this.addressViews = this.officeFields = this.searchFields = groupOne;
        this.hiddenView = this.hiddenViews = groupOne;
        this.manualEntryViews = this.homeFields = this.addressFields = groupOther;
        this.shownView = this.shownViews = groupOther;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build the root's layout params from it, but
        // nothing is attached here. With attach set to true, inflate would return the parent
        // instead of the layout root, and bind would then search and cast the wrong view. Passing
        // attachToParent as true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up the views of bottom_sheet_address by id; a missing one throws with its resource name. */
    @NonNull
    public static BottomSheetAddressBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so when a break leaves the block, id still
        // holds the view that was not found. For example, if ivOfficeCB is absent, the three
        // earlier lookups succeed, id is R.id.ivOfficeCB, and the message ends with that id's
        // name. Lookups run in field order, so only the first missing view is reported.
        missingId: {
            id = R.id.groupOne;
            Group groupOne = ViewBindings.findChildViewById(rootView, id);
            if (groupOne == null) break missingId;
            id = R.id.groupOther;
            Group groupOther = ViewBindings.findChildViewById(rootView, id);
            if (groupOther == null) break missingId;
            id = R.id.ivHomeCB;
            AppCompatCheckBox ivHomeCB = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeCB == null) break missingId;
            id = R.id.ivOfficeCB;
            AppCompatCheckBox ivOfficeCB = ViewBindings.findChildViewById(rootView, id);
            if (ivOfficeCB == null) break missingId;
            id = R.id.ivOtherCB;
            AppCompatCheckBox ivOtherCB = ViewBindings.findChildViewById(rootView, id);
            if (ivOtherCB == null) break missingId;
            id = R.id.tvHomeAddress;
            TextView tvHomeAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeAddress == null) break missingId;
            id = R.id.tvOfficeAddress;
            TextView tvOfficeAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficeAddress == null) break missingId;
            id = R.id.etAddres;
            AppCompatEditText etAddres = ViewBindings.findChildViewById(rootView, id);
            if (etAddres == null) break missingId;
            id = R.id.btnOther;
            Button btnOther = ViewBindings.findChildViewById(rootView, id);
            if (btnOther == null) break missingId;
            id = R.id.btnOK;
            Button btnOK = ViewBindings.findChildViewById(rootView, id);
            if (btnOK == null) break missingId;
            // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new BottomSheetAddressBinding((ConstraintLayout) rootView, groupOne, groupOther,
                    ivHomeCB, ivOfficeCB, ivOtherCB, tvHomeAddress, tvOfficeAddress, etAddres,
                    btnOther, btnOK);
        }
        // Turns the numeric id into its readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
