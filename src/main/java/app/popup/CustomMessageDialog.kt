/*
 * A plain Dialog with no title bar that inflates and wires its content in the initializer, so both
 * buttons work as soon as the object is constructed; the secondary button only dismisses the
 * dialog.
 */
package app.popup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import app.databinding.DialogBindingBase
import app.listeners.ClickHandler2

class CustomMessageDialog(context: Context) : Dialog(context) {
    val binding: DialogBindingBase

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogBindingBase.inflate(layoutInflater)
        setContentView(binding.root)
        binding.primaryButton.setOnClickListener(ClickHandler2(26, this))
        binding.secondaryButton.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
