/*
 * A bottom sheet that previews one media item (image, audio or video) next to an editable comment
 * and hands both back through the activity-scoped BookingViewModel. Its arguments bundle, built by
 * AddPhotoFactory.newInstance, carries the path, event type, comment, list position and edit flag.
 * onViewCreated reads these into imageUrl and eventType before applyEventType draws the preview.
 * PhotoSubmitClickListener later reads imageUrl, eventType and the typed comment straight from
 * this sheet and its binding. bindPhoto swaps in another item, but only after onViewCreated,
 * because it reuses eventType.
 */
package addcar

import android.content.ContentUris
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.ProfileFormBinding
import app.utils.getDataColumn
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsator.rewards.R
import com.ixsator.rewards.view_model.BookingViewModel
import app.listeners2.ClickDispatcher3
import app.listeners2.ClickRouter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AddPhotoBottomSheet : BottomSheetDialogFragment() {


    /**
     * Media location as the caller passed it: Glide loads it directly for images, and it is parsed
     * as a URI for videos. It is empty when the argument is missing.
     */
    lateinit var imageUrl: String
    /**
     * Picks the preview branch in applyEventType. Only AUDIO, IMAGE and VIDEO change the view; any
     * other value leaves the inflated layout as it is.
     */
    lateinit var eventType: String
    /**
     * Null until onCreateView; every use goes through ?., so binding calls made earlier do
     * nothing.
     */
    var binding: ProfileFormBinding? = null

    // Shared BookingViewModel scoped to the hosting activity
    val viewModel: Lazy<BookingViewModel> = lazy { getViewModel<BookingViewModel>(ownerProducer = { activity as ViewModelStoreOwner }) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            ProfileFormBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * A null imageUrl is stored as empty. eventType is lateinit and is not set here, so calling
     * this before onViewCreated throws.
     */
    fun bindPhoto(imageUrl: String?, comment: String) {
        this.imageUrl = imageUrl ?: ""
        applyEventType(eventType)
        binding?.nameInput?.setText(comment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        imageUrl = arguments?.getString("file_path") ?: ""
        eventType = arguments?.getString("event_type") ?: ""
        val text = arguments?.getString("comment") ?: ""
        // getInt already returns 0 for a missing key, so DEFAULT_VALUE (also 0) applies only when
        // the sheet has no arguments bundle at all.
        val position = arguments?.getInt("position") ?: DEFAULT_VALUE
        val isEdit = arguments?.getBoolean("is_edit") ?: false
        binding?.nameInput?.setText(text)
        applyEventType(eventType)

        binding?.let {
            // The listener captures position and isEdit now, so a later bindPhoto changes the path
            // and comment that are sent but not these two values.
            it.proceedButton.setOnClickListener(PhotoSubmitClickListener(this, it, position, isEdit))
            it.clearIcon.setOnClickListener(ClickDispatcher3(5, this))
            it.editIcon.setOnClickListener(ClickRouter(4, this))
        }
    }

    /**
     * Rewrites the comment hint, the preview in editIcon and the status text's leading icon to
     * match type. It reads imageUrl, so that field must be set first.
     */
    fun applyEventType(type: String) {

        binding?.let {
            when (type) {
                "AUDIO" -> {
                    it.nameInput.hint = "Customer Voice"
                    it.editIcon.setImageResource(R.drawable.ic_audio)
                    it.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play_video_audio, 0, 0, 0)
                }

                "IMAGE" -> {
                    it.nameInput.hint = "Additional Comment"
                    Glide.with(requireContext()).load(imageUrl).into(it.editIcon)
                    it.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_photo, 0, 0, 0)
                }

                "VIDEO" -> {
                    it.nameInput.hint = "Additional Comment"
                    // Videos need a filesystem path, because ThumbnailUtils.createVideoThumbnail
                    // takes a path, not a URI, so the branches below turn the URI into one.
                    var filePath: String? = null
                    val contentURI = Uri.parse(imageUrl)
                    val context = requireContext()
                    if (DocumentsContract.isDocumentUri(context, contentURI)) {
                        if ("com.android.externalstorage.documents" == contentURI.authority) {
                            // ExternalStorageProvider
                            val docId = DocumentsContract.getDocumentId(contentURI)
                            // External-storage document ids have the form volume:relative path.
                            // For example, primary:DCIM/clip.mp4 becomes the external storage root
                            // plus /DCIM/clip.mp4, and any volume other than primary leaves
                            // filePath null.
                            val split = docId.split(":").toTypedArray()
                            val type = split[0]
                            if ("primary".equals(type, ignoreCase = true)) {
                                filePath = Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                            }
                        } else if ("com.android.providers.downloads.documents" == contentURI.authority) {
                            // DownloadsProvider
                            val id = DocumentsContract.getDocumentId(contentURI)
                            // Non-numeric ids leave filePath null, so the placeholder is shown.
                            val numericId = id.toLongOrNull()
                            if (numericId != null) {
                                val contentUri = ContentUris.withAppendedId(
                                    Uri.parse("content://downloads/public_downloads"), numericId
                                )
                                filePath = getDataColumn(context, contentUri, null, null)
                            }
                        } else if ("com.android.providers.media.documents" == contentURI.authority) {
                            // MediaProvider
                            val docId = DocumentsContract.getDocumentId(contentURI)
                            // Media document ids look like video:42. The prefix picks the
                            // MediaStore table (images, video or audio), and the part after the
                            // colon becomes the _id selection argument.
                            val split = docId.split(":").toTypedArray()
                            val type = split[0]
                            var contentUri: Uri? = null
                            if ("image" == type) {
                                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            } else if ("video" == type) {
                                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            } else if ("audio" == type) {
                                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            }
                            val selection = "_id=?"
                            val selectionArgs = arrayOf(
                                split[1]
                            )
                            filePath = getDataColumn(context, contentUri, selection, selectionArgs)
                        }
                    } else if ("content".equals(contentURI.scheme, ignoreCase = true)) {
                        // For Google Photos content URIs the last path segment is used as the
                        // path. All other content URIs are looked up through getDataColumn.
                        filePath = if ("com.google.android.apps.photos.content" == contentURI.authority) contentURI.lastPathSegment else getDataColumn(
                            context, contentURI, null, null
                        )
                    } else if ("file".equals(contentURI.scheme, ignoreCase = true)) {
                        filePath = contentURI.path
                    }
                    // A path that could not be resolved is passed as an empty string. Whenever no
                    // thumbnail comes back, the placeholder drawable is shown instead.
                    val thumb: Bitmap? = ThumbnailUtils.createVideoThumbnail(filePath ?: "", MediaStore.Images.Thumbnails.MINI_KIND)
                    if (thumb != null) {
                        it.editIcon.setImageBitmap(thumb)
                    } else {
                        it.editIcon.setImageResource(R.drawable.video_thumbnail_placeholder);
                    }
                    it.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play_video_audio, 0, 0, 0)
                }

                else -> return
            }
        }
    }

    /**
     * Stores the five values under the keys that onViewCreated reads. A null eventType is stored
     * as null and read back as empty, so applyEventType draws no preview for it.
     */
    object AddPhotoFactory {

        fun newInstance(filePath: String, index: Int, eventType: String?, comment: String, isEdit: Boolean): AddPhotoBottomSheet {
            val bundle = Bundle()
            bundle.putString("file_path", filePath)
            bundle.putString("event_type", eventType)
            bundle.putString("comment", comment)
            bundle.putBoolean("is_edit", isEdit)
            bundle.putInt("position", index)
            return AddPhotoBottomSheet().apply {
                arguments = bundle
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0;

        /** Same as [AddPhotoFactory.newInstance]. */
        fun newInstance(filePath: String, index: Int, eventType: String?, comment: String, isEdit: Boolean): AddPhotoBottomSheet =
            AddPhotoFactory.newInstance(filePath, index, eventType, comment, isEdit)
    }
}
