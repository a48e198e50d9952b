/*
 * View-binding holder for a car selection bottom sheet with two labels and a list. bind looks up
 * each child by id in turn and stops at the first one missing, throwing with that id's resource
 * name. The root is kept and returned by getRoot.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.ixsator.rewards.R;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListSectionHolder {
  public final TextView titleText;

  public final TextView subtitleText;

  public final RecyclerView itemList;

  public ListSectionHolder(ConstraintLayout layout, TextView titleText, TextView subtitleText, RecyclerView itemList) {
        // The root is stored even though no field exposes it except through getRoot.
        this.rootView = layout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemList = itemList;
  }


    @NonNull
    private final View rootView;

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Looks up the views of fragment_car_select_assist_bottom_sheet by id; a missing one throws with its resource name. */
    @NonNull
    public static ListSectionHolder bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the throw below, with id
        // still set to the id that failed.
        missingId: {
            id = R.id.labelSelectCar;
            TextView labelSelectCarView = ViewBindings.findChildViewById(rootView, id);
            if (labelSelectCarView == null) {
                break missingId;
            }
            id = R.id.labelNoCar;
            TextView labelNoCarView = ViewBindings.findChildViewById(rootView, id);
            if (labelNoCarView == null) {
                break missingId;
            }
            id = R.id.itemList;
            RecyclerView itemListView = ViewBindings.findChildViewById(rootView, id);
            if (itemListView == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ListSectionHolder((ConstraintLayout) rootView, labelSelectCarView, labelNoCarView, itemListView);
        }
        // For example, if labelNoCar is absent, id equals R.id.labelNoCar here, and the message
        // ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
