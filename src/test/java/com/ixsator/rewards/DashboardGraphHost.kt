/*
 * Builds a bare AppCompatActivity, puts a NavHostFragment into a FrameLayout that carries the
 * dashboard's container id, then inflates the dashboard graph and starts it at the target of the
 * given action. This lets a single dashboard screen be tested outside CarDashBoardActivity.
 */
package com.ixsator.rewards

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric

/**
 * Hosts the dashboard's navigation graph (nav_graph_dashboard) in a plain activity, in a container
 * with the id CarDashBoardActivity gives it (nav_host_fragment_dashboard, which screens look up),
 * starting at the destination that [action] (one of the graph's actions) leads to, with [args].
 */
fun hostDashboardGraph(action: Int, args: Bundle? = null): NavHostFragment {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    activity.setContentView(FrameLayout(activity).apply { id = R.id.nav_host_fragment_dashboard })
    val host = NavHostFragment()
    activity.supportFragmentManager.beginTransaction()
        .add(R.id.nav_host_fragment_dashboard, host).setPrimaryNavigationFragment(host).commitNow()
    val graph = host.navController.navInflater.inflate(R.xml.nav_graph_dashboard)
    val destination = graph.getAction(action)!!.destinationId
    // The start destination must be set before setGraph, which navigates to it straight away with
    // args; an action missing from the graph fails on the !! above.
    graph.setStartDestination(destination)
    host.navController.setGraph(graph, args)
    return host
}
