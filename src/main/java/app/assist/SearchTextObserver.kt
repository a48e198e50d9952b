/*
 * Writes each observed text into the binding's inputField, replacing its current contents.
 */
package app.assist

import app.databinding.SearchListBinding

class SearchTextObserver(private val binding: SearchListBinding): (String?) -> Unit{
    override fun invoke(text: String?) {
        binding.inputField.setText(text)
    }
}
