/*
 * Reaches two private parts of ExoPlayer's control view by reflection. It takes the outer control
 * view of a settings row holder, then calls that view's onSettingViewClicked, so a row click can
 * be replayed for a given position.
 */
package app.clicklisteners

import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.StyledPlayerControlView

/**
 * ExoPlayer's StyledPlayerControlView as ClickRouter kind 1 names it: the static access to its
 * private onSettingViewClicked(position), which a settings row's click runs. The row holder
 * (SettingViewHolder) is package-private, so ClickRouter holds it as a RecyclerView.ViewHolder.
 */
object StyledPlayerSettings {
    /** Runs [view]'s onSettingViewClicked for the settings row at [position]. */
    @JvmStatic
    fun a(view: StyledPlayerControlView, position: Int) {
        // The method lookup runs on every call. If the method is renamed, NoSuchMethodException is
        // thrown; exceptions thrown by the method itself come back wrapped in
        // InvocationTargetException.
        val method = StyledPlayerControlView::class.java.getDeclaredMethod("onSettingViewClicked", Int::class.javaPrimitiveType)
        method.isAccessible = true
        method.invoke(view, position)
    }
}

/** The control view a settings row holder belongs to (its synthetic outer-instance field). */
internal val RecyclerView.ViewHolder.`this$0`: StyledPlayerControlView
    get() {
        val field = javaClass.getDeclaredField("this\$0")
        field.isAccessible = true
        return field.get(this) as StyledPlayerControlView
    }
