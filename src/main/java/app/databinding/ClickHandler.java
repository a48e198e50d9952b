/*
 * Adapts a ClickListener to the platform's View.OnClickListener: each click, with the clicked
 * view, is passed on unchanged to the single listener given at construction.
 */
package app.databinding;

import android.view.View;

/**
 * The click callback the bindings attach to their clickable views (the generated
 * callback.OnClickListener form): it forwards every click to the binding that created it.
 */
public final class ClickHandler implements View.OnClickListener {

    /** Implemented by a binding that handles the clicks of its own views. */
    public interface ClickListener {
        void onClick(View view);
    }

    /**
     * Not checked for null; a null listener fails on the first click.
     */
    private final ClickListener listener;

    public ClickHandler(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
