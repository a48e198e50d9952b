/*
 * Applies a media item to the booking view model. The third argument picks the audio, image or
 * video list, and the fifth says whether an existing entry is being edited. Adding builds an
 * AddMediaModel from the first two arguments, appends it to that type's list, refreshes the
 * matching adapter, copies the list size into a binding value and refreshes the view. Editing
 * overwrites the filePath and comment of the entry at the index given as the fourth argument and
 * refreshes only the adapter.
 */
package app.listeners2

import com.ixsator.rewards.activity.AddMediaActivity
import com.ixsator.rewards.view_model.BookingViewModel

class MediaAddHandler(private val activity: AddMediaActivity) :
    (String, String, String, Int, Boolean) -> Unit {
    override fun invoke(p1: String, p2: String, p3: String, p4: Int, p5: Boolean) {
        // Any type string other than the three below is ignored.
        when (p3) {
            "AUDIO" -> {
                if (!p5) {
                    val dummyAudioModel = BookingViewModel.AddMediaModel(p1, p2, "AUDIO")
                    // If mediaModel or its audio list is null, nothing is appended, but the
                    // adapter and the count are still refreshed.
                    activity.bookingViewModel.mediaModel?.audioList?.add(dummyAudioModel)
                    activity.mediaAdapterAudio.notifyDataSetChanged()
                    // primaryValue takes the size that getMediaList reports for audio, and becomes
                    // null when that call returns null.
                    activity.binding.primaryValue =
                        activity.bookingViewModel.getMediaList("AUDIO")?.size
                    activity.binding.refreshView()
                } else {
                    // p4 is the position of the entry being edited and must lie within that type's
                    // list. A null list skips the write.
                    activity.bookingViewModel.getMediaList("AUDIO")?.get(p4)?.filePath =
                        p1
                    activity.bookingViewModel.getMediaList("AUDIO")?.get(p4)?.comment =
                        p2
                    activity.mediaAdapterAudio.notifyDataSetChanged()
                }
            }
            "IMAGE" -> {
                if (!p5) {
                    val dummyAudioModel = BookingViewModel.AddMediaModel(p1, p2, "IMAGE")
                    activity.bookingViewModel.mediaModel?.imagesList?.add(dummyAudioModel)
                    activity.mediaAdapterImage.notifyDataSetChanged()
                    // Image counts go to secondaryValue, while audio uses primaryValue and video
                    // uses tertiaryValue.
                    activity.binding.secondaryValue =
                        activity.bookingViewModel.getMediaList("IMAGE")?.size
                    activity.binding.refreshView()
                } else {
                    activity.bookingViewModel.getMediaList("IMAGE")?.get(p4)?.filePath =
                        p1
                    activity.bookingViewModel.getMediaList("IMAGE")?.get(p4)?.comment =
                        p2
                    activity.mediaAdapterImage.notifyDataSetChanged()
                }
            }
            "VIDEO" -> {
                if (!p5) {
                    val dummyAudioModel = BookingViewModel.AddMediaModel(p1, p2, "VIDEO")
                    activity.bookingViewModel.mediaModel?.videoList?.add(dummyAudioModel)
                    activity.mediaAdapterVideo.notifyDataSetChanged()
                    activity.binding.tertiaryValue =
                        activity.bookingViewModel.getMediaList("VIDEO")?.size
                    activity.binding.refreshView()
                } else {
                    activity.bookingViewModel.getMediaList("VIDEO")?.get(p4)?.filePath =
                        p1
                    activity.bookingViewModel.getMediaList("VIDEO")?.get(p4)?.comment =
                        p2
                    activity.mediaAdapterVideo.notifyDataSetChanged()
                }
            }
        }
    }
}
