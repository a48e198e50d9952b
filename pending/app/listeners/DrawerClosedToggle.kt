package app.listeners

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.appcompat.app.a_2
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Runs closeCallback each time the base class calls d, after its own steps.
 */
@SuppressLint("ResourceType")
internal class DrawerClosedToggle(activity: Activity, drawerLayout: DrawerLayout, private val closeCallback: Function0<Unit>) : a_2(activity, drawerLayout) {
    override fun d(drawerView: View): Unit {
        e(0f)

        if (d) {
            a.c(e)
        }
        // Called last, on every call, regardless of the d branch above.
        closeCallback()
    }
}
