/*
 * Binds the PDF viewer screen. mapBindings fills a seven-slot array from viewIdMap, and the
 * constructor passes the back and download buttons, the header, the PDFView, the title and a
 * wrapper for the included progress layout up to PdfViewBinding3. The included layout is bound by
 * plain id lookups in bindProgressLayout, not by data binding. No view is written at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.github.barteksc.pdfviewer.PDFView;
import com.ixsator.rewards.R;
import androidx.viewbinding.ViewBindings;

public final class PdfViewerBinding2 extends PdfViewBinding3 {
    public static final SparseIntArray viewIdMap;

    /**
     * All bits are set at start, so hasPendingBindings() reports true before the constructor's
     * invalidateAll() and the first pass.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((this.mDirtyFlags != 0L))
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 2 asks for a first pass; executeBindings() only clears the flags.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // The layout's views are mapped once and handed to the private constructor.
    public PdfViewerBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six ids of viewIdMap at 1 to 6, with slot 1 holding
        // the root of the included progress_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private PdfViewerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By viewIdMap, slots 3, 2, 5, 6 and 4 are back, clHeader, download, pdf_holder and
        // titlePDF; slot 1 goes through bindProgressLayout first.
        super(bindingComponent, root, (AppCompatImageButton) bindings[3], (ConstraintLayout) bindings[2], (AppCompatImageButton) bindings[5], (PDFView) bindings[6], bindProgressLayout(bindings[1]), (AppCompatTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the included progress layout; a missing child view is reported by its resource name.
    private static FragmentCardDetailsCarManualBinding bindProgressLayout(Object included) {
        // A null slot gives a null wrapper, and no lookups are made.
        if (included == null)
            return null;
        View view = (View) included;
        // The cast requires the included layout's root to be a ConstraintLayout.
        ConstraintLayout layout = (ConstraintLayout) view;
        // missingId moves forward just before each lookup, so the exception names the first child
        // not found: progress_bar if that lookup fails, otherwise text_view_progress.
        int missingId = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
        if (progressBar != null) {
            missingId = R.id.text_view_progress;
            TextView textProgress = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_progress);
            if (textProgress != null)
                return new FragmentCardDetailsCarManualBinding(layout, layout, progressBar, textProgress);
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progress_layout, 1);
        viewIdMap.put(R.id.clHeader, 2);
        viewIdMap.put(R.id.back, 3);
        viewIdMap.put(R.id.titlePDF, 4);
        viewIdMap.put(R.id.download, 5);
        viewIdMap.put(R.id.pdf_holder, 6);
    }
}
