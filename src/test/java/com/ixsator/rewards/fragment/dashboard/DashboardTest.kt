package com.ixsator.rewards.fragment.dashboard

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import addcar.SideNavigationItemClickListener
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.SideNavigationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 3: the dashboard after sign-in, its content from the backend, its side menu and tiles. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    @Test
    fun opensAfterSignIn_showsTheAccountsCarsBannersAndUnreadCount_andItsMenusNavigate() {
        val document = com.google.gson.JsonObject()
        listOf("_id" to "doc-1", "svocId" to "100001", "image_name" to "RC", "title" to "RC front").forEach { document.addProperty(it.first, it.second) }
        server.store.list("documents").add(document)
        val dashboard = signInToDashboard(server, "9800000001", "100001")
        val navController = dashboard.navHost.navController
        assertEquals(R.id.fragment_dashboard, navController.currentDestination!!.id)
        val home = dashboard.navHost.childFragmentManager.primaryNavigationFragment as DashBoardFragment
        val binding = home.binding!!
        assertEquals("02", binding.valueThree.text.toString())
        await("the banners") { (binding.bannerPager.adapter?.count ?: 0) > 0 }
        assertEquals(listOf("https://cdn.example/banners/winter-checkup.jpg"), home.dashboardViewModel.homeBannerList.map { it.banner })
        await("the unread count") { binding.captionOne.visibility == View.VISIBLE }
        assertEquals("2", binding.captionOne.text.toString())
        await("the document count") { binding.valueSix.text.toString() == "01" }
        assertEquals("Document", binding.labelThree.text.toString())

        // bottom bar "more" opens the side menu with the signed-in customer
        var opening = false
        dashboard.drawerLayout!!.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) { opening = true }
        })
        dashboard.binding!!.bottomNavigation.selectedItemId = R.id.dash_menu
        assertTrue(opening || dashboard.drawerLayout!!.isDrawerVisible(GravityCompat.END))
        val side = dashboard.supportFragmentManager.findFragmentByTag("Notification") as SideNavigationFragment
        assertEquals("Asha Rao", side.binding!!.firstText.text.toString())
        assertEquals(2, side.adapter!!.notificationCount)

        // side menu: Loyalty > Rewards Dashboard (an enrolled customer)
        val loyalty = side.menuTitles.indexOf("Loyalty")
        SideNavigationItemClickListener(side).onChildClick(side.binding!!.expandableList, null, loyalty, 0, 0)
        assertEquals(R.id.loyaltyDashboard, navController.currentDestination!!.id)

        // back home, the cars tile opens my cars
        navController.popBackStack()
        val again = dashboard.navHost.childFragmentManager.primaryNavigationFragment as DashBoardFragment
        again.binding!!.infoLayout.performClick()
        assertEquals(R.id.myCarListFragment, navController.currentDestination!!.id)
    }
}
