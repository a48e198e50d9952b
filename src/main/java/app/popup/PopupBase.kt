/*
 * Base for popups built from a layout id. The layout is inflated with the Koin-injected
 * Application as context and wrapped in a full-width, content-height PopupWindow. The window is
 * focusable and closes on outside touches. Subclasses look up child views with findView and close
 * the popup with dismiss.
 */
package app.popup

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class PopupBase(layoutId: Int) : KoinComponent {

    val application: Application by inject()

    /**
     * Initialized during construction, so reading application here triggers the Koin lookup right
     * away; the inflated view has no parent.
     */
    val popupWindow: PopupWindow? = PopupWindow(
        LayoutInflater.from(application).inflate(layoutId, null),
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        isOutsideTouchable = true
        isFocusable = true
        elevation = 20f
        animationStyle = -1
        setTouchInterceptor(PopupTouchListener(this@PopupBase))
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    fun <T : View> findView(id: Int): T? {
        return popupWindow?.contentView?.findViewById<T>(id)
    }

}
