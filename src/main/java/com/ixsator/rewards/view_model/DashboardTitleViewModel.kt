/*
 * Holds one nullable title in a view model so that it survives activity recreation; it is null
 * until first written.
 */
package com.ixsator.rewards.view_model

import androidx.lifecycle.ViewModel

/**
 * The dashboard's current screen title, kept across configuration changes. CarDashBoardActivity
 * writes it whenever the dashboard view model reports a new title (onTitleChanged).
 */
class DashboardTitleViewModel : ViewModel() {
    var title: String? = null
}
