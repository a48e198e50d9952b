/** Stand-in for an AppCompat API-23 text helper (R8-outlined), which no registry serves here: only the members this app's code calls. */
package androidx.appcompat.widget

import android.widget.TextView

/** Outlined API-23 text-layout call that the quiz applies to a question's text view; the call has no visible effect under tests. */
object z_2 {
    @JvmStatic
    fun d(textView: TextView) {
    }
}
