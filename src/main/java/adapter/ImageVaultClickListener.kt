/*
 * Hands a tapped vault image, with its svocId and vinNo, to the owning DocumentsAdapter's
 * onImageClick callback.
 */
package adapter

import android.view.View
import com.ixsator.rewards.data_model.ImagesVault

class ImageVaultClickListener(
    private val owner: DocumentsAdapter,
    private val image: ImagesVault,
    private val svocId: String,
    private val  vinNo: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // When the owner's callback is null, the tap does nothing.
        owner.onImageClick?.invoke(image,svocId,vinNo)
    }
}
