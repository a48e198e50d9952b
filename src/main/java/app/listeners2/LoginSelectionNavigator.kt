/*
 * Routes the user after the dashboard fetch, using two nullable counts. When the second count is
 * above zero, it opens the car dashboard. Otherwise it opens quick links and picks a fragment from
 * the counts. In every case it slides in from the right and finishes the login selection screen.
 */
package app.listeners2

import android.content.Intent
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarDashBoardActivity
import com.ixsator.rewards.activity.LoginSelectionActivity
import com.ixsator.rewards.activity.QuickLinksActivity

class LoginSelectionNavigator(
    private val activity: LoginSelectionActivity
) : (Int?, Int?) -> Unit {

    override fun invoke(integer: Int?, i: Int?) {
        if ((i ?: 0) > 0) this.activity.startActivity(Intent(this.activity, CarDashBoardActivity::class.java).putExtra("activity", LoginSelectionActivity::class.java.name))
        else Intent(this.activity, QuickLinksActivity::class.java).also { intent ->
            if (integer != null && integer == 0) intent.putExtra("fragmentToOpen", "AddCarRegNoFragment").putExtra("carListSize", integer)
            else if (i != null && i == 0) intent.putExtra("fragmentToOpen", "AddCarListFragment").putExtra("carListSize", integer)
            this.activity.startActivity(intent)
        }
        this.activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        this.activity.finish()
    }
}
