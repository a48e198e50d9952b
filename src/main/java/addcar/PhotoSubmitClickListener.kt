/*
 * On the proceed tap, passes the sheet's media path, the typed comment, the event type, the
 * position and the edit flag to BookingViewModel.onMediaAdded, then dismisses the sheet.
 */
package addcar

import android.view.View
import app.databinding.ProfileFormBinding
import com.ixsator.rewards.view_model.BookingViewModel

class PhotoSubmitClickListener(private val sheet: AddPhotoBottomSheet, private val binding: ProfileFormBinding, private val position: Int, private val isEdit: Boolean) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        (sheet.viewModel.value as BookingViewModel).onMediaAdded?.invoke(sheet.imageUrl, binding.nameInput.text.toString(), sheet.eventType, position, isEdit)
        sheet.dismiss()
    }
}
