package dialogs

import androidx.fragment.app.DialogFragment

/**
 * A yes/no dialog screen; its answer goes to [onResult] (app.dispatch2.CallbackRouter reports
 * false through it when the dialog is dismissed without an answer).
 */
class PromptDialog : DialogFragment() {
    /** Receives the user's answer; null when nobody listens. */
    var onResult: ((Boolean) -> Unit)? = null
}
