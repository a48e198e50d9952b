/*
 * Shows a loaded document preview on the add-document screen and picks the views by payload type.
 * A Bitmap reveals the image holder and upload layout, hides the add image and PDF view, and loads
 * the bitmap through Glide. Any other value reveals the PDF view instead and renders it from
 * bytes.
 */
package app.ixdenex

import app.listeners.AppUtils
import android.graphics.Bitmap
import app.databinding.FragmentAddDocumentBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ixsator.rewards.fragment.document_vault.AddDocumentFragment

class ImageLoadCallback(val binding: FragmentAddDocumentBinding, val fragment: AddDocumentFragment) : (Any) -> Unit {

    override fun invoke(it: Any) {
        when (it) {
            is Bitmap -> {
                fragment.context?.let { ctx ->
                    AppUtils.showViews(ctx, binding.imageHolder, binding.layoutUpload)
                }
                fragment.context?.let {
                    AppUtils.hideViews(it, 
                        binding.imageAdd,
                        binding.pdfHolder
                    )
                }
                // The bitmap is only loaded if the fragment is still attached when it
                // arrives.
                fragment.context?.let { ctx -> Glide.with(ctx).asBitmap().load(it).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(binding.imageHolder) }
                // The true marks the Bitmap branch as handled; only the null from the else branch
                // sends control into the run block.
                true
            }
            else -> null
        } ?: run {
            // Anything that is not a bitmap is treated as PDF bytes.
            fragment.context?.let {
                AppUtils.showViews(it, binding.pdfHolder, binding.layoutUpload)
            }
            fragment.context?.let {
                AppUtils.hideViews(it, 
                    binding.imageAdd,
                    binding.imageHolder
                )
            }
            // This cast throws ClassCastException for a payload that is neither Bitmap nor
            // ByteArray, and it runs even when the fragment has no context.
            binding.pdfHolder.fromBytes(it as ByteArray).swipeHorizontal(true).load()
        }
    }
}
