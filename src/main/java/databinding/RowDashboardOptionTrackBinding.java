/*
 * Keeps the five views of a row_dashboard_option_track item: start and end line images around a
 * dot, plus an icon and a text. inflate builds the row view and hands it to bind. bind finds each
 * child under the root and returns the holder only when all five are present. The adapter then
 * reads and changes them through the public final fields.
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
 * View-binding holder of row_dashboard_option_track, an icon step of the dashboard tracker (DashboardTrackAdapter).
 */
public final class RowDashboardOptionTrackBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /** lineViewImageStart */
    @NonNull
    public final ImageView lineViewImageStart;

    /** dotViewImage */
    @NonNull
    public final ImageView dotViewImage;

    /** lineViewImageEnd */
    @NonNull
    public final ImageView lineViewImageEnd;

    /** icon */
    @NonNull
    public final ImageView icon;

    /** text */
    @NonNull
    public final TextView text;

    public RowDashboardOptionTrackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lineViewImageStart, @NonNull ImageView dotViewImage, @NonNull ImageView lineViewImageEnd, @NonNull ImageView icon, @NonNull TextView text) {
        this.rootView = rootView;
        this.lineViewImageStart = lineViewImageStart;
        this.dotViewImage = dotViewImage;
        this.lineViewImageEnd = lineViewImageEnd;
        this.icon = icon;
        this.text = text;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowDashboardOptionTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowDashboardOptionTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets it supply layout params while the call returns the
        // row root. When asked, attaching happens by hand afterwards, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.row_dashboard_option_track, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowDashboardOptionTrackBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is lineViewImageStart, dotViewImage, lineViewImageEnd, icon, then text.
        // id keeps the last id tried, so the exception after the block names the first absent view
        // in that order.
        missingId: {
            id = R.id.lineViewImageStart;
            ImageView lineViewImageStart = ViewBindings.findChildViewById(rootView, id);
            if (lineViewImageStart == null) {
                break missingId;
            }
            id = R.id.dotViewImage;
            ImageView dotViewImage = ViewBindings.findChildViewById(rootView, id);
            if (dotViewImage == null) {
                break missingId;
            }
            id = R.id.lineViewImageEnd;
            ImageView lineViewImageEnd = ViewBindings.findChildViewById(rootView, id);
            if (lineViewImageEnd == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // Reached only when all five lookups returned a view. The cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new RowDashboardOptionTrackBinding((ConstraintLayout) rootView, lineViewImageStart, dotViewImage, lineViewImageEnd, icon, text);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message; an
        // id with no name makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
