// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer), which no registry here serves.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.File;

/**
 * A view that shows a PDF document. The stand-in keeps the loaded document (bytes, file or uri)
 * and its settings; it draws nothing.
 */
public class PDFView extends RelativeLayout {
    private Object documentSource;
    private boolean swipeHorizontal;
    private boolean swipeEnabled = true;
    private int defaultPage;
    private boolean recycled = true;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public PDFView(Context context) {
        this(context, null);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public Configurator fromStream(java.io.InputStream stream) {
        return new Configurator(stream);
    }

    /** A document bundled in the app's assets, by asset name. */
    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /** The document last loaded: a byte[], Uri or File (null before any load). */
    public Object getDocumentSource() {
        return documentSource;
    }

    public boolean isSwipeVertical() {
        return !swipeHorizontal;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public int getCurrentPage() {
        // Always the last load's default page; the real view follows the page the user scrolls to.
        return defaultPage;
    }

    public boolean isRecycled() {
        return recycled;
    }

    public void recycle() {
        documentSource = null;
        recycled = true;
    }

    /** Collects the settings of one load. */
    public class Configurator {
        private final Object source;
        private boolean horizontal;
        private boolean enableSwipe = true;
        private int page;

        /** Settings as the app's code sets them by their obfuscated field names: a flag (b), listeners (c, d, e, h) and a page number (g). */
        public boolean b;
        /** The load-complete listener, called with the page count. */
        public kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> c;
        public Object d;
        public Object e;
        public int g;
        public Object h;

        public Configurator(Object source) {
            this.source = source;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.horizontal = swipeHorizontal;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.page = defaultPage;
            return this;
        }

        public void load() {
            // Applies the settings at once and draws nothing, where the real load decodes the
            // document in the background and renders its pages.
            recycle();
            documentSource = source;
            swipeHorizontal = horizontal;
            swipeEnabled = enableSwipe;
            defaultPage = page;
            recycled = false;
            invalidate();
        }

        /** load() under its obfuscated name; reports the load as complete to c. */
        public void a() {
            load();
            if (c != null) {
                c.invoke(0);
            }
        }
    }
}
