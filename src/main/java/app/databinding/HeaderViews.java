/*
 * Gathers a header-style set of views (root, icon, title, subtitle and action) into one holder
 * that three different layouts can fill. Each constructor fills the same five fields from views of
 * different types. That is why subtitleView is a plain View and actionView an Object, and callers
 * must cast them to the types their layout used. bind looks up four children of an existing view,
 * while inflate first inflates its layout without a parent and then looks up four children,
 * wrapping the included bill details in a BillDetailsBinding. Both throw a NullPointerException
 * that names the first id not found.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.ixsator.rewards.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderViews {

    public final ImageView iconView;
    public final View subtitleView;
    public final ConstraintLayout root;
    /**
     * Typed as Object because, depending on the constructor, it holds a Button, a CircleImageView
     * or a BillDetailsBinding.
     */
    public final Object actionView;
    public final TextView titleView;

    public HeaderViews(ConstraintLayout root, LottieAnimationView iconView, TextView titleView, TextView subtitleView, Button actionView) {
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }

    public HeaderViews(ConstraintLayout root, ImageView iconView, CircleImageView actionView, TextView titleView, TextView subtitleView) {
        this.root = root;
        this.iconView = iconView;
        this.actionView = actionView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * In this form subtitleView is a ConstraintLayout and actionView is a binding rather than a
     * view.
     */
    public HeaderViews(ConstraintLayout root, ImageButton iconView, ConstraintLayout subtitleView, BillDetailsBinding actionView, TextView titleView) {
        this.root = root;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.titleView = titleView;
    }

    /** Looks up the views of activity_booking_fail by id; a missing one throws with its resource name. */
    @NonNull
    public static HeaderViews bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so breaking out of this block leaves id
        // pointing at the view that was missing.
        missingId: {
            id = R.id.iconView;
            LottieAnimationView iconViewView = ViewBindings.findChildViewById(rootView, id);
            if (iconViewView == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleViewView = ViewBindings.findChildViewById(rootView, id);
            if (titleViewView == null) {
                break missingId;
            }
            id = R.id.subtitleView;
            TextView subtitleViewView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleViewView == null) {
                break missingId;
            }
            id = R.id.actionView;
            Button actionViewView = ViewBindings.findChildViewById(rootView, id);
            if (actionViewView == null) {
                break missingId;
            }
            // The cast requires the passed root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new HeaderViews((ConstraintLayout) rootView, iconViewView, titleViewView, subtitleViewView, actionViewView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates activity_service_payment_details (ServicePaymentDetailsActivity): back button
     * (iconView), title (titleView), the header block (subtitleView) and the included bill details
     * (actionView, a BillDetailsBinding).
     */
    @NonNull
    public static HeaderViews inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, no parent layout parameters are applied and the
        // root is not attached anywhere.
        View rootView = inflater.inflate(R.layout.activity_service_payment_details, null, false);
        int id;
        missingId: {
            id = R.id.iconView;
            ImageButton iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.subtitleView;
            ConstraintLayout subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.actionView;
            View billDetails = ViewBindings.findChildViewById(rootView, id);
            if (billDetails == null) {
                break missingId;
            }
            // The included layout gets its own holder. This happens before titleView is looked up,
            // so a missing title is reported only after the bill details bound.
            BillDetailsBinding actionView = BillDetailsBinding.bind(billDetails);
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            return new HeaderViews((ConstraintLayout) rootView, iconView, subtitleView, actionView, titleView);
        }
        // getResourceName turns the integer id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
