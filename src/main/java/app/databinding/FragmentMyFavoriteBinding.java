/*
 * Binds the favourites screen. inflate inflates the layout detached and optionally attaches it,
 * then bind looks up the five required children in a fixed order and builds the holder. A missing
 * child stops binding with a NullPointerException naming that child's id, so a finished holder
 * never has a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.ixsator.rewards.R;

/**
 * View-binding holder of fragment_my_favorite (MyFavoriteFragment): back and edit buttons, the date/time label, the empty message and the favourite parkings list.
 */
public final class FragmentMyFavoriteBinding {

    /**
     * Exposed only through getRoot, typed as the layout's root container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** back */
    @NonNull
    public final ImageButton back;

    /** imageButtonEdit */
    @NonNull
    public final ImageButton imageButtonEdit;

    /** tvParkingDateTie */
    @NonNull
    public final TextView tvParkingDateTie;

    /** emptyMessage */
    @NonNull
    public final TextView emptyMessage;

    /** recyclerViewParkingList */
    @NonNull
    public final RecyclerView recyclerViewParkingList;

    public FragmentMyFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back, @NonNull ImageButton imageButtonEdit, @NonNull TextView tvParkingDateTie, @NonNull TextView emptyMessage, @NonNull RecyclerView recyclerViewParkingList) {
        this.rootView = rootView;
        this.back = back;
        this.imageButtonEdit = imageButtonEdit;
        this.tvParkingDateTie = tvParkingDateTie;
        this.emptyMessage = emptyMessage;
        this.recyclerViewParkingList = recyclerViewParkingList;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is not attached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when attachToParent is true; the add is done by hand below so
        // bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_my_favorite, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; a null one throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyFavoriteBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup being tried, so when a break leaves the block it
        // still names the view that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw after it; only a full
        // set of views reaches the return. Example: if emptyMessage is absent, back,
        // imageButtonEdit and tvParkingDateTie are found, id is left at R.id.emptyMessage and the
        // list is never looked up.
        missingId: {
            id = R.id.back;
            ImageButton back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.imageButtonEdit;
            ImageButton imageButtonEdit = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonEdit == null) {
                break missingId;
            }
            id = R.id.tvParkingDateTie;
            TextView tvParkingDateTie = ViewBindings.findChildViewById(rootView, id);
            if (tvParkingDateTie == null) {
                break missingId;
            }
            id = R.id.emptyMessage;
            TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (emptyMessage == null) {
                break missingId;
            }
            id = R.id.recyclerViewParkingList;
            RecyclerView recyclerViewParkingList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewParkingList == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentMyFavoriteBinding((ConstraintLayout) rootView, back, imageButtonEdit, tvParkingDateTie, emptyMessage, recyclerViewParkingList);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
