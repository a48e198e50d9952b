package textutil

/** kotlin.text's blank check under the name the app gives it. */
object TextChecks {
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
