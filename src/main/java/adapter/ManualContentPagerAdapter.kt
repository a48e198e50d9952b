/*
 * Builds one ManualPageFragment per image address and passes the address in the fragment's
 * arguments, so a page recreated by the FragmentManager still knows its image. The state adapter
 * drops pages far from the current one and rebuilds them through getItem. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED.
 */
package adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.bumptech.glide.Glide

/**
 * Pages of the owner's manual content: one page per manual image address; a null list gives no
 * pages.
 */
class ManualContentPagerAdapter(
    fm: FragmentManager,
    private val images: List<String?>?
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = images?.size ?: 0

    override fun getItem(position: Int): Fragment = ManualPageFragment().apply {
        arguments = Bundle().apply { putString(ManualPageFragment.IMAGE_URL, images?.get(position)) }
    }

    /** One manual page: the image at the "image_url" argument, fitted to the page. */
    class ManualPageFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val imageView = ImageView(inflater.context)
            imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            // Glide.with(this) ties the load to this page's lifecycle, so it is cancelled when the
            // page is destroyed. A null address makes Glide report a failed load and leave the
            // image empty.
            Glide.with(this).load(arguments?.getString(IMAGE_URL)).into(imageView)
            return imageView
        }

        companion object {
            const val IMAGE_URL = "image_url"
        }
    }
}
