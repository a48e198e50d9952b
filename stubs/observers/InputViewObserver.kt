package observers

import android.widget.EditText

/** Stand-in for the Facebook SDK's suggested-events input observer, which facebook-core 16.2.0 keeps internal: only the members this app's code calls. */
class InputViewObserver {
    @JvmField val seen: MutableList<EditText> = ArrayList()

    /** Looks at a text field; no on-device model here, so it is only noted. */
    fun process(view: EditText) {
        seen.add(view)
    }
}
