/*
 * Serves two roles, chosen by the constructor arguments. As a popup-menu click listener, it copies
 * the chosen item's title into the workshop field and stores the matching workshop code as the
 * view model's last query. As a capture listener, kind 0 parks the completer in an AtomicReference
 * and returns a label, while any other kind passes the completer into a surface-provision call on
 * its target.
 */
package app.callback

import adapter.FutureAdapter
import android.view.MenuItem
import android.view.Surface
import app.databinding.CostCalculatorBinding
import com.google.android.material.textfield.TextInputEditText
import com.ixsator.rewards.data_model.WorkShopModel
import com.ixsator.rewards.fragment.costCalculator.CostCalculatorFragment
import java.util.concurrent.atomic.AtomicReference
import androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener

class CostCalculatorItemListener(
    val kind: Int,
    val target: Any,
    val arg: Any
) : FutureAdapter.CaptureListener<Any?>,
    OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val binding = target as CostCalculatorBinding
        val fragment = arg as CostCalculatorFragment
        (binding.workshopField as TextInputEditText).setText(item.title.toString())
        val viewModel = fragment.viewModel
        val workShopsOwner = fragment.viewModel
        val title = item.title.toString()
        val workShops: List<WorkShopModel> = workShopsOwner.workShops
        // the code of the first workshop whose title matches, ignoring case
        var code: String? = ""
        // Titles are compared ignoring case, and the first match wins, so if two workshops share a
        // title, the later one is never chosen.
        for (i in 0 until workShops.size) {
            if (title.equals(workShops[i].title, ignoreCase = true)) {
                code = workShops[i].code
                break
            }
        }
        // With no match, code stays empty, and a matching workshop whose code is null also gives
        // an empty string, so lastQuery is never set to null.
        viewModel.lastQuery = code ?: ""
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun attach(completer: FutureAdapter.CaptureAction<Any?>): Any? {
        when (kind) {
            0 -> {
                // SurfaceRequest reads the completer back out of this reference right after
                // creating its surface future.
                val reference = target as AtomicReference<Any?>
                val description = arg as String
                reference.set(completer)
                // A description "req" yields the label "req-Surface".
                return "$description-Surface"
            }
            else -> {
                val textureView = target as androidx.camera.view.s_2
                val surface = arg as Surface
                CameraLog.debug("TextureViewImpl", "Surface set on Preview.", null)
                textureView.g.provideSurface(
                    surface,
                    kotlin.jvm.internal.i.f(),
                    androidx.camera.view.q_2(0, completer)
                )
                return "provideSurface[request=" + textureView.g + " surface=" + surface + "]"
            }
        }
    }
}
