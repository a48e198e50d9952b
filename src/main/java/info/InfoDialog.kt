package info

import androidx.fragment.app.DialogFragment

/**
 * Plain information dialog; its close control (app.clicklisteners.ClickRouter kind 23) dismisses
 * it.
 */
class InfoDialog : DialogFragment()
