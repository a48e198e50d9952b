/*
 * Abstract data-binding base for the document screen that only declares typed fields for its
 * views. Its factories delegate to the data-binding framework, which builds a concrete subclass
 * for fragment_document_view and returns it cast to this type. That subclass passes the views to
 * the constructor, which stores them unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

/**
 * Base binding of fragment_document_view (one stored document: its header, name, validity, the
 * image holder and the delete icon with its label). The layout binds no variables.
 */
public abstract class FragmentDocumentViewBinding extends ViewDataBinding {

    /** back */
    public final ImageButton backButton;

    /** icon_delete */
    public final ImageView iconDelete;

    /** image_holder */
    public final ImageView imageHolder;

    /** text_delete */
    public final TextView textDelete;

    /** text_document_header: the document's title. */
    public final TextView tvTitle;

    /** text_document_name: the registration number the document belongs to. */
    public final TextView tvNumber;

    /** text_validity */
    public final TextView tvValid;

    public FragmentDocumentViewBinding(Object _bindingComponent, View _root, ImageButton backButton,
            ImageView iconDelete, ImageView imageHolder, TextView textDelete, TextView tvTitle,
            TextView tvNumber, TextView tvValid) {
        // The 0 is the number of observable local fields the base class tracks, consistent with a
        // layout that binds no variables.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.iconDelete = iconDelete;
        this.imageHolder = imageHolder;
        this.textDelete = textDelete;
        this.tvTitle = tvTitle;
        this.tvNumber = tvNumber;
        this.tvValid = tvValid;
    }

    public static FragmentDocumentViewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates through the data-binding framework with the default component,
        // so the result is the subclass the framework maps to this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_document_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDocumentViewBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent to take layout params from.
        return inflate(inflater, null, false);
    }

    public static FragmentDocumentViewBinding bind(View view) {
        // view must be the root of an inflated fragment_document_view, since the layout id passed
        // here tells the framework which binding to build.
        return (FragmentDocumentViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_document_view);
    }
}
