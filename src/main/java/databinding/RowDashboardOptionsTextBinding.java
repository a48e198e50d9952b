/*
 * Keeps the five views of a row_dashboard_options_text item: left and right line images around a
 * dot, and two text views, textLogo and textCheck. inflate creates the row and passes it to bind.
 * bind resolves every child under the root and returns the holder only once all five are found, so
 * the adapter can use the public final fields without null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.ixsator.rewards.R;

/**
 * View-binding holder of row_dashboard_options_text, a text step of the dashboard tracker (DashboardTrackAdapter).
 */
public final class RowDashboardOptionsTextBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /** lineViewImageLeft */
    @NonNull
    public final ImageView lineViewImageLeft;

    /** dotViewText */
    @NonNull
    public final ImageView dotViewText;

    /** lineViewImageRight */
    @NonNull
    public final ImageView lineViewImageRight;

    /** textLogo */
    @NonNull
    public final TextView textLogo;

    /** textCheck */
    @NonNull
    public final TextView textCheck;

    public RowDashboardOptionsTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lineViewImageLeft, @NonNull ImageView dotViewText, @NonNull ImageView lineViewImageRight, @NonNull TextView textLogo, @NonNull TextView textCheck) {
        this.rootView = rootView;
        this.lineViewImageLeft = lineViewImageLeft;
        this.dotViewText = dotViewText;
        this.lineViewImageRight = lineViewImageRight;
        this.textLogo = textLogo;
        this.textCheck = textCheck;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowDashboardOptionsTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowDashboardOptionsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here, and the returned view is the row root. A true
        // attachToParent adds the row by hand, so the parent must then be non-null.
        View root = inflater.inflate(R.layout.row_dashboard_options_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowDashboardOptionsTextBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run lineViewImageLeft, dotViewText, lineViewImageRight, textLogo, then
        // textCheck. Because id is reassigned before each search, a break always reports the
        // earliest missing child in that sequence.
        missingId: {
            id = R.id.lineViewImageLeft;
            ImageView lineViewImageLeft = ViewBindings.findChildViewById(rootView, id);
            if (lineViewImageLeft == null) {
                break missingId;
            }
            id = R.id.dotViewText;
            ImageView dotViewText = ViewBindings.findChildViewById(rootView, id);
            if (dotViewText == null) {
                break missingId;
            }
            id = R.id.lineViewImageRight;
            ImageView lineViewImageRight = ViewBindings.findChildViewById(rootView, id);
            if (lineViewImageRight == null) {
                break missingId;
            }
            id = R.id.textLogo;
            TextView textLogo = ViewBindings.findChildViewById(rootView, id);
            if (textLogo == null) {
                break missingId;
            }
            id = R.id.textCheck;
            TextView textCheck = ViewBindings.findChildViewById(rootView, id);
            if (textCheck == null) {
                break missingId;
            }
            // Built only after every lookup succeeded. A layout root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new RowDashboardOptionsTextBinding((ConstraintLayout) rootView, lineViewImageLeft, dotViewText, lineViewImageRight, textLogo, textCheck);
        }
        // The resource name, not the raw int, goes into the message, so the failing id is readable
        // in the crash log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
