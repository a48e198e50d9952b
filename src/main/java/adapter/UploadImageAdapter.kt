/*
 * Shows selected image URIs as thumbnails loaded with Glide, followed by one extra "add more"
 * slot, and routes taps to two callbacks. getItemViewType, getItemCount and onBindViewHolder all
 * dereference imageUris with !!, so the list must be non-null whenever the adapter is queried.
 * Type 1 rows hold an image and type 0 is the trailing add-more row, which is hidden once the list
 * holds exactly three images.
 */
package adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContainerBinding
import app.databinding.ShapeImageBinding
import com.bumptech.glide.Glide

class UploadImageAdapter(private val context: Context,
                         val imageUris: ArrayList<Uri>?,
                         private val onPositionClick: (Int)->Unit,
                         val onImageClick:(Uri)->Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // The slot after the last image is the "add more" item (type 0)
    override fun getItemViewType(position: Int): Int {
        return if(position == imageUris!!.size) 0 else 1
    }

    class FeedbackImageViewHolder(val binding: ShapeImageBinding)
        : RecyclerView.ViewHolder(binding.root)

    class AddMoreViewHolder(val binding: ContainerBinding)
        : RecyclerView.ViewHolder(binding.root)

    /**
     * One more than the image count: with 2 images there are 3 items, and position 2 is the
     * add-more slot.
     */
    override fun getItemCount(): Int = imageUris!!.size + 1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = ShapeImageBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            FeedbackImageViewHolder(binding)
        } else if (viewType == 0) {
            val binding = ContainerBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            AddMoreViewHolder(binding)
        }else {
            // Any other view type falls back to an image holder; getItemViewType only returns 0 or
            // 1.
            val binding = ShapeImageBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            FeedbackImageViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Picks the view that gets the click listener: the icon on an image row, the root layout
        // on the add-more row.
        val positionView = if (holder.itemViewType == 1) {
            val myHolder = holder as FeedbackImageViewHolder
            Glide.with(context).load(imageUris!![position])
                .into(myHolder.binding.shapedImage)
            myHolder.binding.icon
        } else if (holder.itemViewType == 0) {
            val myHolder = holder as AddMoreViewHolder
            // Hide the add-more item once three images are selected
            if(imageUris!!.size == 3){
                myHolder.binding.rootLayout.visibility = View.GONE
            }else{
                myHolder.binding.rootLayout.visibility = View.VISIBLE
            }
            myHolder.binding.rootLayout
        } else {
            // Holders of any other type get no binding and no listener.
            return
        }
        // The position is captured at bind time. The last position calls onPositionClick with that
        // index; any other position passes that image's Uri to onImageClick.
        positionView.setOnClickListener {
            if(position == imageUris!!.size)
                onPositionClick(position)
            else
                onImageClick(imageUris[position])
        }
    }
}
