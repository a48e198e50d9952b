/*
 * Shows a single image whose drawable is named by the "uri" string argument.
 */
package addcar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.SingleImageBinding

class WelcomeFragment : Fragment() {
    var binding: SingleImageBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            SingleImageBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getIdentifier is given no type, so the name must be fully qualified, such as
        // "package:drawable/name"; a missing argument or an unknown name yields id 0.
        val resId = arguments?.getString("uri")?.let { resources.getIdentifier(it,null,requireContext().packageName) } ?: 0
        binding?.imageView?.setImageResource(resId)
    }
}
