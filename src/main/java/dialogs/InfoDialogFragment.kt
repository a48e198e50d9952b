package dialogs

import androidx.fragment.app.DialogFragment

/**
 * Plain information dialog; its close control (app.listeners.ClickDispatcher kind 22) dismisses
 * the dialog.
 */
class InfoDialogFragment : DialogFragment()
