/*
 * Describes a dealer row: address and location texts, call and email buttons, and the dealer model
 * they show. Subclasses receive the views by position and implement setDealer. getDealer returns
 * mDealer, and inflate builds the row from its layout through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.MIDealerModel;

public abstract class DealerDetailsBinding extends ViewDataBinding {
    public final TextView addressView;
    public final ImageView callButton;
    public final ImageView emailButton;
    public final TextView locationView;
    /**
     * Non-final so setDealer can replace it. It may be null, and the implementation then shows
     * empty parts.
     */
    public MIDealerModel mDealer;
    public DealerDetailsBinding(View _root, ImageView dealerCall, ImageView dealerEmail, TextView dealer_add, TextView dealer_loc, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
        this.addressView = dealer_add;
        this.callButton = dealerCall;
        this.emailButton = dealerEmail;
        this.locationView = dealer_loc;
    }

    public static final int NO_ID = 0;


    public abstract void setDealer(MIDealerModel dealer);

    public MIDealerModel getDealer() {
        return mDealer;
    }

    /** Inflates row_mi_dealer_locator through data binding (the generated XBinding.inflate form). */
    public static DealerDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the row view is returned unattached, so the caller can add it
        // where needed.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_mi_dealer_locator, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
