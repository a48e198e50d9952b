/*
 * Plain holder for a screen's root, content view, document view and title, built from either of
 * two view shapes; the fields are typed View so both fit.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfViewBinding2 {

    public final ConstraintLayout rootView;

    public final View contentView;

    public final View pdfView;

    public final TextView titleView;

    /**
     * Shape with an ImageButton content view and a PDFView; the title precedes the PDF view here.
     */
    public PdfViewBinding2(
            ConstraintLayout rootView,
            ImageButton contentView,
            TextView titleView,
            PDFView pdfView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.pdfView = pdfView;
    }

    /**
     * Shape with a ConstraintLayout content view and a ProgressBar in pdfView; the progress bar
     * precedes the title.
     */
    public PdfViewBinding2(
            ConstraintLayout rootView,
            ConstraintLayout contentView,
            ProgressBar pdfView,
            TextView titleView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.pdfView = pdfView;
        this.titleView = titleView;
    }
}
