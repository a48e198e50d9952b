/*
 * Shows media attachments in a RecyclerView, one row per entry of a nullable list. Each bound row
 * gets three click listeners built with its position. Its preview depends on the entry's media
 * type: a fixed audio icon, a video thumbnail made from a path looked up through the content
 * resolver, or an image loaded with Glide. mediaList, onImageClick and onMediaClick forward to the
 * constructor's list and callbacks under other names.
 */
package adapter

import android.app.Activity
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixsator.rewards.R
import com.ixsator.rewards.view_model.BookingViewModel
import app.databinding.AddMediaBinding as RowAddMediaImageBinding
import com.bumptech.glide.request.RequestOptions

/**
 * imageClick is required, while onMediaClick and onAddClick may be null and are then skipped when
 * invoked.
 */
class AddMediaAdapter(
    val context: Activity, val addImageList: ArrayList<BookingViewModel.AddMediaModel>?,
    val onMediaClick: ((Int) -> Unit)?,
    val imageClick: (Int) -> Unit,
    val onAddClick: ((Int) -> Unit)?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The media rows ([addImageList]), as ClaimDetailClickListener reads them. */
    val mediaList: ArrayList<BookingViewModel.AddMediaModel>? get() = addImageList

    /** Opens the image at [position] ([imageClick]). */
    fun onImageClick(position: Int) = imageClick(position)

    /** Opens the (audio/video) media at [position] ([onMediaClick]), when a callback is set. */
    fun onMediaClick(position: Int) {
        onMediaClick?.invoke(position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val itemView = RowAddMediaImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as MediaViewHolder)
        val binding = viewHolder.binding
        // Pending bindings are flushed before the new model is assigned, so the new model's bound
        // values are applied on the binding's next scheduled pass rather than here.
        binding.executePendingBindings()
        binding.addMediaModel = addImageList?.get(position)
        // Every rebind replaces all three listeners, so they always carry the position of the
        // current bind, with 0 as their third argument.
        binding.root.setOnClickListener(ItemRowClickListener(this, position, 0))
        binding.mediaIconLeft.setOnClickListener(LeftIconClickListener(this, position, 0))
        binding.mediaIconRight.setOnClickListener(RightIconClickListener(this, position, 0))
        // A null list, entry or mediaType returns here, after the model and listeners are set but
        // before the hint or preview, which then keep what a recycled row last showed; a type
        // other than the three strings also sets neither.
        when (addImageList?.get(position)?.mediaType?: return) {
            "AUDIO" -> {
                binding.mediaTitle.hint = "Customer Voice"
                binding.mediaPreview.setImageResource(R.drawable.ic_audio)
            }
            "VIDEO" -> {
                binding.mediaTitle.hint = "Additional Comment"
                val selectedVideoUri = addImageList?.get(position)?.filePath
                val data = arrayOf(MediaStore.Video.Media.DATA)
                val videoPath = Uri.parse(selectedVideoUri)
                // The video URI is resolved to a file path through its DATA column; the query may
                // return a null cursor, and a missing first row or column leaves image null.
                var cursorLoader = context.contentResolver.query(videoPath, data, null, null, null)
                val moved = cursorLoader?.moveToFirst() == true
                val columnIndex = cursorLoader?.getColumnIndex(data[0]) ?: -1
                val image = if (moved && columnIndex >= 0) cursorLoader?.getString(columnIndex) else null
                cursorLoader?.close()
                // With no path an empty string is passed, and when no thumbnail comes back the
                // placeholder drawable is shown instead.
                val thumbImage = ThumbnailUtils.createVideoThumbnail(
                    image ?: "",
                    MediaStore.Video.Thumbnails.MINI_KIND
                )
                if (thumbImage != null) {
                    binding.mediaPreview.setImageBitmap(thumbImage)
                }else let {
                    // fallback drawable when no thumbnail could be created
                    binding.mediaPreview.setImageResource(R.drawable.video_thumbnail_placeholder)
                }
            }
            "IMAGE" -> {
                binding.mediaTitle.hint = "Additional Comment"
                // Glide shows the dotted-border drawable while loading and on failure, and
                // center-crops the result into the preview.
                Glide.with(context).load(addImageList?.get(position)?.filePath).apply(
                    RequestOptions().placeholder(R.drawable.bg_dotted_border).error(R.drawable.bg_dotted_border).centerCrop()
                        .clone()
                ).into(binding.mediaPreview)
            }
        }
    }

    /**
     * A null list gives zero rows, so the adapter shows nothing.
     */
    override fun getItemCount(): Int {
        return addImageList?.size ?: 0
    }

    class MediaViewHolder(val binding: RowAddMediaImageBinding) : RecyclerView.ViewHolder(binding.root)
}
