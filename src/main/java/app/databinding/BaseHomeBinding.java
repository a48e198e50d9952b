/*
 * Abstract binding base that holds the bound views passed in by a subclass, ten more views it
 * finds by id in the root, and four variables: badge count, selected index, icon resource and
 * label. Subclasses supply the label, badge count and icon resource setters. The selected index
 * setter here only stores the value, without any dirty bit or rebind. inflate() builds a binding
 * from the vault layout through the library's inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.ixsator.rewards.views.CircleBackground;

public abstract class BaseHomeBinding extends ViewDataBinding {
    /**
     * Assigned once, to 0, in the static block below.
     */
    public static final int LAYOUT_INDEX;

    public final ImageButton backButton;

    public final ConstraintLayout rootLayout;

    public final FloatingActionButton fabItem1;

    public final FloatingActionMenu fabMenu;

    public final FloatingActionButton fabItem2;

    public final FloatingActionButton fabItem3;

    public final FloatingActionButton fabItem4;

    public final FloatingActionButton fabItem5;

    public final CircleBackground circle1;

    public final CircleBackground circle2;

    public final CircleBackground circle3;

    public final CircleBackground circle4;

    public final CircleBackground circle5;

    public final RecyclerView recyclerView;
    /**
     * Backs getBadgeCount(); no code in this class assigns it.
     */
    public Integer mBadgeCount;
    /** The document index picked on the vault screen (see IxdeNexFragmentMain.selectDocumentIndex). */
    public Integer mSelectedIndex;

    /** The vault screen's action buttons and the floating menu's picker entries, found by id in the root. */
    public final View addDocumentButton;
    public final View selectAllButton;
    public final View deleteButton;
    public final View shareButton;
    public final View emailButton;
    public final FloatingActionButton fabCamera;
    public final FloatingActionButton fabGallery;
    public final FloatingActionButton fabDocument;
    public final FloatingActionButton fabFile;
    public final FloatingActionButton fabPhoto;
    public Integer mIconRes;
    public String mLabel;

    static {
        LAYOUT_INDEX = 0;
    }

    public BaseHomeBinding(Object component, View root, ImageButton backButton, ConstraintLayout rootLayout,
                               FloatingActionButton fabItem1, FloatingActionMenu fabMenu, FloatingActionButton fabItem2,
                               FloatingActionButton fabItem3, FloatingActionButton fabItem4, FloatingActionButton fabItem5,
                               CircleBackground circle1, CircleBackground circle2, CircleBackground circle3, CircleBackground circle4, CircleBackground circle5, RecyclerView recyclerView) {
        // The last argument is the number of observable local fields, so this binding watches no
        // observables of its own.
        super(component, root, 0);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.fabItem1 = fabItem1;
        this.fabMenu = fabMenu;
        this.fabItem2 = fabItem2;
        this.fabItem3 = fabItem3;
        this.fabItem4 = fabItem4;
        this.fabItem5 = fabItem5;
        this.circle1 = circle1;
        this.circle2 = circle2;
        this.circle3 = circle3;
        this.circle4 = circle4;
        this.circle5 = circle5;
        this.recyclerView = recyclerView;
        // findViewById returns null when the inflated layout has no view with that id, so any of
        // these ten fields can be null and callers have to check before use.
        this.addDocumentButton = root.findViewById(com.ixsator.rewards.R.id.add_document_button);
        this.selectAllButton = root.findViewById(com.ixsator.rewards.R.id.select_all_button);
        this.deleteButton = root.findViewById(com.ixsator.rewards.R.id.delete_button);
        this.shareButton = root.findViewById(com.ixsator.rewards.R.id.share_button);
        this.emailButton = root.findViewById(com.ixsator.rewards.R.id.email_button);
        // findViewById is generic, so assigning it to a FloatingActionButton inserts a cast; a
        // view of another type under that id throws ClassCastException here.
        this.fabCamera = root.findViewById(com.ixsator.rewards.R.id.fab_camera);
        this.fabGallery = root.findViewById(com.ixsator.rewards.R.id.fab_gallery);
        this.fabDocument = root.findViewById(com.ixsator.rewards.R.id.fab_document);
        this.fabFile = root.findViewById(com.ixsator.rewards.R.id.fab_file);
        this.fabPhoto = root.findViewById(com.ixsator.rewards.R.id.fab_photo);
    }

    /** The list of documents (the bound recycler view, which the list filtering in executeBindings reads). */
    public RecyclerView getDocumentsList() {
        // Returns the same recycler view the constructor received; no lookup happens here.
        return recyclerView;
    }

    /** The blank layout shown when the vault holds no documents. */
    public ConstraintLayout getEmptyLayout() {
        // Returns the constructor's rootLayout argument.
        return rootLayout;
    }

    public void setSelectedIndex(Integer selectedIndex) {
        // Only stores the value: no dirty bit, notifyChange() or requestRebind() follows, so no
        // view changes until something else triggers a pass.
        this.mSelectedIndex = selectedIndex;
    }

    public Integer getSelectedIndex() {
        return mSelectedIndex;
    }

    /**
     * Left to the subclass; getLabel() only returns whatever mLabel currently holds.
     */
    public abstract void setLabel(String label);

    public String getLabel() {
        return mLabel;
    }

    public abstract void setBadgeCount(Integer badgeCount);

    public Integer getBadgeCount() {
        return mBadgeCount;
    }

    public abstract void setIconRes(Integer iconRes);

    public Integer getIconRes() {
        return mIconRes;
    }

    /** Inflates fragment_document_vault_main through data binding (the generated XBinding.inflate form). */
    public static BaseHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout with the default binding component and returns its
        // binding. When attachToRoot is false, root is used only for layout parameters and the new
        // view is not added to it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_document_vault_main, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
