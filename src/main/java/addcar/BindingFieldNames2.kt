package addcar

import androidx.appcompat.widget.AppCompatImageView
import app.databinding.DialogHeaderBase

/** The close control of popup_thankyou_helpdesk, as ThankYouDialogFragment names it. */
val DialogHeaderBase.textClose: AppCompatImageView get() = closeButton
