/*
 * Opens the document options screen for a vault image by navigating with the clicked view's
 * NavController.
 */
package adapter

import android.view.View
import androidx.navigation.Navigation
import app.ixdenex.ActionDocumentOption
import com.ixsator.rewards.data_model.ImagesVault

class VaultImageClickListener(
    private val image: ImagesVault,
    private val vinNo: String,
    private val svocId: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Throws if the view is not inside a navigation host.
        val navController = Navigation.findNavController(v)
        navController.navigate(ActionDocumentOption(image, vinNo, svocId))
    }
}
