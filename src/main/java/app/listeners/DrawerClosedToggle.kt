package app.listeners

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Runs closeCallback each time the base class calls d, after its own steps.
 */
@SuppressLint("ResourceType")
internal class DrawerClosedToggle(activity: Activity, drawerLayout: DrawerLayout, private val closeCallback: Function0<Unit>) : ActionBarDrawerToggle(activity, drawerLayout, 0, 0) {
    override fun onDrawerClosed(drawerView: View): Unit {
        super.onDrawerClosed(drawerView)
        // Called last, on every call, after the toggle has reset its indicator.
        closeCallback()
    }
}
