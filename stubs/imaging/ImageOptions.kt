package imaging

import com.bumptech.glide.request.RequestOptions

/** Stand-in for the app's Glide option builder of the shrunk code (name as given): Glide's RequestOptions with the defaults step and build the app's code calls. */
class ImageOptions : RequestOptions() {
    /** Glide's default options; nothing is changed here. */
    fun withDefaults(): RequestOptions = this

    fun build(): RequestOptions = this
}
