/*
 * View binding for the dealer listing screen. inflate inflates activity_dealer_listing without a
 * parent, finds each required child by id, and wraps the root and eight of those views in an
 * instance. Every listed id must be present: the first missing one stops the lookup and throws a
 * NullPointerException naming that resource. The header card, the list text and line_1 are checked
 * for presence but not kept as fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.R;
import androidx.viewbinding.ViewBindings;

public final class DealerListingBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final ImageButton gpsButton;

  @NonNull
  public final TextView noDealersText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rangeRecyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView dealerCountText;

  /**
   * Only stores views that were already found and does no lookup of its own, so any caller other
   * than inflate has to pass the matching non-null views.
   */
  public DealerListingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backButton, @NonNull NestedScrollView bottomSheet,
      @NonNull ImageButton gpsButton, @NonNull TextView noDealersText,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rangeRecyclerView,
      @NonNull EditText searchEdit, @NonNull TextView dealerCountText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomSheet = bottomSheet;
    this.gpsButton = gpsButton;
    this.noDealersText = noDealersText;
    this.recyclerView = recyclerView;
    this.rangeRecyclerView = rangeRecyclerView;
    this.searchEdit = searchEdit;
    this.dealerCountText = dealerCountText;
  }

  @NonNull
  public static DealerListingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root unattached and without parent layout
    // params, so the caller must add it somewhere.
    View rootView = inflater.inflate(R.layout.activity_dealer_listing, null, false);
    // Always holds the id currently being looked up, so after a break it names the view that was
    // missing.
    int id;
    // Labeled block: any break here skips the return and goes to the error path below.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById searches the root's descendants for the id. A null result means the
      // layout has no such view.
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      NestedScrollView bottomSheet = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.dealerHeader;
      // This card, the dealer list text and line_1 must exist, but they are dropped after the
      // check.
      CardView dealerHeader = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (dealerHeader == null) {
        break missingId;
      }

      id = R.id.dealerListText;
      TextView dealerListText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dealerListText == null) {
        break missingId;
      }

      id = R.id.gpsBtn;
      ImageButton gpsButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (gpsButton == null) {
        break missingId;
      }

      id = R.id.line_1;
      TextView line1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.no_dealers_textView;
      TextView noDealersText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noDealersText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewRange;
      RecyclerView rangeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rangeRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_dealer;
      EditText searchEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.tvDealerCountListing;
      TextView dealerCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dealerCountText == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so the layout's top element must be one.
      return new DealerListingBinding((CoordinatorLayout) rootView, backButton, bottomSheet,
          gpsButton, noDealersText, recyclerView, rangeRecyclerView, searchEdit, dealerCountText);
    }
    // Example: if search_dealer is missing, id still holds R.id.search_dealer, and getResourceName
    // gives its full name in package:id/search_dealer form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
