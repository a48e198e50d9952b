package imageoptions

import com.bumptech.glide.request.RequestOptions

/** Stand-in for the Glide request options the app's code builds under this name: only the members it calls. */
class ImageOptions : RequestOptions() {
    /** The options as configured so far. */
    fun defaults(): RequestOptions = this

    /** The finished options. */
    fun built(): RequestOptions = this
}
