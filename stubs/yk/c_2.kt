/** Stand-in for a tooltip library's tooltip and its builder, which no registry serves here: only the members this app's code calls. */
package yk

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

/** A built tooltip: text [text] in a bubble of [backgroundColor] anchored at [anchor]. */
class c_2(
    val context: Context?,
    val anchor: View?,
    val text: CharSequence?,
    val textColor: Int,
    val backgroundColor: Int,
    val width: Float,
    val gravity: Int
) : pendingwork.DeferredTask {
    private var popup: PopupWindow? = null

    /** Shows the tooltip over its anchor. */
    fun b() {
        val ctx = context ?: return
        val view = anchor ?: return
        val label = TextView(ctx).apply {
            text = this@c_2.text
            setTextColor(textColor)
            setBackgroundColor(backgroundColor)
            setPadding(16, 8, 16, 8)
        }
        popup = PopupWindow(label, if (width > 0f) width.toInt() else -2, -2, false).also {
            it.showAsDropDown(view)
        }
    }

    /** Hides the tooltip. */
    fun a() {
        popup?.dismiss()
        popup = null
    }

    /** Run later (posted after showing): hides the tooltip. */
    override fun execute() = a()

    /** Builder: d anchor, c text, o text colour, n and p background colours, h width, f gravity. */
    class h_2(val context: Context?) {
        @JvmField var d: View? = null
        @JvmField var c: CharSequence? = null
        @JvmField var o: Int = 0
        @JvmField var n: Int = 0
        @JvmField var p: Int = 0
        @JvmField var h: Float = 0f
        @JvmField var f: Int = 0

        fun a(): c_2 = c_2(context, d, c, o, if (n != 0) n else p, h, f)
    }
}
