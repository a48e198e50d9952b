/*
 * A LoadCallback for Drawables whose ready and cleared handlers both do nothing, so every result
 * is discarded.
 */
package adapter;

import android.graphics.drawable.Drawable;

import loader.LoadCallback;

public final class DrawableLoadCallback implements LoadCallback<Drawable> {
    @Override
    public final void onResourceReady(Drawable resource) {

    }

    @Override
    public final void onLoadCleared() {
    }
}
