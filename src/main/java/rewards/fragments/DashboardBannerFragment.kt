/*
 * Inflates the dashboard banner layout without attaching it, checks that it has its image child
 * and returns the root as a LinearLayout; onViewCreated only calls the superclass.
 */
package rewards.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.ixsator.rewards.R
import androidx.viewbinding.ViewBindings

class DashboardBannerFragment: Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_dashboard_banner, container, false)
        // Fails with the resource name of the image id when the layout lacks that view; the return
        // also requires a LinearLayout root, or the cast throws.
        if (ViewBindings.findChildViewById(view, R.id.image) as ImageView? == null) {
            val resourceName = view.resources.getResourceName(R.id.image)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return view as LinearLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
