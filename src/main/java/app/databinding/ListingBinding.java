/*
 * Abstract data-binding base for the fragment_help layout that stores nineteen views passed by a
 * subclass, looks up one more by id, and carries one nullable UpcomingData variable. A long run of
 * getters re-exposes the same fields under the help screen's names, so several getters share one
 * field; getTvCategory and getCategoryText both return footnote. Getters for views the constructor
 * did not receive search the root with findViewById on every call. setImages and getImages work
 * through the recycler view's adapter, not through a field of their own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixsator.rewards.data_model.UpcomingData;

public abstract class ListingBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView actionText;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ConstraintLayout card;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final MaterialTextView footerText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView footnote;

    @NonNull
    public final ImageView image;

    @NonNull
    public final AppCompatEditText inputField;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout searchLayout;
    public ListingBinding(Object _bindingComponent, View _root,
            AppCompatTextView titleText, ImageView image, AppCompatTextView subtitleText, AppCompatTextView priceText, ConstraintLayout contentLayout, AppCompatImageView icon, ConstraintLayout card, AppCompatEditText searchField, ConstraintLayout searchLayout, MaterialTextView actionText, ConstraintLayout footerLayout, MaterialTextView footerText, AppCompatTextView dateText, AppCompatTextView timeText, RecyclerView recyclerView, AppCompatEditText inputField, ConstraintLayout bottomLayout, TextView footnote, MaterialButton submitButton) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.image = image;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.card = card;
        this.searchField = searchField;
        this.searchLayout = searchLayout;
        this.actionText = actionText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.recyclerView = recyclerView;
        this.inputField = inputField;
        this.bottomLayout = bottomLayout;
        this.footnote = footnote;
        this.submitButton = submitButton;
        // Looked up after the stores; findViewById searches _root and its descendants and returns
        // null when no view has that id, which leaves ModelNumber null.
        this.ModelNumber = _root.findViewById(com.ixsator.rewards.R.id.ModelNumber);
    }

    @NonNull
    public final AppCompatEditText searchField;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    public static final int kDefaultIndex = 0x0;
    @NonNull
    public final AppCompatTextView timeText;

    /**
     * Null until assigned; getUpcomingData returns the reference as is.
     */
    @Nullable
    public UpcomingData mUpcomingData;
    public abstract void setUpcomingData(@Nullable UpcomingData data);

    public UpcomingData getUpcomingData() {
        return mUpcomingData;
    }

    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final MaterialButton submitButton;

    /** Inflates fragment_help without a parent (the generated XBinding.inflate(inflater) form). */
    public static ListingBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns an unattached view tree, so the caller has
        // to add getRoot() to a container itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_help, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** The help screen's model number text (fragment_help); read as the sender's name. */
    public final TextView ModelNumber;

    // fragment_help's views under the names the help screen (HelpFragment) and its layout
    // listeners use.
    public AppCompatEditText getEtEmail() { return searchField; }
    /**
     * inputField and searchField are separate fields, so the query getter and the email getter
     * return different views.
     */
    public AppCompatEditText getEtQuery() { return inputField; }
    public MaterialButton getBtnSubmit() { return submitButton; }
    public RecyclerView getRvImages() { return recyclerView; }
    public TextView getTvCategory() { return footnote; }
    /**
     * Returns titleText, the same view getPlaceholderLayout returns.
     */
    public AppCompatTextView getLayoutUploadPlaceholder() { return titleText; }
    /**
     * getLayoutUpcomingData, getLayoutTop, getTopDrawableLayout, getLayoutBottom and
     * getBottomDrawableLayout each return a different constructor ConstraintLayout, namely
     * bottomLayout, footerLayout, searchLayout, contentLayout and card.
     */
    public ConstraintLayout getLayoutUpcomingData() { return bottomLayout; }
    public ConstraintLayout getLayoutTop() { return footerLayout; }
    public ConstraintLayout getTopDrawableLayout() { return searchLayout; }
    public ConstraintLayout getLayoutBottom() { return contentLayout; }
    public ConstraintLayout getBottomDrawableLayout() { return card; }
    /**
     * From here on the getters search the root on every call and return null when the layout has
     * no such id. The generic findViewById result is cast at the return type, so a view of another
     * type throws ClassCastException.
     */
    public ImageView getBtnAddImage() { return getRoot().findViewById(com.ixsator.rewards.R.id.image_layout); }
    public View getCardTop() { return getRoot().findViewById(com.ixsator.rewards.R.id.card_view); }
    public View getCardBottom() { return getRoot().findViewById(com.ixsator.rewards.R.id.card_view_layout); }
    public TextView getTvTerms() { return getRoot().findViewById(com.ixsator.rewards.R.id.tvTerms); }
    public MaterialButton getBtnFetch() { return getRoot().findViewById(com.ixsator.rewards.R.id.btnFetch); }
    /** The category field (tvCategory), whose text the category sheet starts from. */
    public TextView getCategoryText() { return footnote; }
    /** The upload placeholder (layoutUploadPlaceholder), hidden once images are picked. */
    public AppCompatTextView getPlaceholderLayout() { return titleText; }
    /** The picked images' row (rvImages). */
    public RecyclerView getImageListView() { return recyclerView; }
    /** The picked images' adapter, which resetting to null empties the row. */
    public RecyclerView.Adapter<?> getImages() { return recyclerView.getAdapter(); }
    /**
     * setAdapter replaces the previous adapter, so getImages afterwards returns exactly this
     * argument.
     */
    public void setImages(RecyclerView.Adapter<?> images) { recyclerView.setAdapter(images); }
    /**
     * Looked up on each call like the getters above; returns null if the layout has no
     * layoutNoData view.
     */
    public ConstraintLayout getLayoutNoData() { return getRoot().findViewById(com.ixsator.rewards.R.id.layoutNoData); }
}
