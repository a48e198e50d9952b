/*
 * Keeps the login button enabled exactly while the watched checkbox is checked, updating on every
 * change.
 */
package app.rewards.enroll

import android.widget.CompoundButton
import app.databinding.LoginFormBinding

class EnrollCheckChangeListener(
    private val binding: LoginFormBinding
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        binding.loginButton.isEnabled = isChecked
    }
}
