/*
 * Both callbacks return false, which in Glide's contract means the listener did not handle the
 * event, so Glide itself sets the logo or the error/placeholder drawable on the target.
 */
package adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Glide listener of a fuel station's logo: lets Glide handle both outcomes itself (a failed load
 * keeps the placeholder).
 */
class LogoLoadListener : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean = false
}
