/*
 * Takes text-change arguments, writes the text into the mobile input and clears its error; start,
 * before and count go unused.
 */
package app.rewards.enroll

import app.databinding.LoginFormBinding

class ErrorTextUpdater(private val binding: LoginFormBinding) : (String?, Int, Int, Int) -> Unit {
    override fun invoke(text: String?, start: Int, before: Int, count: Int) {
        binding.mobileInput.setText(text)
        binding.mobileInput.error = null
    }
}
