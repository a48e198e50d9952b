/*
 * View-binding holder for a screen with an image button, a RecyclerView, an empty-state text and
 * an included empty layout wrapped in its own EmptyStateBinding. inflate() inflates the layout,
 * looks up each required child by ID in a fixed order and builds the holder only when all four are
 * found. Otherwise it throws, naming the first missing ID. getRoot() returns the ConstraintLayout
 * root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPanelBinding {

    public final RecyclerView recyclerView;
    public final TextView emptyView;

    @NonNull
    public final EmptyStateBinding innerBinding;

    public final ImageButton imageButton;

    public RecyclerPanelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton imageButton,
            @NonNull EmptyStateBinding innerBinding,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView emptyView) {
        this.rootView = rootView;
        this.imageButton = imageButton;
        this.innerBinding = innerBinding;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_service_payment_history (ServicePaymentHistoryActivity): the back button
     * (imageButton), the payment list (recyclerView), its empty text (emptyView) and the included
     * no-data layout (innerBinding).
     */
    @NonNull
    public static RecyclerPanelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must attach the root. The
        // later cast assumes the layout's root is a ConstraintLayout.
        View rootView = inflater.inflate(com.ixsator.rewards.R.layout.activity_service_payment_history, null, false);
        int id;
        // Each step stores its ID in id before searching. Breaking out of the labeled block
        // therefore leaves id naming the first missing view, checked in the order imageButton,
        // innerBinding, recyclerView, emptyView.
        missingId: {
            id = com.ixsator.rewards.R.id.imageButton;
            ImageButton imageButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break missingId;
            }
            id = com.ixsator.rewards.R.id.innerBinding;
            View noData = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }
            // The included layout is bound before the remaining lookups, so a later missing view
            // discards this inner binding along with the rest.
            EmptyStateBinding innerBinding = EmptyStateBinding.bind(noData);
            id = com.ixsator.rewards.R.id.recyclerView;
            RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = com.ixsator.rewards.R.id.emptyView;
            TextView emptyView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            return new RecyclerPanelBinding((ConstraintLayout) rootView, imageButton, innerBinding, recyclerView, emptyView);
        }
        // getResourceName() gives the full package:type/entry name for the message. A missing view
        // surfaces as a NullPointerException, never as a null return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
