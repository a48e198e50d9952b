/*
 * View-binding holder for the row_demand_repair layout. inflate creates the view tree, and bind
 * looks up its image and two text views by id, then wraps them together with the root card. A
 * missing child view ends bind with a NullPointerException naming that id, so callers get either a
 * complete holder or none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ixsator.rewards.R;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CarCardViews {
    public final CardView cardView;

    public final ImageView image;

    public final TextView textTop;

    public final TextView textBottom;

    public CarCardViews(CardView cardView, ImageView image,
                        TextView textTop, TextView textBottom) {
        // The root and cardView are the same object; getRoot exposes it typed as View.
        this.rootView = cardView;
        this.cardView = cardView;
        this.image = image;
        this.textTop = textTop;
        this.textBottom = textBottom;
    }


    @NonNull
    private final View rootView;

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CarCardViews inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for an unattached inflate with no parent, so no parent supplies layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarCardViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand below; attachToParent true needs a non-null parent
        // or addView throws.
        View root = inflater.inflate(R.layout.row_demand_repair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up the views of row_demand_repair by id; a missing one throws with its resource name. */
    @NonNull
    public static CarCardViews bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.textTop;
            TextView textTopView = ViewBindings.findChildViewById(rootView, id);
            if (textTopView == null) {
                break missingId;
            }
            id = R.id.textBottom;
            TextView textBottomView = ViewBindings.findChildViewById(rootView, id);
            if (textBottomView == null) {
                break missingId;
            }
            // The cast requires the layout root to be a CardView.
            return new CarCardViews((CardView) rootView, imageView, textTopView, textBottomView);
        }
        // id still holds the first lookup that failed, in the order image, textTop, textBottom.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
